/*
 * Finds the seven named views of the tracking-detail screen and passes them to
 * ActivityTrcakDetailBinding, keeping the ConstraintLayout root privately. An id-to-slot map
 * drives mapBindings, and the private constructor casts each slot back by index. One variable, the
 * TrackDetailActivity, can be set by id or by its setter. The setter only stores it, and
 * executeBindings reads nothing, so setting it changes no view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity;
import com.raldavik.raldavik.widget.HeaderView;

public class ActivityTrcakDetailBindingImpl extends ActivityTrcakDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids take slots 1 to 7 after the root at slot 0.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.shipping, 2);
        sViewsWithIds.put(R.id.no_shipping_layout, 3);
        sViewsWithIds.put(R.id.tv_no_shipping_partial, 4);
        sViewsWithIds.put(R.id.tv_tracking_no, 5);
        sViewsWithIds.put(R.id.rv_no_shipping_product, 6);
        sViewsWithIds.put(R.id.tv_no_shipping_items, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityTrcakDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven ids plus the root give an array size of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrcakDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot order: noShippingProductList gets slot 6 (rv_no_shipping_product),
        // shippingList gets slot 2 (shipping), and trackingNumberText gets slot 5
        // (tv_tracking_no); the order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (HeaderView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root is kept only so its mapping tag can be cleared before setRootTag tags it as
        // this binding's root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Its value is cast to TrackDetailActivity, so another
        // type under id 8 throws ClassCastException. Any other id returns false and stores
        // nothing.
        if (8 == variableId) {
            setTrackDetailActivity((TrackDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackDetailActivity(@Nullable TrackDetailActivity TrackDetailActivity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mTrackDetailActivity = TrackDetailActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expression reads mTrackDetailActivity.
            mDirtyFlags = 0;
        }
    }
}
