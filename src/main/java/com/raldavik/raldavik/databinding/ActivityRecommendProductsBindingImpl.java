/*
 * Fills the recommended-products screen from a RecommendProductsActivity: its product adapter goes
 * to the list, and its view model's see-all loading LiveData drives the refresh indicator.
 * setActivity (bit 0x2), a loading change (bit 0x1) and invalidateAll (bit 0x4) each mark
 * mDirtyFlags under the instance lock, and executeBindings then takes the mask and updates only
 * what those bits affect.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity;
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter;
import com.raldavik.raldavik.viewmodel.product.ProductVM;

import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.RefreshBindingAdapters;

public class ActivityRecommendProductsBindingImpl extends ActivityRecommendProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask guarded by the instance lock; the constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions, at slots 3 to 6; slots 0 to 2 are the root, refresh
        // layout and list.
        sViewsWithIds.put(R.id.shimmer, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.cart_button, 5);
        sViewsWithIds.put(R.id.go_top, 6);
    }

    public ActivityRecommendProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one more than the highest index (6) used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the loading LiveData at slot 0.
        super(bindingComponent, root, 1
                , (com.raldavik.raldavik.widget.CartView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks tested by executeBindings (0x7 and 0x6), so a full rebind sets
            // both the refresh state and the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the activity variable id; any other id returns false.
        if (8 == variableId) {
            setActivity((RecommendProductsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable RecommendProductsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new activity reloads the adapter and re-registers
            // the loading observer on its view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots return false so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask together lets changes during this pass schedule a fresh one
        // instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingBoolean = false;
        RecommendProductsActivity activity = this.activity;
        ProductListAdapter activityProductAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a loading-only change gives 0x1 & 0x6 == 0, so the adapter is not fetched
            // and the adapter write below is skipped, keeping the current adapter.
            if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    activityProductAdapter = activity.getProductAdapter();
            }

            ProductVM activityProductVM = null;
            if (activity != null) {
                    activityProductVM = activity.getProductViewModel();
            }

            LiveData<Boolean> seeAllLoadingData = null;
            if (activityProductVM != null) {
                    seeAllLoadingData = activityProductVM.getSeeAllLoadingData();
            }

            // Re-registers slot 0 on every pass, so an activity change moves observation to the
            // new view model's LiveData.
            updateLiveDataRegistration(0, seeAllLoadingData);

            // A null Boolean, missing LiveData or missing view model all unbox to false, which
            // stops the refresh indicator.
            loadingBoolean = ViewDataBinding.safeUnbox(seeAllLoadingData != null ? seeAllLoadingData.getValue() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            RefreshBindingAdapters.setRefreshing(this.refreshLayout, loadingBoolean);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, activityProductAdapter);
        }
    }
}
