/*
 * Holds typed references to the views of the change-password layout: two password EditTexts, a
 * TextView beside each, a header and a submit view. Callers get an instance from inflate, which
 * inflates the layout and returns a concrete subclass. That subclass's constructor fills these
 * final fields once, so no view lookup is needed afterwards.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentEye;

  @NonNull
  public final android.widget.EditText currentPassword;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.widget.TextView newEye;

  @NonNull
  public final android.widget.EditText newPassword;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView submit;

  /**
   * The subclass passes its views in exactly this parameter order, so adding or reordering a
   * parameter means changing the matching casts there too.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView currentEye,
      android.widget.EditText currentPassword,
      com.raldavik.raldavik.widget.HeaderView header,
      android.widget.TextView newEye,
      android.widget.EditText newPassword,
      com.raldavik.raldavik.widget.BorderFillTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEye = currentEye;
    this.currentPassword = currentPassword;
    this.header = header;
    this.newEye = newEye;
    this.newPassword = newPassword;
    this.submit = submit;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so a caller needs only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root is in no
    // hierarchy until the caller sets or adds it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }
}
