/*
 * Base binding for the add-coupon dialog layout. It exposes the code EditText and the cancel and
 * confirm TextViews as final fields, with no variables. The static inflate methods inflate
 * R.layout.dialog_add_coupon without attaching it to a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogAddCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAddCode;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The views arrive in the order edit field, cancel, confirm, and the subclass's casts must
   * follow that order.
   */
  protected DialogAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editAddCode, TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddCode = editAddCode;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false means the caller places the returned root, for
    // example as the content of a dialog.
    return ViewDataBinding.<DialogAddCouponBinding>inflateInternal(inflater, R.layout.dialog_add_coupon, null, false, component);
  }
}
