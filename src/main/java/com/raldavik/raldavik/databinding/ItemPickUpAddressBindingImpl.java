/*
 * Binds a PickUpAddress to two text views in a row. setAddress stores the address, marks bit 0x1
 * and schedules a bind. executeBindings then writes the address name into the first text view and
 * the address text into the second. tv_check is mapped by id only to be passed to the base class,
 * and the bind pass never writes it. invalidateAll uses bit 0x2, and either bit makes both texts
 * refresh.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemPickUpAddressBindingImpl extends ItemPickUpAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_check is looked up by id, into slot 3. Slots 1 and 2 are filled from the views'
        // binding markers, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPickUpAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed 0 to 3 as used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPickUpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes clAddress and bindings[3] becomes tvCheck in the base class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the markers on the three views found through them; tvCheck is not among these.
        this.clAddress.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 becomes 0x2. Both bits are inside the 0x3
            // mask.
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
        // Only id 1 is handled; other ids return false, and a value of another type fails the
        // cast.
        if (1 == variableId) {
            setAddress((com.raldavik.raldavik.data.bean.response.PickUpAddress) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable com.raldavik.raldavik.data.bean.response.PickUpAddress address) {
        this.mAddress = address;
        // Example: from 0 after a bind this gives 0x1. 0x1 & 0x3 is nonzero, so both texts are
        // rewritten on the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under one lock, so a setAddress arriving during the bind keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.PickUpAddress address = this.mAddress;
        java.lang.CharSequence v0 = null;
        java.lang.CharSequence v1 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null address leaves both values null, and they are still passed to the text views.
            if (address != null) {
                v0 = address.getName();
                v1 = address.getAddress();
            }
        }
        // Both texts are written together on any pass with bit 0x1 or 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
        }
    }
}
