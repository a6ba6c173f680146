/*
 * Base binding for the redeemed-voucher layout. It exposes a back button, a loading view and the
 * voucher RecyclerView, and holds the VoucherRedeemedActivity that a subclass uses to supply the
 * list's adapter. The static inflate methods inflate R.layout.activity_voucher_redeemed without
 * attaching it to a parent.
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

public abstract class ActivityVoucherRedeemedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView voucherList;

  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity mActivity;

  /**
   * The view arguments arrive in the order back button, loading view, list, matching the field
   * order that the subclass's casts must follow.
   */
  protected ActivityVoucherRedeemedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView backButton,
      android.view.View loadingView,
      androidx.recyclerview.widget.RecyclerView voucherList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.voucherList = voucherList;
  }

  /**
   * Abstract, so the subclass decides how storing the activity triggers a rebind of the list
   * adapter.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVoucherRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherRedeemedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with attachToParent false leaves attaching the returned root to the caller.
    return ViewDataBinding.<ActivityVoucherRedeemedBinding>inflateInternal(inflater, R.layout.activity_voucher_redeemed, null, false, component);
  }
}
