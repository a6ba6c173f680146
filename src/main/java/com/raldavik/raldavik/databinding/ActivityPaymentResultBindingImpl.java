/*
 * Wires the payment-result layout into the fields declared by ActivityPaymentResultBinding and
 * accepts the activity variable by id through setVariable. mapBindings fills a ten-slot array:
 * slot 0 is the root LinearLayout, kept privately as mboundView0, and slots 1 to 9 come from the
 * id map. The constructor reorders those slots into the superclass parameter order and then marks
 * the binding dirty. setActivity only stores the reference without touching mDirtyFlags, and
 * executeBindings only clears the flags, so assigning an activity updates no view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the private constructor; for example,
     * R.id.tv_change_method is slot 7, which is passed as the changeMethodButton argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.tv_logo, 3);
        sViewsWithIds.put(R.id.tv_success_tips, 4);
        sViewsWithIds.put(R.id.tv_failed, 5);
        sViewsWithIds.put(R.id.tv_failed_tips, 6);
        sViewsWithIds.put(R.id.tv_change_method, 7);
        sViewsWithIds.put(R.id.tv_view_order, 8);
        sViewsWithIds.put(R.id.tv_go_home, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so hasPendingBindings reports true from the moment the object exists.
     */
    private long mDirtyFlags = -1;
    public ActivityPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is closeIcon, doneButton, changeMethodButton and so on, so the
        // slots arrive as 1, 2, 7, 5, 6, 9, 3, 4, 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root view carried for mapping, and setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flags back to zero.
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
        // 8 is the id of the activity variable
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.order.PaymentResultActivity) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.PaymentResultActivity Activity) {
        // No dirty bit is set and no rebind is requested, so changing the activity re-runs
        // nothing.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock pairs with the write in invalidateAll and the read in
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
