/*
 * Holds typed references to the four id-bearing views of the bind layout and inflates that layout
 * into a binding. No bindable variables are declared. Both inflate overloads end in
 * inflateInternal, and the constructor only stores the views it is given.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView submitButton;

  @NonNull
  public final android.widget.TextView tips;

  protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.HeaderView header,
      com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView inputView,
      com.raldavik.raldavik.widget.BorderFillTextView submitButton,
      android.widget.TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.inputView = inputView;
    this.submitButton = submitButton;
    this.tips = tips;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }
}
