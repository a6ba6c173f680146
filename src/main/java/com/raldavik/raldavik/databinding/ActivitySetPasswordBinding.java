/*
 * Exposes the header, password input and next button of the set-password screen as typed fields,
 * and inflates that layout; it declares no bindable variable.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView nextButton;

  @NonNull
  public final com.raldavik.raldavik.widget.PasswordInputView password;

  /**
   * Stores the three views resolved by the subclass; the int passes through as the observed field
   * count.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.HeaderView header,
      com.raldavik.raldavik.widget.BorderFillTextView nextButton,
      com.raldavik.raldavik.widget.PasswordInputView password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nextButton = nextButton;
    this.password = password;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component set for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller places the root.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }
}
