/*
 * Locates the views of the delivery time selector tree by id and keeps a single dirty flag for
 * pending rebinds. mapBindings fills an eleven-slot array from the root view. The private
 * constructor casts each slot to the type the abstract binding expects, then invalidateAll
 * schedules a rebind. No variables or observable fields are held, so executeBindings only resets
 * the flag.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;

public class ViewDeliveryTimeSelectorBindingImpl extends ViewDeliveryTimeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the casts in the private constructor. For example,
        // delivery_fee_layout goes to slot 1 and is cast to LinearLayout, and delivery_time_list
        // goes to slot 10 and is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_fee_layout, 1);
        sViewsWithIds.put(R.id.delivery_fee, 2);
        sViewsWithIds.put(R.id.min_price_tips, 3);
        sViewsWithIds.put(R.id.notice_layout, 4);
        sViewsWithIds.put(R.id.notice_title, 5);
        sViewsWithIds.put(R.id.notice_content, 6);
        sViewsWithIds.put(R.id.time_offset_tips, 7);
        sViewsWithIds.put(R.id.time_select_layout, 8);
        sViewsWithIds.put(R.id.delivery_day_list, 9);
        sViewsWithIds.put(R.id.delivery_time_list, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewDeliveryTimeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root view and 1 to 10 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewDeliveryTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (BorderFillLinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here. setRootTag then records this binding on the root so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the instance lock, then requestRebind schedules
            // executeBindings. hasPendingBindings reports true until that runs.
            mDirtyFlags = 0x1L;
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
        return true;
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
    }
}
