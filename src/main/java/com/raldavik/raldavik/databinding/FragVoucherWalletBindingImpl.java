/*
 * Concrete binding that connects the fragment's voucher adapter to the list. setFrag stores the
 * fragment, sets dirty bit 0x1, notifies observers of id 8 and requests a rebind. executeBindings
 * then reads the fragment and passes its adapter to RecyclerBindingAdapters.setAdapter. That write
 * happens on every rebind, whichever bit caused it.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragVoucherWalletBindingImpl extends FragVoucherWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is missing from this table because slot 1 is filled from its binding tag rather
        // than by id, so the id views start at slot 2.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragVoucherWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the tagged list and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragVoucherWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: the refresh layout comes from slot 2 and the list
        // from slot 1.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (EmptyView) bindings[3]
            , (View) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to locate the list, which executeBindings writes
        // to.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending setter bit with 0x2. The next executeBindings still sets the
            // adapter, because it does not test the bits.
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
        // Id 8 is the only variable accepted; any other id is rejected with false.
        if (8 == variableId) {
            setFrag((VoucherWalletFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable VoucherWalletFrag frag) {
        this.mFrag = frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear that id 8 changed before the rebind is scheduled.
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
        // Read after the flags are cleared, so a setFrag racing with this pass is picked up either
        // now or on the following pass.
        VoucherWalletFrag frag = mFrag;
        // When frag is null, getVoucherAdapter is not called and null is passed as the adapter.
        RecyclerBindingAdapters.setAdapter(this.recyclerView, frag != null ? frag.getVoucherAdapter() : null);
    }
}
