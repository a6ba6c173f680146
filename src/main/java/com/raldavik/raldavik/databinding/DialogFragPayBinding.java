/*
 * Abstract binding for the payment dialog layout. It exposes a close icon, an amount text, a
 * countdown view, a surcharge-fee button, a payment list and a pay button, and its static
 * factories inflate the layout into the concrete binding. It declares no bindable variables, so
 * callers fill these views themselves after inflation, including setting the payment list's
 * adapter.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.countdown.PayCountdownView;

public abstract class DialogFragPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final PayCountdownView countdownView;

  @NonNull
  public final TextView surchargeFeeButton;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView payButton;

  /**
   * Receives views already resolved by the subclass in slot order 1 to 6; the concrete class
   * passes 0 observable fields.
   */
  protected DialogFragPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView amountText, PayCountdownView countdownView, TextView surchargeFeeButton, RecyclerView paymentList, TextView payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.countdownView = countdownView;
    this.surchargeFeeButton = surchargeFeeButton;
    this.paymentList = paymentList;
    this.payButton = payButton;
  }

  @NonNull
  public static DialogFragPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToParent false, so the root is returned unattached and the caller must
    // add it.
    return ViewDataBinding.<DialogFragPayBinding>inflateInternal(inflater, R.layout.dialog_frag_pay, null, false, component);
  }
}
