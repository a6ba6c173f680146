/*
 * Binds the attach-view-option dialog layout to a BuildInAttachViewOptionDialog, feeding the
 * dialog's option adapter into the optionList RecyclerView. The constructor maps the inflated view
 * tree into a three-slot array, hands the list and placeholder views to the parent binding, then
 * calls invalidateAll to queue a first bind. setDialog and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later clears the flags and pushes the
 * adapter, or null when no dialog is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.dialog.BuildInAttachViewOptionDialog;

public class DialogAttachViewOptionBindingImpl extends DialogAttachViewOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The placeholder is found by id and lands in slot 2. Slot 0 is the root and slot 1 the
        // list, which this id map does not list.
        sViewsWithIds.put(R.id.placeholder, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a new dialog and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogAttachViewOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a three-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAttachViewOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to locate the list.
        this.optionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is folded into one full rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (8 == variableId) {
            setDialog((BuildInAttachViewOptionDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable BuildInAttachViewOptionDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // A null dialog still schedules a rebind, which then passes a null adapter to the list.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the same lock setDialog uses, so a dialog set while
        // binding runs leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuildInAttachViewOptionDialog dialog = mDialog;
        RecyclerBindingAdapters.setAdapter(this.optionList, dialog != null ? dialog.getAttachViewOptionAdapter() : null);
    }
}
