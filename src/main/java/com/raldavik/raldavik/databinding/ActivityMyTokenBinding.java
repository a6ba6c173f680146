/*
 * Abstract binding for the activity_my_token layout. It exposes a MagicIndicator, the loading view
 * and a ViewPager as final fields, plus a bindable MyTokenActivity. Its inflate methods build the
 * concrete binding from that layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityMyTokenBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Holds whatever setActivity in the subclass stored; getActivity returns it.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.MyTokenActivity mActivity;

  /**
   * Arguments are the views in the order the subclass casts them from the bindings array.
   */
  protected ActivityMyTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      android.view.View loadingView,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.MyTokenActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.MyTokenActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityMyTokenBinding>inflateInternal(inflater, R.layout.activity_my_token, null, false, component);
  }
}
