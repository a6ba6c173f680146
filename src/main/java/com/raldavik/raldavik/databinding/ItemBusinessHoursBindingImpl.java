/*
 * Binds OpeningHours and a Context onto a business-hours row made of a week label and a
 * RecyclerView of hours. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings clears the bits and derives an open flag, which drives visibility, and a week
 * string formatted with the context. A context change alone updates only the week text.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingAdapter;

public class ItemBusinessHoursBindingImpl extends ItemBusinessHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBusinessHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the week label at 1 and the hours list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBusinessHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no superclass field, so this class keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHours.setTag(null);
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Id 3 takes OpeningHours and id 2 takes a Context; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.raldavik.raldavik.data.bean.response.OpeningHours) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.raldavik.raldavik.data.bean.response.OpeningHours data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which reaches only the text write under mask 0x7.
     */
    @Override
    public void setContext(@Nullable android.content.Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both visibility writes depend on isOpen, and the week text depends on data and context.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.OpeningHours data = this.mData;
        boolean isOpen = false;
        java.lang.String weekString = null;
        android.content.Context context = this.mContext;

        if ((dirtyFlags & 0x7L) != 0) {

                // Only the exact string "1" counts as open. A null data, a null isOpen, "0" or "
                // 1" all give false, so both views are passed false.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read "1".equals(data.isOpen)
                    isOpen = "1".equals(data != null ? data.isOpen() : null);
                }

                // Recomputed on any dirty bit because it takes the context; a null data leaves it
                // null.
                if (data != null) {
                    // read data.weekString(context)
                    weekString = data.weekString(context);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The list and the week label share one visibility value.
            ViewBindingAdapter.setVisibility(this.rvHours, isOpen);
            ViewBindingAdapter.setVisibility(this.tvWeek, isOpen);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for context-only changes too, while the visibility writes above do not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, weekString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
