/*
 * Gives typed access to the views of the activity_choose_identity_verification layout: a header, a
 * security text, and three TextViews (password, smsCode, emailCode), each paired with a plain View
 * field named line plus the same suffix. Callers get an instance from the static inflate methods,
 * and the concrete subclass hands the located views to the protected constructor, which stores
 * each once in a final field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityChooseIdentityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailCode;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final View lineEmailCode;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View lineSmsCode;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView smsCode;

  @NonNull
  public final TextView tvSecurity;

  /**
   * Stores the views the subclass has already found; _localFieldCount goes to the base class,
   * which sizes its table of observed fields from it.
   */
  protected ActivityChooseIdentityVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailCode, HeaderView header, View lineEmailCode,
      View linePassword, View lineSmsCode, TextView password, TextView smsCode,
      TextView tvSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCode = emailCode;
    this.header = header;
    this.lineEmailCode = lineEmailCode;
    this.linePassword = linePassword;
    this.lineSmsCode = lineSmsCode;
    this.password = password;
    this.smsCode = smsCode;
    this.tvSecurity = tvSecurity;
  }

  @NonNull
  public static ActivityChooseIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must attach the returned
    // root itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityChooseIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_choose_identity_verification, null, false, component);
  }
}
