/*
 * Fills a coupon choice row from a Coupon. setItem stores the coupon and sets dirty bit 0x1, and
 * the rebind then runs executeBindings. executeBindings builds the coupon and scope texts with the
 * root view's Context and sets the check box from the coupon's checked value. Bit 0x2, set by
 * invalidateAll from the constructor, forces the first full bind. All access to the flags is
 * synchronized on the binding.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChooseCouponBindingImpl extends ItemChooseCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChooseCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChooseCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 0 is the root used as clRoot, 1 the coupon
        // text, 2 the scope text and 3 the check box. No separate mboundView0 is kept, because the
        // root already has a field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.clRoot.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvScope.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; a pending 0x1 is lost, but 0x2 falls in the same 0x3
            // mask, so all three views still refresh.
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
        // Only variable id 3 routes to setItem; a value of another type under that id fails the
        // cast with a ClassCastException.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Coupon) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Coupon item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Clears the flags under the lock, so a setItem during binding sets a fresh bit and
            // requests another pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Coupon item = this.mItem;
        java.lang.CharSequence v0 = null;
        java.lang.CharSequence v1 = null;
        boolean v2 = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // The coupon itself produces both texts from the root view's Context, and nothing
                // is cached between binds.
                v0 = item.couponText(getRoot().getContext());
                v1 = item.scopeText(getRoot().getContext());
                // safeUnbox turns a null Boolean into false, so a coupon whose getChecked()
                // returns null leaves v2 false and the box shows unchecked.
                v2 = androidx.databinding.ViewDataBinding.safeUnbox(item.getChecked());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, v1);
            // With a null item, the two texts are passed as null and the box is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, v2);
        }
    }
}
