/*
 * Base binding for the voucher wallet layout. It exposes a MagicIndicator, a HeaderView title bar
 * and a ViewPager as final fields, and holds a VoucherWalletActivity. The static inflate methods
 * inflate R.layout.activity_voucher_wallet without attaching it to a parent and return the binding
 * created for it.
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

public abstract class ActivityVoucherWalletBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity mActivity;

  /**
   * The views arrive in the order indicator, title bar, view pager, and the subclass's casts must
   * keep that order.
   */
  protected ActivityVoucherWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      com.raldavik.raldavik.widget.HeaderView titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each subclass decides whether storing the activity marks anything dirty.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVoucherWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with attachToParent false means the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ActivityVoucherWalletBinding>inflateInternal(inflater, R.layout.activity_voucher_wallet, null, false, component);
  }
}
