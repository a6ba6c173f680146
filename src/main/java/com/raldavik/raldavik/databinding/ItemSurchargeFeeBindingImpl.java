/*
 * Builds the surcharge-fee row and accepts a Payment item but binds no view to it: setItem only
 * stores the reference, and executeBindings only resets the dirty flags. The constructor picks the
 * three id-only TextViews out of the mapBindings array and passes them to the base class in its
 * parameter order.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemSurchargeFeeBindingImpl extends ItemSurchargeFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_type, 1);
        sViewsWithIds.put(R.id.surcharge_fee, 2);
        // All three TextViews are found by id, and these indexes decide the casts below.
        sViewsWithIds.put(R.id.rest_of_the_world_fee, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSurchargeFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSurchargeFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the index: creditCardType is 1,
        // restOfTheWorldFee is 3 and surchargeFee is 2. Swapping any two would hand the wrong view
        // to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, which makes hasPendingBindings true until the next executeBindings.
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
        if (3 == variableId) {
            // Id 3 routes to setItem. Any other id returns false, so the caller learns the id is
            // not handled here.
            setItem((com.raldavik.raldavik.data.bean.response.Payment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Payment item) {
        // Only stores the reference: no flag is set, no rebind is requested, and nothing reads
        // mItem during binding.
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags; no expression reads from the item or writes to the views.
            mDirtyFlags = 0;
        }
    }
}
