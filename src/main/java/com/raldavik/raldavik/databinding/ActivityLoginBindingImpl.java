/*
 * Maps the login layout onto its nine binding fields and runs the binding lifecycle. The static
 * table gives each id a slot in layout order. The private constructor then casts the slots into
 * the parent's constructor, which takes them in field-name order, so the two orders differ.
 * setActivity only stores the activity and executeBindings reads nothing from it, so a rebind just
 * clears the mask.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 9 follow the layout, and slot 0 is the root, hence the size of 10 below. Example:
    // change_login_method maps to slot 7, and bindings[7] is the first view the constructor passes
    // up.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.input_view, 2);
    sViewsWithIds.put(R.id.password_mode_group, 3);
    sViewsWithIds.put(R.id.forget_password, 4);
    sViewsWithIds.put(R.id.code_mode_group, 5);
    sViewsWithIds.put(R.id.login_button, 6);
    sViewsWithIds.put(R.id.change_login_method, 7);
    sViewsWithIds.put(R.id.register, 8);
    sViewsWithIds.put(R.id.tv_agreement, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size must cover the highest slot in the table plus one, or the casts in the private
    // constructor would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: the header at slot 1 becomes the fourth argument, and the
    // agreement text at slot 9 becomes the last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView) bindings[2]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on the root LinearLayout after it is stored.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the mask to exactly 0x2. Nothing tests that bit beyond hasPendingBindings, since
      // executeBindings has no view updates.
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
    // Accepts only id 8, and returns false for every other id.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity activity) {
    // Stores the activity without raising a dirty bit or requesting a rebind, so no binding pass
    // follows from this call.
    this.mActivity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The mask is swapped for zero under the lock, so hasPendingBindings reports false once this
      // pass has run.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
