/*
 * Exposes the nine views of the login screen as typed fields and holds the LoginActivity the
 * layout refers to. These views are the header, combined input view, login button, the two mode
 * groups and the text views for changing method, forgotten password, registering and the
 * agreement. The concrete subclass finds each view and passes it to the protected constructor.
 * getActivity returns the activity last given to setActivity, or null before any call. The inflate
 * methods create the binding from R.layout.activity_login, unattached to a parent.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changeLoginMethod;

  @NonNull
  public final android.widget.LinearLayout codeModeGroup;

  @NonNull
  public final android.widget.TextView forgetPassword;

  /**
   * Filled from the view whose id is header, so the field name and the layout id differ.
   */
  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView headerView;

  @NonNull
  public final com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView loginButton;

  @NonNull
  public final android.widget.LinearLayout passwordModeGroup;

  @NonNull
  public final android.widget.TextView register;

  @NonNull
  public final android.widget.TextView tvAgreement;

  /**
   * Bindable field that subclasses set only in setActivity.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity mActivity;

  /**
   * Views arrive in field-name order, which need not match their order in the layout. Each one is
   * stored in the matching final field.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView changeLoginMethod,
      android.widget.LinearLayout codeModeGroup,
      android.widget.TextView forgetPassword,
      com.raldavik.raldavik.widget.HeaderView headerView,
      com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView,
      com.raldavik.raldavik.widget.BorderFillTextView loginButton,
      android.widget.LinearLayout passwordModeGroup,
      android.widget.TextView register,
      android.widget.TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLoginMethod = changeLoginMethod;
    this.codeModeGroup = codeModeGroup;
    this.forgetPassword = forgetPassword;
    this.headerView = headerView;
    this.inputView = inputView;
    this.loginButton = loginButton;
    this.passwordModeGroup = passwordModeGroup;
    this.register = register;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root without attaching it, because the parent is null and attachToParent is
    // false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
