/*
 * Concrete binding for item_menu. It maps four slots, registers item and context under variable
 * ids 3 and 2, and writes text in executeBindings. setItem ORs bit 0x1 into mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x4. The next executeBindings tests both bits
 * with mask 0x5 and, if either is set, sets the title from the item's name and the subtitle.
 * setContext only stores its value.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the badge needs an id entry, at slot 3. Container, title and subtitle fill slots 0
        // to 2 without one.
        sViewsWithIds.put(R.id.badge, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is slot 0, title slot 1, subtitle slot 2 and badge slot 3. Only the badge's
        // slot comes from the id table.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.badge.BadgeView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        // The views whose text is set by bindings have their tags cleared after mapping. The badge
        // keeps its tag.
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for "rebind everything". It falls inside the 0x5 mask that
            // executeBindings tests, so it forces the text to be set.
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
        // Id 3 selects item and id 2 selects context. Any other id returns false, so the caller
        // can tell that this layout lacks it.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.BottomMenu) variable);
            return true;
        }
        if (2 == variableId) {
            setContext((android.content.Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.BottomMenu item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. Because the bit is ORed in, a pending 0x4
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        // Stores the context without setting a dirty bit or calling requestRebind.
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
        com.raldavik.raldavik.data.bean.response.BottomMenu item = this.mItem;
        java.lang.CharSequence v0 = null;
        java.lang.CharSequence v1 = null;
        // Mask 0x5 combines the item bit 0x1 and the full-invalidate bit 0x4. After construction
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so the views are set. After setItem alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so they are set again.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, v0 stays null and the title receives null.
            if (item != null) {
                v0 = item.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, v1);
        }
    }
}
