/*
 * Resolves the scanner layout into the fields of its abstract parent. The root FrameLayout
 * occupies slot 0 and becomes rootLayout, and the four id-tagged views fill slots 1 to 4. With no
 * variables or observed fields, the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.viewfinderView, 2);
    sViewsWithIds.put(R.id.ivFlashlight, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[2]);
    // The root is exposed as rootLayout itself, so its tag is cleared through that field instead
    // of a separate root reference.
    this.rootLayout.setTag(null);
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
    // Reports any variable id as set while storing nothing, since this binding holds no variable
    // fields.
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
