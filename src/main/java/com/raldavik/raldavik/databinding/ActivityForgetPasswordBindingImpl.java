/*
 * Builds the forget-password binding. Six views that have ids take slots 1 to 6, and mapBindings
 * fills a seven-slot array with the root LinearLayout in slot 0. The constructor passes the views
 * up to the parent. One variable is added, reached through setForgetPasswordActivity or through
 * setVariable with id 8. The setter only stores the reference, so no view depends on it and the
 * dirty flag only marks a pending rebind.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.verification_tips_text, 2);
    sViewsWithIds.put(R.id.input_view, 3);
    sViewsWithIds.put(R.id.submit_button, 4);
    sViewsWithIds.put(R.id.tv_agreement, 5);
    sViewsWithIds.put(R.id.back_text, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits set, so pending work is reported from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // backText from slot 6 is the first argument and verificationTipsText from slot 2 is the last,
    // following the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView) bindings[3]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2 here rather than 0x1; any nonzero value makes hasPendingBindings report true
      // until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 8 is handled; any other id leaves variableSet false, so the call reports that the
    // variable was not set.
    if (8 == variableId) {
      setForgetPasswordActivity((com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForgetPasswordActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity forgetPasswordActivity) {
    // Stores only: no dirty bit is set and no rebind is requested, so setting the activity changes
    // no view.
    this.mForgetPasswordActivity = forgetPasswordActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared under the lock; there are no expressions to evaluate afterwards.
      mDirtyFlags = 0;
    }
  }
}
