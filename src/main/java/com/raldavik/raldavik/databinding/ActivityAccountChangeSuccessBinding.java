/*
 * Gives typed access to the account change success screen's views: a toolbar header, a success
 * message and a confirm button, each fixed once the binding is built. Both inflate overloads end
 * in inflateInternal with the layout resource; the one-argument form uses the default binding
 * component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityAccountChangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView confirmButton;

  @NonNull
  public final android.widget.TextView successText;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView toolbar;

  /**
   * Hands the root and field count to ViewDataBinding before storing the views the subclass looked
   * up.
   */
  protected ActivityAccountChangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView confirmButton,
      android.widget.TextView successText,
      com.raldavik.raldavik.widget.HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.successText = successText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAccountChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountChangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityAccountChangeSuccessBinding>inflateInternal(inflater, R.layout.activity_account_change_success, null, false, component);
  }
}
