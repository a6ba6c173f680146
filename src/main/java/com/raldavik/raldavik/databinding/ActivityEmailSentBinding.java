/*
 * Holds typed references to the email-sent layout's views: a title bar, a BorderFillTextView
 * action view and four TextViews (back, resend, hint and tips). inflate inflates the layout and
 * returns a concrete subclass whose constructor sets these final fields once.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityEmailSentBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView actionButton;

  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView resendButton;

  @NonNull
  public final android.widget.TextView tipsText;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  /**
   * The subclass's casts follow this parameter order, so reordering here means reordering there.
   */
  protected ActivityEmailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView actionButton,
      android.widget.TextView backButton,
      android.widget.TextView hintText,
      android.widget.TextView resendButton,
      android.widget.TextView tipsText,
      com.raldavik.raldavik.widget.HeaderView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.hintText = hintText;
    this.resendButton = resendButton;
    this.tipsText = tipsText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so only an inflater is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached, with a null parent, so the caller must place it.
    return ViewDataBinding.<ActivityEmailSentBinding>inflateInternal(inflater, R.layout.activity_email_sent, null, false, component);
  }
}
