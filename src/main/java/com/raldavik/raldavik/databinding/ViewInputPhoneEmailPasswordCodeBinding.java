/*
 * Exposes the phone, email, code and password input views of
 * R.layout.view_input_phone_email_password_code as final fields, inflated through AndroidX data
 * binding. The phone and email parts each pair a LinearLayout with an EditText. The code part adds
 * a TextView beside its EditText, and the password part holds a PasswordInputView. inflate without
 * a component forwards to the deprecated overload, which inflates the layout detached from any
 * parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.PasswordInputView;

public abstract class ViewInputPhoneEmailPasswordCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final PasswordInputView passwordInput;

  /**
   * The ten views come in the order the subclass casts slots 1 to 10. inputPhone, inputEmail and
   * inputCode share the EditText type, so the compiler would not catch a reordering among them.
   */
  protected ViewInputPhoneEmailPasswordCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout phoneLayout, TextView phoneCode, EditText inputPhone, LinearLayout emailLayout, EditText inputEmail, LinearLayout codeLayout, EditText inputCode, TextView getCodeButton, LinearLayout passwordLayout, PasswordInputView passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLayout = phoneLayout;
    this.phoneCode = phoneCode;
    this.inputPhone = inputPhone;
    this.emailLayout = emailLayout;
    this.inputEmail = inputEmail;
    this.codeLayout = codeLayout;
    this.inputCode = inputCode;
    this.getCodeButton = getCodeButton;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static ViewInputPhoneEmailPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInputPhoneEmailPasswordCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds getRoot() to its own container.
    return ViewDataBinding.<ViewInputPhoneEmailPasswordCodeBinding>inflateInternal(inflater, R.layout.view_input_phone_email_password_code, null, false, component);
  }
}
