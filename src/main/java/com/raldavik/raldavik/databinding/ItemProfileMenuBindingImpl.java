/*
 * Fills a profile menu row with an image from the item's icon string and text from its name.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x4, and each is followed by a rebind request.
 * executeBindings clears the flags under the lock, and when the 0x5 mask matches it reads both
 * values and writes them. The root itself is the menuLayout field inherited from the base class.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProfileMenuBindingImpl extends ItemProfileMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill the slots: 0 for the LinearLayout root, 1 for the ImageView and
        // 2 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tags that located the three views are cleared once the references are held.
        this.menuLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Id 3 selects setItem and id 2 selects setContext; anything else returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.ProfileMenu) variable);
            return true;
        }
        if (2 == variableId) {
            setContext((android.content.Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.ProfileMenu item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views update only when the scheduled
        // rebind runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        // Stores the Context only; no flag, notification or rebind follows.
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
        com.raldavik.raldavik.data.bean.response.ProfileMenu item = this.mItem;
        java.lang.String v0 = null;
        java.lang.CharSequence v1 = null;
        // Example: setItem alone leaves 0x1, and 0x1 & 0x5 is nonzero. A fresh invalidateAll gives
        // 0x4 & 0x5 = 0x4, which is also nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item both values stay null, so the image loader receives null and the
            // text is cleared.
            if (item != null) {
                v0 = item.getIcon();
                v1 = item.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            bindingadapter.ImageBindingAdapter.loadImage(this.mboundView1, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
        }
    }
}
