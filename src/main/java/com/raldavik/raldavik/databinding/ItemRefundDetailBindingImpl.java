/*
 * Binds an OrderRefundDetail to three text views under a LinearLayout root. setRefundDetail marks
 * a dirty bit and schedules a rebind, and executeBindings later copies the amount, status and
 * refund time into the views. The dirty bits are the shared state: the setter and invalidateAll
 * set them under the object's lock, and executeBindings reads and clears them in one locked step.
 * A change made while binding therefore sets a fresh bit and leads to another pass instead of
 * being lost.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRefundDetailBindingImpl extends ItemRefundDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id mapping, so mapBindings finds all four views through their binding
        // tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, and indexes 1 to 3 are the amount, status
        // and refund-time text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the tags that mapBindings read, now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no detail is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full refresh. executeBindings tests 0x5, so either this bit or the
            // refund-detail bit 0x1 triggers the text update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes variable id 3 to the refund detail and id 2 to the context. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setRefundDetail((com.raldavik.raldavik.data.bean.response.OrderRefundDetail) variable);
            return true;
        }
        if (2 == variableId) {
            setViewContext((android.content.Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefundDetail(@Nullable com.raldavik.raldavik.data.bean.response.OrderRefundDetail refundDetail) {
        this.mRefundDetail = refundDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is only ORed in, so several sets before the next pass still end in a single
        // update that uses the latest detail.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewContext(@Nullable android.content.Context viewContext) {
        // Only stores the field. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewContext = viewContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together under the lock. A setter that runs after this point sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.OrderRefundDetail refundDetail = this.mRefundDetail;
        java.lang.CharSequence v0 = null;
        java.lang.CharSequence v1 = null;
        java.lang.CharSequence v2 = null;
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is non-zero, so the
        // getters run. A null detail skips them and leaves all three values null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (refundDetail != null) {
                v0 = refundDetail.getAmount();
                v1 = refundDetail.getStatus();
                v2 = refundDetail.getRefundTime();
            }
        }
        // Uses the same mask as above, so the views are written only when the values were just
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v2);
        }
    }
}
