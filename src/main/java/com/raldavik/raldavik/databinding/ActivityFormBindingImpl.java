/*
 * Builds the form binding. header, form_list, submit_button and loading_view take slots 1 to 4,
 * and mapBindings fills a five-slot array with the root FrameLayout in slot 0. The constructor
 * passes the four views up to the parent. No variables or observed fields exist, so the dirty flag
 * only marks a pending rebind and executeBindings changes no view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityFormBindingImpl extends ActivityFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.form_list, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * All bits set until the first executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  public ActivityFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // formList from slot 2 is the first argument. loadingView in slot 4 is cast only to View, so
    // any view type in the layout fits there.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (android.view.View) bindings[4]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[3]);
    // Slot 0 is the root, which must be a FrameLayout for this cast to succeed.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    // Any id is reported as set; nothing is stored.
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
      // Cleared under the same lock as invalidateAll, so hasPendingBindings turns false only once
      // this pass has run.
      mDirtyFlags = 0;
    }
  }
}
