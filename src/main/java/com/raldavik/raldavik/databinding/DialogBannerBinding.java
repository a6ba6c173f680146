/*
 * Abstract binding for the dialog_banner layout, exposing its BannerViewPager as the public banner
 * field. Callers get an instance through inflate, which inflates without a parent and without
 * attaching, so the returned root is not yet in any hierarchy.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class DialogBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  protected DialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, then defers to the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBannerBinding>inflateInternal(inflater, R.layout.dialog_banner, null, false, component);
  }
}
