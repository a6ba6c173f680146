/*
 * Holds typed references to the forget-password layout's views: a header, an
 * InputPhoneEmailCodePasswordView, a BorderFillTextView submit view and three TextViews. It also
 * holds one bindable variable that carries the ForgetPasswordActivity. The variable is written
 * only through the abstract setter, which the concrete subclass implements, and is read through
 * the getter. inflate inflates the layout and returns that subclass.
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

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backText;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView submitButton;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView verificationTipsText;

  /**
   * Null until setForgetPasswordActivity runs; protected so the subclass's setter can assign it.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity mForgetPasswordActivity;

  /**
   * The subclass passes the six views in this parameter order, so both must change together.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView backText,
      com.raldavik.raldavik.widget.HeaderView header,
      com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView,
      com.raldavik.raldavik.widget.BorderFillTextView submitButton,
      android.widget.TextView tvAgreement,
      android.widget.TextView verificationTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.header = header;
    this.inputView = inputView;
    this.submitButton = submitButton;
    this.tvAgreement = tvAgreement;
    this.verificationTipsText = verificationTipsText;
  }

  /**
   * The concrete subclass decides what setting does; its setVariable also routes here.
   */
  public abstract void setForgetPasswordActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity forgetPasswordActivity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity getForgetPasswordActivity() {
    // Returns the value last set, or null if none was set.
    return mForgetPasswordActivity;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, with a null parent, so the caller must place it.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }
}
