/*
 * Holds typed references to the eight views of the identity verification layout. Screen code can
 * then reach the code input, password input, labels, header and submit button without looking them
 * up. Instances come from the inflate methods, which inflate
 * R.layout.activity_identity_verification through the binding library. The concrete subclass
 * passes each located view into the protected constructor, which stores it in a final field. No
 * bindable variable is declared, so nothing here feeds screen data into the layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityIdentityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout codeLayout;

  @NonNull
  public final android.widget.EditText etInputCode;

  @NonNull
  public final android.widget.TextView fourthLabel;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.widget.LinearLayout passwordLayout;

  @NonNull
  public final com.raldavik.raldavik.widget.PasswordInputView passwordView;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView submitButton;

  @NonNull
  public final android.widget.TextView thirdLabel;

  /**
   * Receives views already found in the inflated tree. The first three arguments go unchanged to
   * ViewDataBinding, and each later argument lands in the field of the same name.
   */
  protected ActivityIdentityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout codeLayout,
      android.widget.EditText etInputCode,
      android.widget.TextView fourthLabel,
      com.raldavik.raldavik.widget.HeaderView header,
      android.widget.LinearLayout passwordLayout,
      com.raldavik.raldavik.widget.PasswordInputView passwordView,
      com.raldavik.raldavik.widget.BorderFillTextView submitButton,
      android.widget.TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.etInputCode = etInputCode;
    this.fourthLabel = fourthLabel;
    this.header = header;
    this.passwordLayout = passwordLayout;
    this.passwordView = passwordView;
    this.submitButton = submitButton;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns a root that is not attached anywhere, so the
    // caller must add it to a window itself, for example with setContentView.
    return ViewDataBinding.<ActivityIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_identity_verification, null, false, component);
  }
}
