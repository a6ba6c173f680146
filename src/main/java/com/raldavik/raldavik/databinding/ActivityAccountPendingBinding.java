/*
 * Gives typed access to the account pending screen: header, icon, title, tips text and confirm
 * button, each fixed once built. inflate uses the default binding component and ends in
 * inflateInternal with the activity_account_pending layout, no parent and attachToRoot false, so
 * the caller must attach the returned root.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityAccountPendingBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView confirmButton;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive in the parameter order confirm button, header, icon, tips, title, which differs
   * from their slot numbers.
   */
  protected ActivityAccountPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView confirmButton,
      com.raldavik.raldavik.widget.HeaderView header,
      android.widget.ImageView icon,
      android.widget.TextView tips,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.header = header;
    this.icon = icon;
    this.tips = tips;
    this.title = title;
  }

  @NonNull
  public static ActivityAccountPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that hands its component unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountPendingBinding>inflateInternal(inflater, R.layout.activity_account_pending, null, false, component);
  }
}
