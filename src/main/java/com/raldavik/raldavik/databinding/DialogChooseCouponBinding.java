/*
 * Abstract binding for the dialog_choose_coupon layout, exposing the close icon, the coupon-code
 * EditText, the add-coupon view, the coupon RecyclerView and an EmptyView. A bindable
 * BuildInChooseCouponDialog is held in mDialog. The subclass's setDialog stores it, and the
 * following rebind hands the dialog's coupon adapter to couponList. The other views are exposed as
 * fields and are not bound here.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.dialog.BuildInChooseCouponDialog;

public abstract class DialogChooseCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editTextAddCoupon;

  @NonNull
  public final BorderFillTextView addCoupon;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Null until setDialog is called; getDialog returns the current reference.
   */
  @Bindable
  protected BuildInChooseCouponDialog mDialog;

  protected DialogChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, EditText editTextAddCoupon, BorderFillTextView addCoupon, RecyclerView couponList, EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editTextAddCoupon = editTextAddCoupon;
    this.addCoupon = addCoupon;
    this.couponList = couponList;
    this.emptyView = emptyView;
  }

  /**
   * The subclass records the dialog, marks it dirty and requests a rebind.
   */
  public abstract void setDialog(@Nullable BuildInChooseCouponDialog dialog);

  @Nullable
  public BuildInChooseCouponDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToParent false, so the caller places the root
    // itself.
    return ViewDataBinding.<DialogChooseCouponBinding>inflateInternal(inflater, R.layout.dialog_choose_coupon, null, false, component);
  }
}
