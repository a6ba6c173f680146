/*
 * Binds the bank-transfer screen's layout to a holder of its view references, but binds no data.
 * The constructor lets the library walk the inflated tree into a nine-slot array. It casts each
 * slot to the view type the parent constructor expects, marks the root, and requests one rebind.
 * The dirty-flag field is shared by invalidateAll, hasPendingBindings and executeBindings.
 * executeBindings only clears it, so a rebind never changes any view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityManualBankTransferBindingImpl extends ActivityManualBankTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout view id to its slot in the bindings array; for example account_name_copy
    // goes to slot 4, which the private constructor passes as the parent's first TextView
    // argument. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.order_no_copy, 2);
    sViewsWithIds.put(R.id.order_amount_copy, 3);
    sViewsWithIds.put(R.id.account_name_copy, 4);
    sViewsWithIds.put(R.id.bsb_copy, 5);
    sViewsWithIds.put(R.id.account_no_copy, 6);
    sViewsWithIds.put(R.id.btn_add_pic, 7);
    sViewsWithIds.put(R.id.action_submit, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts at -1 (all bits set), but the constructor's invalidateAll call replaces it with 0x1
   * before the object is handed out.
   */
  private long mDirtyFlags = -1L;

  public ActivityManualBankTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityManualBankTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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
      mDirtyFlags = 0;
    }
  }
}
