/*
 * Locates the ten id-bearing views of the phone, email, code and password input tree and keeps a
 * single dirty flag. mapBindings fills an eleven-slot array. The private constructor casts slots 1
 * to 10 and hands them to the abstract binding, keeps slot 0 as the root LinearLayout and calls
 * invalidateAll. With no variables or observed fields, executeBindings only clears the flag.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.PasswordInputView;

public class ViewInputPhoneEmailPasswordCodeBindingImpl extends ViewInputPhoneEmailPasswordCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the constructor casts: input_phone at slot 3, input_email at 5 and
        // input_code at 7 are each cast to EditText, and password_input at slot 10 is cast to
        // PasswordInputView.
        sViewsWithIds.put(R.id.phone_layout, 1);
        sViewsWithIds.put(R.id.phone_code, 2);
        sViewsWithIds.put(R.id.input_phone, 3);
        sViewsWithIds.put(R.id.email_layout, 4);
        sViewsWithIds.put(R.id.input_email, 5);
        sViewsWithIds.put(R.id.code_layout, 6);
        sViewsWithIds.put(R.id.input_code, 7);
        sViewsWithIds.put(R.id.get_code_button, 8);
        sViewsWithIds.put(R.id.password_layout, 9);
        sViewsWithIds.put(R.id.password_input, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets all 64 bits, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public ViewInputPhoneEmailPasswordCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewInputPhoneEmailPasswordCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (PasswordInputView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Copying and clearing under the same lock that invalidateAll uses keeps a concurrent
        // invalidate from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
