/*
 * Concrete binding for the card form layout. mapBindings gathers the root and ten views into an
 * array that the constructor casts into the parent's fields. setActivity only stores the reference
 * without setting a dirty bit or requesting a rebind. executeBindings binds nothing, so the
 * activity affects no view here, and the flags just record pending invalidateAll calls.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityBindCreditCardBindingImpl extends ActivityBindCreditCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 follow this table and slot 0 is the root LinearLayout, which gives the 11
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ed_card_number, 2);
    sViewsWithIds.put(R.id.scan_card, 3);
    sViewsWithIds.put(R.id.ed_cardholder_name, 4);
    sViewsWithIds.put(R.id.name_tip, 5);
    sViewsWithIds.put(R.id.month, 6);
    sViewsWithIds.put(R.id.year, 7);
    sViewsWithIds.put(R.id.ed_cvv, 8);
    sViewsWithIds.put(R.id.checkbox, 9);
    sViewsWithIds.put(R.id.btn_confirm, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityBindCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityBindCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: btnConfirm comes
    // from slot 10 and titleBar from slot 1.
    super(bindingComponent, root, 0
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[10]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (android.widget.EditText) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag before setRootTag puts this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2. setActivity never touches these flags, so only this method makes
      // hasPendingBindings true.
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
    // Only variable id 8 is accepted, cast to BindCreditCardActivity, so a wrong type throws
    // ClassCastException. Other ids return false.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity activity) {
    // Only stores the reference. No dirty bit, notification or rebind follows, and getActivity
    // returns this value.
    this.mActivity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are copied and zeroed under the lock, and no view is updated afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
