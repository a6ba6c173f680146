/*
 * Binds an image string to the layout's single ImageView. setImage stores the string, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then passes the current string to
 * ImageBindingAdapter.loadImage. invalidateAll sets bit 0x2, so the first bind after construction
 * also calls loadImage, even before any image is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The one view is the root, so no id lookup is needed.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the ImageView is both the root and bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]);
        this.ivPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
            // catches.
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
        // Only id 3 is handled; other ids return false, and a non-String value makes the cast
        // throw.
        if (3 == variableId) {
            setImage((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImage(@Nullable java.lang.String image) {
        this.mImage = image;
        synchronized (this) {
            // Example: from 0 this gives 0x1, and 0x1 & 0x3 is nonzero, so the next pass calls
            // loadImage.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Read and reset under one lock, so a setImage arriving during the bind keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = this.mImage;
        java.lang.String v0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both branches yield the same value, so a null image is forwarded as null.
            if (image != null) {
                v0 = image;
            }
        }
        // Runs on every pass with bit 0x1 or 0x2 set, including the first after construction.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapter.ImageBindingAdapter.loadImage(this.ivPhoto, v0);
        }
    }
}
