/*
 * Locates the six named views of the unbind screen in the inflated tree and passes them to
 * ActivityUnbindBinding, keeping the LinearLayout root privately. A static id map gives each view
 * a slot in the array that mapBindings fills. The private constructor reads the slots back by
 * index. No variables or expressions are bound, so a rebind only resets the dirty flag.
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

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;

public class ActivityUnbindBindingImpl extends ActivityUnbindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids take slots 1 to 6, after the root in slot 0.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_logo, 2);
        sViewsWithIds.put(R.id.unbind_account, 3);
        sViewsWithIds.put(R.id.tv_unbind_tips, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityUnbindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six ids plus the root give an array size of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUnbindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by id: cancel (6) becomes cancelButton, tv_next (5) becomes the
        // BorderFillTextView nextButton, and unbind_account (3) becomes accountText.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (HeaderView) bindings[1]
            , (TextView) bindings[2]
            , (BorderFillTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Kept so its mapping tag can be cleared before the root receives the binding tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
