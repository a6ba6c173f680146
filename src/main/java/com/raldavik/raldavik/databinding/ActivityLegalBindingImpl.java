/*
 * Binds the legal layout and feeds the activity's adapter to the legal list. setActivity stores
 * the activity, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets the mask to
 * 0x2. executeBindings takes and clears the mask under the lock and calls
 * RecyclerBindingAdapters.setAdapter with activity.getAdapter() when either bit is set. The root
 * is a FrameLayout, and the list is found through its layout tag, not through an id entry.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityLegalBindingImpl extends ActivityLegalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The header takes slot 2 and the shimmer slot 3, with the root at 0 and the tagged list at 1,
    // which gives the size of 4 passed to mapBindings.
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.shimmer, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityLegalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A wrong size here would misplace the casts in the private constructor, because they index
    // the array directly.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityLegalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tag on the list. The shimmer keeps its own tag, since it was found by id.
    this.legalList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the mask to exactly 0x2. That bit alone passes the 0x3 test, so a full rebind
      // reapplies the adapter.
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
    // Id 8 is routed to setActivity, and every other id is reported back as not set.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.LegalActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.LegalActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // ORs rather than assigns, so a pending 0x2 from invalidateAll survives and the mask becomes
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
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
    com.raldavik.raldavik.ui.activity.profiles.LegalActivity activity = this.mActivity;
    // Example: either 0x1 from setActivity or 0x2 from invalidateAll makes dirtyFlags & 0x3
    // nonzero. A null activity passes null to setAdapter.
    if ((dirtyFlags & 0x3L) != 0) {
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.legalList, activity != null ? activity.getAdapter() : null);
    }
  }
}
