/*
 * Concrete binding for the delivery address row: it captures the root layout and five id-bearing
 * views into fields and keeps the pickup item, but writes no values into the views. What the row
 * shows therefore comes from the layout and from whatever callers set through the public view
 * fields. The dirty mask still lets hasPendingBindings report a pending pass until executeBindings
 * clears it.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemDeliveryAddressBindingImpl extends ItemDeliveryAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view has an id, so slots 1 to 5 are filled from this map; only slot 0, the
        // root, is found otherwise.
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.check_icon, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.location_icon, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * After construction only invalidateAll writes a bit here (0x2), and executeBindings clears
     * the mask without reading it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by view id, not in order: address is slot 3, bottomLine 5,
        // checkIcon 2, locationIcon 4 and topLine 1.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.SuffixIconTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 goes to setItem; other ids return false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Pickup) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Pickup item) {
        // Stores the pickup only. Because no dirty bit is set and no rebind is requested,
        // hasPendingBindings is unaffected and no view changes.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Resetting the mask is the whole bind pass; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
