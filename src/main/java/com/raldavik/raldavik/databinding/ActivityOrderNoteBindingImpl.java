/*
 * Implements the order-note binding by mapping the inflated tree into seven slots, then handing
 * the activity's shortcut adapter to the recycler view on each dirty pass. The activity variable
 * is the only input, so the flags hold just its bit and the catch-all, and no LiveData or other
 * observable is watched.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

import bindingadapter.RecyclerBindingAdapters;

public class ActivityOrderNoteBindingImpl extends ActivityOrderNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 hold id-only views; slot 3 (ed_note) becomes noteInputLayout and slot 6
        // (tv) becomes titleText in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ed_note, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(androidx.legacy.v4.R.id.bottom, 5);
        sViewsWithIds.put(R.id.tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the recycler view at 1 and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The recycler view is the only view with a binding expression, so its tag is the only one
        // cleared besides the root's.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; it falls inside mask 0x3, so the adapter is set on the
                // first pass.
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
            // Only id 8 is accepted; any other id returns false and the value is ignored.
            if (8 == variableId) {
                setActivity((com.raldavik.raldavik.ui.activity.order.OrderNoteActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.OrderNoteActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.order.OrderShortcutAdapter activityShortcutAdapter = null;
        com.raldavik.raldavik.ui.activity.order.OrderNoteActivity activity = mActivity;

        // 0x3 covers a new activity and a full invalidate; a null activity hands null to
        // setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.shortcutAdapter
                    activityShortcutAdapter = activity.getShortcutAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is set again on every pass that reaches here, even if the activity
            // returns the same instance.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, activityShortcutAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
