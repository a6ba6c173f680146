/*
 * Binds the choose-coupon dialog layout to a BuildInChooseCouponDialog, setting couponList's
 * adapter from the dialog. The constructor reads a six-slot array: slot 0 is the root, slot 1 the
 * list, and slots 2 to 5 the close icon, code field, add-coupon view and empty view found by id.
 * It hands these to DialogChooseCouponBinding and queues a first bind. setDialog sets bit 0x1 and
 * invalidateAll sets 0x2, each requesting a rebind. executeBindings clears the bits and applies
 * the adapter.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.dialog.BuildInChooseCouponDialog;

public class DialogChooseCouponBindingImpl extends DialogChooseCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.edit_text_add_coupon, 3);
        sViewsWithIds.put(R.id.add_coupon, 4);
        // Four ids map to slots 2 to 5; the list in slot 1 is not in this map.
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The initial -1 leaves every bit set until invalidateAll narrows it to 0x2; bit 0x1 marks a
     * new dialog.
     */
    private long mDirtyFlags = -1L;

    public DialogChooseCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChooseCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the list, slot 1, comes fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (BorderFillTextView) bindings[4]
            , (RecyclerView) bindings[1]
            , (EmptyView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on the one child located without an id entry.
        this.couponList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass; hasPendingBindings stays true until it runs.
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
        // Id 8 is the accepted variable. The cast throws ClassCastException if a non-null value is
        // not a BuildInChooseCouponDialog.
        if (8 == variableId) {
            setDialog((BuildInChooseCouponDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable BuildInChooseCouponDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Called even for null, so the next pass passes a null adapter to the list.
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
            // Cleared under the lock, so a setDialog racing with this pass keeps its bit.
            mDirtyFlags = 0;
        }
        BuildInChooseCouponDialog dialog = mDialog;
        RecyclerBindingAdapters.setAdapter(this.couponList, dialog != null ? dialog.getChooseCouponAdapter() : null);
    }
}
