/*
 * Shows a Language's name in the tvTitle TextView of a FrameLayout row. setLanguage stores the
 * value, sets dirty bit 0x1, notifies property id 4 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, if either is set,
 * writes the name, or null when no language is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTopBarLanguageBindingImpl extends ItemTopBarLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTopBarLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two entries: index 0 is the FrameLayout root and index 1 is tvTitle. Both
        // are found by binding tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTopBarLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTitle is public but was found by tag, so its tag is cleared too.
        this.tvTitle.setTag(null);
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
        // This layout's variable uses id 4, not 3; a non-null value of another type fails the
        // cast.
        if (4 == variableId) {
            setLanguage((com.raldavik.raldavik.data.bean.response.Language) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLanguage(@Nullable com.raldavik.raldavik.data.bean.response.Language language) {
        this.mLanguage = language;
        synchronized (this) {
            // The OR keeps a pending 0x2: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Zeroes the flags inside the lock, so a setLanguage that arrives mid-pass marks a
            // fresh bit.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Language language = this.mLanguage;
        java.lang.CharSequence v0 = null;
        // Either bit in 0x3 triggers the read. With language null, the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (language != null) {
                v0 = language.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, v0);
        }
    }
}
