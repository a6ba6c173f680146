/*
 * Concrete binding for the customer service row: it captures the views into fields once and copies
 * the item's text into an unnamed text view on each rebind. setItem and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears the mask under the lock and
 * writes the text when the item bit or the full-refresh bit is set. The Context setter only stores
 * its value.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemCustomerServiceBindingImpl extends ItemCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three id-bearing views to slots 2 to 4. Slot 0 is the root container and slot 1
        // is the text view that receives the item text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_icon_font, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_copy, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 is the item and 0x4 is a full refresh; executeBindings tests both through the mask
     * 0x5.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the bound text view and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. ivCopy comes from slot 4 and ivIcon from
        // slot 3, matching the ids registered in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.clContainer.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the text view is set even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 3 and 2 route to the two setters; any other id returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.CustomerServiceItem) variable);
            return true;
        }
        if (2 == variableId) {
            setContext((android.content.Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.CustomerServiceItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        // Stores the context without touching mDirtyFlags or scheduling a rebind, so changing it
        // alone does not refresh the row.
        this.mContext = context;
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
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.CustomerServiceItem item = this.mItem;
        java.lang.CharSequence v0 = null;
        // Example: after setItem on a clean binding the mask holds 0x1, and 0x1 & 0x5 = 0x1, so
        // the text is read. A null item leaves v0 null and clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                v0 = item.getText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0);
        }
    }
}
