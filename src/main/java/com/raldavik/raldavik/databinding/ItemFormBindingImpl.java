/*
 * Shows one form entry from a Field. The label gets the field's name, and the plain input and the
 * phone input each get a visibility flag that depends on whether the field's key is "phone".
 * setField, reached directly or through setVariable, stores the Field and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. Both then request a rebind, and executeBindings later consumes
 * the flags and pushes values to the views.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFormBindingImpl extends ItemFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 is the root layout, 1 the label, 2 the text
        // input and 3 the phone input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView) bindings[3]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.input.setTag(null);
        this.phoneInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so a pending 0x1 bit is dropped. executeBindings
            // tests the mask 0x3, so bit 0x2 alone still rebinds everything.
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
        // Only id 3 is accepted and any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setField((com.raldavik.raldavik.data.bean.response.Field) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setField(@Nullable com.raldavik.raldavik.data.bean.response.Field field) {
        this.mField = field;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0), so no change is ever
        // reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear use the same lock as the setters, so a set arriving mid-bind
            // raises a fresh dirty bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Field field = this.mField;
        java.lang.CharSequence v0 = null;
        boolean v1 = false;
        boolean v2 = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null field, the label gets null text and both flags stay false. For example,
            // key "phone" gives v1 false and v2 true, while key "email" or a null key gives v1
            // true and v2 false.
            if (field != null) {
                v0 = field.getName();
                v1 = !"phone".equals(field.getKey());
                v2 = "phone".equals(field.getKey());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, v0);
            bindingadapter.ViewBindingAdapter.setVisibility(this.input, v1);
            bindingadapter.ViewBindingAdapter.setVisibility(this.phoneInput, v2);
        }
    }
}
