/*
 * Abstract binding for the activity_notification_settings layout. It exposes the message switch,
 * the notification status text and the system notification row. It declares no bindable variables,
 * so callers reach the views only through these fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat messageSwitch;

  @NonNull
  public final android.widget.TextView notificationStatus;

  @NonNull
  public final android.widget.LinearLayout systemNotificationItem;

  /**
   * No variables, so the subclass passes only the views and the observed-field count.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat messageSwitch,
      android.widget.TextView notificationStatus,
      android.widget.LinearLayout systemNotificationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageSwitch = messageSwitch;
    this.notificationStatus = notificationStatus;
    this.systemNotificationItem = systemNotificationItem;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and is not attached.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }
}
