/*
 * Holds typed references to the card form's ten id-bearing views plus a bindable
 * BindCreditCardActivity variable, and inflates the layout into a binding. These views are text
 * inputs, a checkbox, a scan image, a title bar, a hint text and a confirm button. The subclass
 * implements setActivity, and getActivity returns whatever it last stored. Both inflate overloads
 * end in inflateInternal with no parent.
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

public abstract class ActivityBindCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView btnConfirm;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.EditText edCardholderName;

  @NonNull
  public final android.widget.EditText edCardNumber;

  @NonNull
  public final android.widget.EditText edCvv;

  @NonNull
  public final android.widget.EditText month;

  @NonNull
  public final android.widget.TextView nameTip;

  @NonNull
  public final android.widget.ImageView scanCard;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  @NonNull
  public final android.widget.EditText year;

  /**
   * Set only through setActivity in the subclass, and null until then.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity mActivity;

  protected ActivityBindCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView btnConfirm,
      android.widget.CheckBox checkbox,
      android.widget.EditText edCardholderName,
      android.widget.EditText edCardNumber,
      android.widget.EditText edCvv,
      android.widget.EditText month,
      android.widget.TextView nameTip,
      android.widget.ImageView scanCard,
      com.raldavik.raldavik.widget.HeaderView titleBar,
      android.widget.EditText year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.edCardholderName = edCardholderName;
    this.edCardNumber = edCardNumber;
    this.edCvv = edCvv;
    this.month = month;
    this.nameTip = nameTip;
    this.scanCard = scanCard;
    this.titleBar = titleBar;
    this.year = year;
  }

  /**
   * Implemented by the subclass, which decides whether storing the activity also triggers a
   * rebind.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity getActivity() {
    // Returns null before setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityBindCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityBindCreditCardBinding>inflateInternal(inflater, R.layout.activity_bind_credit_card, null, false, component);
  }
}
