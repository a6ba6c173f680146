/*
 * Binds a CartDiscount onto a discount row as a title and an amount. The constructor maps four
 * views and marks the binding dirty. setData sets bit 0x1 and requests a rebind. executeBindings
 * then clears the flags and writes the two texts. No context or other variable is involved.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemCartDiscountBindingImpl extends ItemCartDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_type is found by id at slot 3 and handed to the superclass; no value is ever bound to
        // it.
        sViewsWithIds.put(R.id.tv_type, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCartDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title at 1, the amount at 2 and tv_type at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the amount view have no superclass fields, so this class keeps them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate bit is 0x2, because data is the only variable and takes 0x1.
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

    /**
     * Only id 3 is accepted; any other id returns false and leaves the data unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.raldavik.raldavik.data.bean.response.CartDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.raldavik.raldavik.data.bean.response.CartDiscount data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Either bit, data or invalidate, passes the 0x3 mask, so both texts are rewritten together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.CartDiscount c = this.mData;
        java.lang.String cTitle = null;
        java.lang.String cAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null discount leaves both strings null, and null is what gets written to the
                // views.
                if (c != null) {
                    // read c.title
                    cTitle = c.getTitle();
                    // read c.amount
                    cAmount = c.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount goes to the locally kept view at slot 2 and the title to the superclass
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
