/*
 * Builds the member-centre binding from an inflated view tree and holds no data variables. The
 * public constructor collects views into a six-slot array. The private one casts slots to the
 * parent's field types, tags the root so the binding can be found from it, and requests a first
 * rebind. executeBindings only clears the dirty flags, so rebinding changes no views.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityMemberCentreBindingImpl extends ActivityMemberCentreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps header to slot 1, banner to 2, welfare_list to 4 and loading_view to 5; the private
    // constructor reads these same slots, so an index changed here must change there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.welfare_list, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityMemberCentreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMemberCentreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[2]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the zero local-field count given to the parent,
    // so change notifications never trigger a rebind.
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
