/*
 * Holds typed references to the fit-up photo layout's views: a ViewPager2, a close ImageView and
 * an indicator TextView. inflate returns a concrete subclass that sets these final fields once in
 * its constructor.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityFitUpPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView indicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityFitUpPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.TextView indicator,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // Views are stored as the subclass passes them, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFitUpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFitUpPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToParent false, so the caller places the returned root.
    return ViewDataBinding.<ActivityFitUpPhotoBinding>inflateInternal(inflater, R.layout.activity_fit_up_photo, null, false, component);
  }
}
