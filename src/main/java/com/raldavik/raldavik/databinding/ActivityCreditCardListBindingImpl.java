/*
 * Concrete binding for the credit card list layout that keeps two views in step with the bound
 * activity: the refresh layout's refreshing state follows the view model's isRefreshing LiveData,
 * and the recycler view gets the activity's card adapter. setActivity and LiveData changes set
 * bits in mDirtyFlags and request a rebind; executeBindings then takes and clears the flags under
 * the lock and applies only the parts whose bits are set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raldavik.freshbag.R;

import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.RefreshBindingAdapters;

public class ActivityCreditCardListBindingImpl extends ActivityCreditCardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.tv_add_new_card, 4);
    sViewsWithIds.put(R.id.confirm, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityCreditCardListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCreditCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the isRefreshing LiveData, registered under id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[5]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since every test in executeBindings masks with 0x7 or 0x6 and both
        // include 0x4, so a full rebind recomputes the adapter and the refreshing state.
        mDirtyFlags = 0x4L;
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
    // Only variable id 8 is accepted, the same id setActivity passes to notifyPropertyChanged; any
    // other id returns false.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.order.CreditCardListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.CreditCardListActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLiveDataChanged(LiveData<Boolean> liveDataIsRefreshing, int fieldId) {
      switch (fieldId) {
          // Returning true makes the base class schedule a rebind; bit 0x1 reruns only the
          // refreshing path (mask 0x7), while the adapter step (mask 0x6) is skipped.
          case 0: {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means changes arriving during binding set fresh bits
      // and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldavik.raldavik.ui.activity.order.CreditCardListActivity activity = mActivity;
    com.raldavik.raldavik.viewmodel.order.PayVM payVm = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> liveDataIsRefreshing = null;
    boolean isSwipeRefresh = false;
    com.raldavik.raldavik.ui.adapter.order.CreditCardAdapter cardAdapter = null;

    // The inner 0x6 test leaves cardAdapter null when only isRefreshing changed (0x1); that is
    // harmless because the adapter is applied only under 0x6.
    if ((dirtyFlags & 0x7L) != 0) {



            // read activity.cardAdapter
            cardAdapter = ((dirtyFlags & 0x6L) != 0 && activity != null) ? activity.getCardAdapter() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {



                // read activity.payVm
                payVm = ((activity != null) ? activity.getPayVm() : null);


                // read activity.payVm.isRefreshing
                liveDataIsRefreshing = (payVm != null) ? payVm.isRefreshing() : null;
                // Re-registers observed field 0 on every pass, so a new view model's LiveData
                // replaces the old observer, and null removes it.
                updateLiveDataRegistration(0, liveDataIsRefreshing);


                // read activity.payVm.isRefreshing.getValue()
                isSwipeRefresh = androidx.databinding.ViewDataBinding.safeUnbox(liveDataIsRefreshing != null ? liveDataIsRefreshing.getValue() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // safeUnbox turns a null LiveData or null value into false, so with no activity or view
        // model the layout is set to not refreshing.
        RefreshBindingAdapters.setRefreshing(this.refreshLayout, isSwipeRefresh);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        RecyclerBindingAdapters.setAdapter(this.recyclerView, cardAdapter);
    }
  }
  // dirty flag: 0x1L refreshing LiveData, 0x2L activity, 0x4L invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
