/*
 * Concrete binding for the identity verification layout: it finds eight views by ID in one pass
 * over the inflated tree and passes them to the abstract base class. The layout declares no
 * variables or observed fields, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityChooseIdentityVerificationBindingImpl extends ActivityChooseIdentityVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view ID to its slot in the array that mapBindings fills; slot 0 belongs to the
    // root layout, so the IDs take 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tv_security, 2);
    sViewsWithIds.put(R.id.password, 3);
    sViewsWithIds.put(R.id.line_password, 4);
    sViewsWithIds.put(R.id.sms_code, 5);
    sViewsWithIds.put(R.id.line_sms_code, 6);
    sViewsWithIds.put(R.id.email_code, 7);
    sViewsWithIds.put(R.id.line_email_code, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChooseIdentityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight IDs above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityChooseIdentityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot in sViewsWithIds, e.g. R.id.email_code was put at 7, so
    // bindings[7] becomes emailCode; 0 local fields because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's mapping tag, then setRootTag stores this binding on the root so
    // DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so this only clears the flag that hasPendingBindings reads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
