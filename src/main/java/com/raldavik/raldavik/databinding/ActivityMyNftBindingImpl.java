/*
 * Binds the NFT list screen to a MyNftActivity and its MyNftVM. executeBindings sets the list
 * adapter and the refresh and load-more listeners when the activity changes or everything is
 * invalidated. It passes the view model's loading and has-more LiveData values to the refresh
 * layout on every pass. Two LiveData slots are observed. onFieldChange turns their changes into
 * flag bits 0x4 and 0x8, above the activity bit 0x1 and the full-invalidation bit 0x2.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityMyNftBindingImpl extends ActivityMyNftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * The refresh container in slot 4. It is not a public field, so only this class wires its
   * listeners and its loading and has-more state.
   */
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView4;
  private long mDirtyFlags = -1L;

  public ActivityMyNftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0, 1 and 4 are tagged views in the layout, and 2 and 3 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMyNftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields: 0 for the loading LiveData and 1 for the has-more LiveData.
    super(bindingComponent, root, 2
        , (com.raldavik.raldavik.widget.EmptyView) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.nftList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.MyNftActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.MyNftActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == 0 && localFieldId < 2) {
      synchronized(this) {
        // Each observed field gets its own bit above the two variable bits. Local field 0 sets 0x4
        // << 0 = 0x4, and local field 1 sets 0x4 << 1 = 0x8.
        mDirtyFlags |= 0x4L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldavik.raldavik.ui.activity.profiles.MyNftActivity activity = this.mActivity;
    com.raldavik.raldavik.viewmodel.profiles.MyNftVM vm = activity != null ? activity.getVm() : null;
    androidx.lifecycle.LiveData<Boolean> vmLoading = vm != null ? vm.getLoading() : null;
    androidx.lifecycle.LiveData<Boolean> vmHasMore = vm != null ? vm.getHasMore() : null;
    // Registration runs on every pass so the observers follow the current view model. A null vm
    // passes null for both slots.
    updateLiveDataRegistration(0, vmLoading);
    updateLiveDataRegistration(1, vmHasMore);
    if ((dirtyFlags & 0x3L) != 0) {
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.nftList, activity != null ? activity.getMyNftAdapter() : null);
      // The lambdas capture the vm read in this pass. They are replaced only when bit 0x1 or 0x2
      // is set, so a new view model reaches them only through setActivity or invalidateAll.
      this.mboundView4.setOnLoadMoreListener(vm != null ? refreshLayout -> vm.loadMore() : null);
      this.mboundView4.setOnRefreshListener(vm != null ? refreshLayout -> vm.refresh() : null);
    }
    // Applied on every pass, not only under the 0x3 mask, so a LiveData change flagged as 0x4 or
    // 0x8 reaches the layout. With no vm, both adapters receive null.
    bindingadapter.RefreshBindingAdapters.setLoading(this.mboundView4, vmLoading != null ? vmLoading.getValue() : null);
    bindingadapter.RefreshBindingAdapters.setHasMore(this.mboundView4, vmHasMore != null ? vmHasMore.getValue() : null);
  }
}
