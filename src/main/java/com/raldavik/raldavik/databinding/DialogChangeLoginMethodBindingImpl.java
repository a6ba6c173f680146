/*
 * Binds the change-login-method dialog to a BuildInChangeLoginMethodDialog by giving two private
 * RecyclerViews their adapters: methodList gets the login-method adapter and thirdMethodList the
 * third-method adapter. The constructor maps five slots, with the lists in slots 1 and 2 and the
 * close icon and divider found by id in slots 3 and 4. It then requests a first bind. setDialog
 * and invalidateAll set bits in mDirtyFlags under a lock. executeBindings clears those bits and
 * sets both adapters from the current dialog.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.dialog.BuildInChangeLoginMethodDialog;

public class DialogChangeLoginMethodBindingImpl extends DialogChangeLoginMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close icon and divider are looked up by id; the two lists fill slots 1 and 2
        // without appearing here.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Private to this binding, unlike close and divider; its adapter comes from the dialog in
     * executeBindings.
     */
    @NonNull
    private final RecyclerView methodList;
    @NonNull
    private final RecyclerView thirdMethodList;
    /**
     * Bit 0x1 marks a new dialog and 0x2 a full invalidation. The initial -1 stands for all bits
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogChangeLoginMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogChangeLoginMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.methodList = (RecyclerView) bindings[1];
        this.methodList.setTag(null);
        this.thirdMethodList = (RecyclerView) bindings[2];
        // Both lists have their tags cleared once mapBindings has located them.
        this.thirdMethodList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending 0x1 with the full-invalidation bit.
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
        // Id 8 is accepted; any other returns false.
        if (8 == variableId) {
            setDialog((BuildInChangeLoginMethodDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable BuildInChangeLoginMethodDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The rebind runs later and reads mDialog at that point, so several setDialog calls before
        // it end in one pass using the last dialog.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuildInChangeLoginMethodDialog dialog = mDialog;
        // Both lists read from the same local copy of mDialog, so they get adapters from one
        // dialog, or both get null.
        RecyclerBindingAdapters.setAdapter(this.methodList, dialog != null ? dialog.getLoginMethodAdapter() : null);
        RecyclerBindingAdapters.setAdapter(this.thirdMethodList, dialog != null ? dialog.getThirdMethodAdapter() : null);
    }
}
