/*
 * Holds the coupon screen's five views as final references, including its add-coupon button, tab
 * indicator and pager, along with a bindable reference to the owning MyCouponsActivity. Subclass
 * constructors fill the view fields once, and the abstract setActivity sets the activity. Static
 * factories inflate activity_my_coupons with the default or a given component.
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

public abstract class ActivityMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView addCouponButton;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  /**
   * Typed only as View, so callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPagerMycoupon;

  /**
   * Protected and bindable; null until setActivity runs, and read back through getActivity.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity mActivity;

  protected ActivityMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView addCouponButton,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      android.view.View loadingView,
      com.raldavik.raldavik.widget.HeaderView titleBar,
      androidx.viewpager.widget.ViewPager viewPagerMycoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCouponButton = addCouponButton;
    this.indicator = indicator;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.viewPagerMycoupon = viewPagerMycoupon;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching mean the caller adds the returned root to a window or
    // container.
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, null, false, component);
  }
}
