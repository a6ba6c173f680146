/*
 * Concrete binding that shows an Activities item's cover and title. setItem stores the item, ORs
 * in dirty bit 0x1, notifies observers of id 3 and requests a rebind. invalidateAll sets bit 0x2
 * instead. On the next pass, executeBindings tests both bits with mask 0x3, reads cover and title
 * from the item when it is non-null, and hands them to the image loader and the text adapter.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemActivitiesBindingImpl extends ItemActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rvTag and tvLike are found by id. Slots 1 and 2, the cover and title, are found
        // through binding tags because they receive bound values.
        sViewsWithIds.put(R.id.rv_tag, 3);
        sViewsWithIds.put(R.id.tv_like, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the cover, the title, the tag list and tvLike.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: the title is slot 2 and the tag list is slot 3.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the two bound views after mapping.
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 mask, so the first bind writes the views even if setItem has
            // not been called yet.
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
        // Id 3 is the only variable accepted; other ids return false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Activities) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Activities item) {
        this.mItem = item;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Activities item = this.mItem;
        java.lang.String v0 = null;
        java.lang.CharSequence v1 = null;
        // Bit 0x1 comes from setItem and 0x2 from invalidateAll; either one triggers the reads.
        // For example, after only setItem the flags are 0x1, and 0x1 & 0x3 = 1, so both views
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both values stay null, and null is passed to both adapters.
            if (item != null) {
                v0 = item.getCover();
                v1 = item.getTitle();
            }
        }
        // The same mask guards the writes, so a pass with neither bit set leaves the views as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapter.ImageBindingAdapter.loadImage(this.ivCover, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, v1);
        }
    }
}
