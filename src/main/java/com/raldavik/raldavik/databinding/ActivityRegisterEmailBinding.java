/*
 * Abstract binding for the activity_register_email layout. It exposes the combined input view, the
 * login link, the submit button, the header and the agreement text as final fields, plus a
 * bindable RegisterEmailActivity. A concrete subclass implements setActivity. The inflate methods
 * build that subclass from the layout resource.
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

public abstract class ActivityRegisterEmailBinding extends ViewDataBinding {
  /**
   * One widget groups the inputs for this form rather than separate text fields.
   */
  @NonNull
  public final com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView;

  @NonNull
  public final android.widget.TextView loginNow;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView submitButton;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  @NonNull
  public final android.widget.TextView tvAgreement;

  /**
   * Set through the subclass's setActivity and returned unchanged by getActivity.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.auth.RegisterEmailActivity mActivity;

  /**
   * The views arrive in this order from the subclass; _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected ActivityRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView,
      android.widget.TextView loginNow,
      com.raldavik.raldavik.widget.BorderFillTextView submitButton,
      com.raldavik.raldavik.widget.HeaderView titleBar,
      android.widget.TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.loginNow = loginNow;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.auth.RegisterEmailActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.auth.RegisterEmailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityRegisterEmailBinding>inflateInternal(inflater, R.layout.activity_register_email, null, false, component);
  }
}
