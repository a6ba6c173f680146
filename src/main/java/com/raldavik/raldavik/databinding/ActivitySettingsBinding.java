/*
 * Declares the settings screen's binding type. It exposes eleven typed views, among them the
 * cache, version-check and sign-out rows plus two debug texts, and holds a SettingsActivity
 * variable. The subclass resolves the views and passes them in through the constructor.
 * setActivity is left to the subclass, and getActivity returns whatever it last stored.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountSecurity;

  @NonNull
  public final android.widget.TextView cacheSize;

  @NonNull
  public final android.widget.LinearLayout checkVersion;

  @NonNull
  public final android.widget.LinearLayout clearCache;

  @NonNull
  public final android.widget.TextView debugInfo;

  @NonNull
  public final android.widget.TextView debugTrigger;

  @NonNull
  public final android.widget.TextView legal;

  @NonNull
  public final android.view.View newVersionBadge;

  @NonNull
  public final android.widget.TextView notificationSettings;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView signOut;

  @NonNull
  public final android.widget.TextView versionCode;

  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.SettingsActivity mActivity;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass supplies slot
   * numbers to match, for example accountSecurity from slot 1 and cacheSize from slot 5.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountSecurity,
      android.widget.TextView cacheSize,
      android.widget.LinearLayout checkVersion,
      android.widget.LinearLayout clearCache,
      android.widget.TextView debugInfo,
      android.widget.TextView debugTrigger,
      android.widget.TextView legal,
      android.view.View newVersionBadge,
      android.widget.TextView notificationSettings,
      com.raldavik.raldavik.widget.BorderFillTextView signOut,
      android.widget.TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSecurity = accountSecurity;
    this.cacheSize = cacheSize;
    this.checkVersion = checkVersion;
    this.clearCache = clearCache;
    this.debugInfo = debugInfo;
    this.debugTrigger = debugTrigger;
    this.legal = legal;
    this.newVersionBadge = newVersionBadge;
    this.notificationSettings = notificationSettings;
    this.signOut = signOut;
    this.versionCode = versionCode;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.SettingsActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.SettingsActivity getActivity() {
    // Null until setActivity stores a value.
    return mActivity;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process default component, which the deprecated overload accepts as a plain Object.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }
}
