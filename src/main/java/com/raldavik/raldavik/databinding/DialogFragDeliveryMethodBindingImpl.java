/*
 * Concrete binding for the delivery-method dialog. It fills a private RecyclerView from the bound
 * fragment's delivery-method adapter. setFragment stores the fragment, sets bit 0x1, notifies
 * listeners of property id 8 and requests a rebind. executeBindings then clears the flags and
 * passes the adapter, or null when no fragment is set, to RecyclerBindingAdapters.setAdapter.
 * invalidateAll sets bit 0x2 to force the same pass.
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
import com.raldavik.raldavik.ui.fragment.order.DeliveryMethodDialogFrag;
import com.raldavik.raldavik.widget.DeliveryTimeSelectorView;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.ShippingMethodView;

public class DialogFragDeliveryMethodBindingImpl extends DialogFragDeliveryMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the five id-bearing children to slots 2 to 6. Slot 0 is the root, and slot 1 is the
        // RecyclerView, which is located by its binding tag because an expression is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.shipping_method_view, 3);
        sViewsWithIds.put(R.id.delivery_time_selector, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Held privately rather than as a public field, so callers cannot reach it through this
     * binding. Its adapter is set only in executeBindings.
     */
    @NonNull
    private final RecyclerView mboundView1;
    private long mDirtyFlags = -1L;

    public DialogFragDeliveryMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the tagged RecyclerView and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogFragDeliveryMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ShippingMethodView) bindings[3]
            , (DeliveryTimeSelectorView) bindings[4]
            , (EmptyView) bindings[5]
            , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        // Clears the binding marker tag on the list after mapBindings has located it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is stale. It is kept apart from bit 0x1, which tracks the
            // fragment variable.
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
        // Only variable id 8 is accepted, routed to setFragment. Other ids return false.
        if (8 == variableId) {
            setFragment((DeliveryMethodDialogFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable DeliveryMethodDialogFrag fragment) {
        // The field is stored before flagging and notifying, so the scheduled pass reads the new
        // value.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings rather than running it immediately.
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
        // A single read into a local keeps the null check and the adapter call on the same
        // instance even if setFragment runs concurrently.
        DeliveryMethodDialogFrag fragment = mFragment;
        // Example: with no fragment set, the list gets a null adapter; after setFragment(f), it
        // gets f.getDeliveryMethodAdapter().
        RecyclerBindingAdapters.setAdapter(this.mboundView1, fragment != null ? fragment.getDeliveryMethodAdapter() : null);
    }
}
