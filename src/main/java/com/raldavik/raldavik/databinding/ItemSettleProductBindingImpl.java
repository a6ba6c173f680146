/*
 * Fills the settle-product row from a Products value. setProduct stores the value, marks a dirty
 * bit and requests a rebind, and executeBindings later copies cover, title, price, original price
 * and quantity text into five views. mDirtyFlags is the shared state: bit 0x1 means a new product
 * was set and bit 0x2 means everything was invalidated, and both are read and cleared under the
 * instance lock. The constructor runs mapBindings first so the view array exists before any field
 * cast.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSettleProductBindingImpl extends ItemSettleProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettleProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 views. sViewsWithIds is null, so each
        // bound view is found by its layout binding tag: index 0 is the root and indexes 1 to 5
        // are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSettleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false. Index 4 becomes the public tvOriginalPrice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clears the binding tags that mapBindings used to find these views, so they do not stay
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are set (to nulls) even if setProduct is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings
            // treats the two alike because both fall inside mask 0x3.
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
            setProduct((com.raldavik.raldavik.data.bean.response.Products) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable com.raldavik.raldavik.data.bean.response.Products product) {
        this.mProduct = product;
        synchronized (this) {
            // The OR keeps a pending invalidateAll bit: for example, flags 0x2 become 0x3 and
            // still give one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Only schedules the work; the views change when the pending bindings run, not inside this
        // call.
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
            // Snapshots and resets the flags under the lock, so a setProduct on another thread
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Products product = this.mProduct;
        java.lang.String v0 = null;
        java.lang.CharSequence v1 = null;
        java.lang.CharSequence v2 = null;
        java.lang.CharSequence v3 = null;
        java.lang.CharSequence v4 = null;
        // Mask 0x3 covers both the product bit and the invalidate-all bit. A null product leaves
        // all five values null, and the views are still updated with those nulls below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                v0 = product.getCover();
                v1 = product.getTitle();
                v2 = product.getPriceWithUnit();
                v3 = product.getOriginalPriceWithUnit();
                v4 = product.getQuantityText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover goes through the app's ImageBindingAdapter. The four text values use the
            // stock TextView adapter, and index 4 is the original-price view.
            bindingadapter.ImageBindingAdapter.loadImage(this.mboundView1, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, v3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v4);
        }
    }
}
