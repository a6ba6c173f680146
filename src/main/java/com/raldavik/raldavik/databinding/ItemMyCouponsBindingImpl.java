/*
 * Binds a Coupon and a Context to two text views of the coupon item, and recomputes both texts
 * whenever either value changes or a full invalidation is pending. Each setter stores its value,
 * sets its own bit in a lock-guarded mask, fires a property-change notice and requests a rebind.
 * executeBindings then takes and clears the mask. If any of the three bits is set, it asks the
 * coupon for its coupon text and scope text, passing the context. Slots 0 to 2 hold views found by
 * their layout tags and bound here; slots 3 to 5 hold id-mapped views exposed through the parent.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemMyCouponsBindingImpl extends ItemMyCouponsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_layout, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 means the coupon changed, 0x2 means the context changed, and 0x4 means a full
     * rebind from invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Drops the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-rebind bit 0x4, which the 0x7 test in
            // executeBindings always matches.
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
        // Id 3 goes to the coupon setter and id 2 to the context setter; any other id returns
        // false.
        if (3 == variableId) {
            setCoupon((com.raldavik.raldavik.data.bean.response.Coupon) variable);
            return true;
        }
        if (2 == variableId) {
            setContext((android.content.Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCoupon(@Nullable com.raldavik.raldavik.data.bean.response.Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            // ORs in rather than assigns, so a pending context bit or full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the coupon property changed, before scheduling
        // the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        this.mContext = context;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Coupon coupon = this.mCoupon;
        android.content.Context context = this.mContext;
        java.lang.CharSequence v0 = null;
        java.lang.CharSequence v1 = null;
        // Mask 0x7 covers all three bits, so any change recomputes both texts. For example,
        // setContext alone leaves 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null coupon both texts stay null, and null is passed to both views.
            if (coupon != null) {
                v0 = coupon.couponText(context);
                v1 = coupon.scopeText(context);
            }
        }
        // Uses the same test as above, so the views are written only in a pass where the texts
        // were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
        }
    }
}
