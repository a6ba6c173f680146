/*
 * Declares typed view fields for the payment-result layout and a bindable activity, and leaves
 * setActivity to a subclass. The static inflate methods call ViewDataBinding.inflateInternal with
 * activity_payment_result, which builds the concrete subclass and passes its views back through
 * the protected constructor. Once inflate returns, callers reach each view directly through the
 * public final fields.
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

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final BorderFillTextView changeMethodButton;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final TextView failedTipsText;

  @NonNull
  public final BorderFillTextView goHomeButton;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView successTipsText;

  @NonNull
  public final BorderFillTextView viewOrderButton;

  @Bindable
  protected PaymentResultActivity activity;

  /**
   * Views are matched to fields purely by position, and several share the TextView or
   * BorderFillTextView type, so a swapped argument still compiles but points a field at the wrong
   * view.
   */
  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView doneButton, BorderFillTextView changeMethodButton,
      TextView failedText, TextView failedTipsText, BorderFillTextView goHomeButton,
      TextView logoText, TextView successTipsText, BorderFillTextView viewOrderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.doneButton = doneButton;
    this.changeMethodButton = changeMethodButton;
    this.failedText = failedText;
    this.failedTipsText = failedTipsText;
    this.goHomeButton = goHomeButton;
    this.logoText = logoText;
    this.successTipsText = successTipsText;
    this.viewOrderButton = viewOrderButton;
  }

  public abstract void setActivity(@Nullable PaymentResultActivity activity);

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root comes back detached and
    // the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }
}
