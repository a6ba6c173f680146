/*
 * Binds the cart-discount dialog layout to a BuildInCartDiscountDialogDialog, setting
 * discountList's adapter from the dialog. The constructor maps five slots: slot 1 is the list, and
 * slots 2 to 4 are the close icon, subtotal and expected-amount views found by id. It then queues
 * a first bind. setDialog marks bit 0x1 and invalidateAll sets 0x2, each requesting a rebind.
 * executeBindings takes and clears the flags under the lock and re-reads mDialog on every pass.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.dialog.BuildInCartDiscountDialogDialog;

public class DialogCartDiscountBindingImpl extends DialogCartDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 to 4; slot 1, the list, is not in this map.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.subtotal, 3);
        sViewsWithIds.put(R.id.expect_amount, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is a new dialog and bit 0x2 a full invalidation. The initial -1 holds every bit
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogCartDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCartDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the list is slot 1 but the second argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list is the only child whose tag is cleared, matching that it is the only child not
        // found by id.
        this.discountList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 8 is the one variable this binding accepts; others return false.
        if (8 == variableId) {
            setDialog((BuildInCartDiscountDialogDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable BuildInCartDiscountDialogDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable dialog property hear the change before the rebind is queued.
        notifyPropertyChanged(8);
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
            // Flags are read and reset together, so a setDialog during the pass re-marks bit 0x1
            // for another pass.
            mDirtyFlags = 0;
        }
        BuildInCartDiscountDialogDialog dialog = mDialog;
        // With no dialog set, the list receives a null adapter.
        RecyclerBindingAdapters.setAdapter(this.discountList, dialog != null ? dialog.getCartDiscountAdapter() : null);
    }
}
