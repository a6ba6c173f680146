/*
 * Gives typed access to the account security screen: the toolbar, the account list, and the set
 * password, change password and delete account rows, plus a bindable AccountSecurityActivity. The
 * implementing class reads the list's adapter from that activity, so the list gets no adapter
 * until setActivity is called. inflate goes through inflateInternal with the
 * activity_account_security layout, no parent and attachToRoot false.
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

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView accountList;

  @NonNull
  public final android.widget.TextView changePasswordView;

  @NonNull
  public final android.widget.TextView deleteAccountView;

  @NonNull
  public final android.widget.TextView setPasswordView;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView toolbar;

  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity mActivity;

  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView accountList,
      android.widget.TextView changePasswordView,
      android.widget.TextView deleteAccountView,
      android.widget.TextView setPasswordView,
      com.raldavik.raldavik.widget.HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.changePasswordView = changePasswordView;
    this.deleteAccountView = deleteAccountView;
    this.setPasswordView = setPasswordView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented to store the activity, mark it dirty and schedule a rebind.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity getActivity() {
    // Returns the last value given to setActivity, or null before any call.
    return mActivity;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }
}
