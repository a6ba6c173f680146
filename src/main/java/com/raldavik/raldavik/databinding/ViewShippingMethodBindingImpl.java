/*
 * Binds a ShippingMethodView's shipping adapter onto the layout's single RecyclerView. setView
 * stores the input, sets dirty bit 0x1 and schedules a pass. executeBindings then reads the input
 * and installs its adapter, or null when the input is null. Bit 0x2 marks a full invalidation.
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
import com.raldavik.raldavik.widget.ShippingMethodView;

public class ViewShippingMethodBindingImpl extends ViewShippingMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id mapping is needed, because the only view besides the root is the expression-bound
        // list, which lands in slot 1.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so a pass counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ViewShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the slot total: the root frame at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list's tag is cleared too, because this class writes to the list as an
        // expression-bound view.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 sits one past the single variable bit.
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
        // Id 12 is the only id handled. Other ids return false, and a value of the wrong type
        // fails at the cast.
        if (12 == variableId) {
            setView((ShippingMethodView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable ShippingMethodView view) {
        // The value is stored before the flag is set, so the pass reads it. For example, the
        // constructor leaves the flags at 0x2, setView makes them 0x3, and the next pass resets
        // them to 0.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 12, then schedules the pass that installs the adapter.
        notifyPropertyChanged(12);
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
            // Zeroing under the lock means a setView during this pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        ShippingMethodView view = mView;
        // The adapter is reinstalled on every pass regardless of the snapshot, and a null view
        // yields a null adapter.
        RecyclerBindingAdapters.setAdapter(this.recyclerView, view != null ? view.getShippingAdapter() : null);
    }
}
