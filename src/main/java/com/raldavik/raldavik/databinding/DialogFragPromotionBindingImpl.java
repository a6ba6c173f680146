/*
 * Connects the promotion layout to its binding and keeps the coupon list's adapter in step with
 * the bound fragment. The constructor maps views into six slots, tags the root and marks a bind as
 * pending. setFragment then records the fragment, sets its own dirty bit and requests a rebind.
 * executeBindings takes getCouponAdapter from the fragment and passes it to
 * RecyclerBindingAdapters.setAdapter. Every path touches mDirtyFlags only under the lock on this.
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
import com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag;

public class DialogFragPromotionBindingImpl extends DialogFragPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only four views are found by id. Slot 0 is the root, and slot 1 is couponList, which
        // mapBindings fills without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.content_group, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.description_text, 5);
    }

    /**
     * Bit 0x1 is set when the fragment changes and bit 0x2 by invalidateAll; -1L starts with every
     * bit set.
     */
    private long mDirtyFlags = -1L;

    public DialogFragPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, couponList and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[1]);
        this.sheetContainer.setTag(null);
        // The root and couponList are the two views filled without an id entry, and their layout
        // tags are cleared once they are mapped.
        this.couponList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, not all bits. executeBindings applies the adapter whatever bits are
            // set, so the value matters here only in being nonzero for hasPendingBindings.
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
        // Only variable id 8 is accepted and routed to setFragment. Any other id returns false, so
        // the caller knows it was not applied. A non-fragment object passed with id 8 fails the
        // cast.
        if (8 == variableId) {
            setFragment((PromotionDialogFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable PromotionDialogFrag fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // OR-ing keeps any bit already pending. After invalidateAll, for example, the flags
            // become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 8 changed, then requestRebind schedules
        // executeBindings.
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
            mDirtyFlags = 0;
        }
        // Copies the field into a local so the null check and the call use the same reference. If
        // no fragment is set, null is passed as the adapter.
        PromotionDialogFrag fragment = mFragment;
        RecyclerBindingAdapters.setAdapter(this.couponList, fragment != null ? fragment.getCouponAdapter() : null);
    }
}
