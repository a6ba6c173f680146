/*
 * Abstract binding for the dialog_cart_discount layout, exposing the close icon, the discount
 * list, and the subtotal and expected-amount text views. It also holds a bindable
 * BuildInCartDiscountDialogDialog. DialogCartDiscountBindingImpl's setDialog stores it and
 * triggers a rebind that feeds the dialog's adapter to discountList. inflate creates the layout
 * without a parent and without attaching it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.dialog.BuildInCartDiscountDialogDialog;

public abstract class DialogCartDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView expectAmount;

  /**
   * Written by the subclass's setDialog and read back by getDialog; null until a dialog is set.
   */
  @Bindable
  protected BuildInCartDiscountDialogDialog mDialog;

  protected DialogCartDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView discountList, TextView subtotal, TextView expectAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.discountList = discountList;
    this.subtotal = subtotal;
    this.expectAmount = expectAmount;
  }

  /**
   * DialogCartDiscountBindingImpl stores the dialog, marks it dirty and schedules a rebind.
   */
  public abstract void setDialog(@Nullable BuildInCartDiscountDialogDialog dialog);

  @Nullable
  public BuildInCartDiscountDialogDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCartDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<DialogCartDiscountBinding>inflateInternal(inflater, R.layout.dialog_cart_discount, null, false, component);
  }
}
