/*
 * Binds the fit-up home layout. It finds seven views once, passes six to FragFitUpBinding and
 * keeps the root, and wires one expression: the RecyclerView's adapter, taken from the FitUpFrag
 * variable. setFitUpFrag and invalidateAll mark dirty bits and request a rebind. executeBindings
 * then clears the bits under lock and gives the list the adapter from getHomeFitUpAdapter, or null
 * when no fragment is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.home.FitUpFrag;
import com.raldavik.raldavik.widget.CartView;
import com.raldavik.raldavik.widget.SearchBarView;
import com.raldavik.raldavik.widget.SkinCompatRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragFitUpBindingImpl extends FragFitUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no entry here. Slot 0 is the root, and slot 1, the list, is found by
        // its binding tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.cart_view, 4);
        sViewsWithIds.put(R.id.top_image, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragFitUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the tagged list and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragFitUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CartView) bindings[4]
            , (ImageView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (SkinCompatRecyclerView) bindings[1]
            , (SearchBarView) bindings[2]
            , (View) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the list's binding tag, which was only needed while mapBindings located it.
        this.rv.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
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
        // 8 is the sole accepted id and routes to setFitUpFrag; any other id returns false.
        if (8 == variableId) {
            setFitUpFrag((FitUpFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFitUpFrag(@Nullable FitUpFrag fitUpFrag) {
        this.mFitUpFrag = fitUpFrag;
        synchronized(this) {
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
        FitUpFrag fitUpFrag = mFitUpFrag;
        // The adapter is reapplied on every pass, whatever bits were set, and a null fragment
        // gives the list a null adapter. Example: setFitUpFrag(f) sets bit 0x1, the scheduled
        // rebind runs this method, and rv gets f.getHomeFitUpAdapter().
        RecyclerBindingAdapters.setAdapter(this.rv, fitUpFrag != null ? fitUpFrag.getHomeFitUpAdapter() : null);
    }
}
