/*
 * Finds the eleven named views of the user-information screen and passes them to
 * ActivityUserInformationBinding, keeping the ConstraintLayout root privately. A static id map
 * assigns each view a slot in the array that mapBindings fills, and the private constructor casts
 * each slot back by index. One variable, the UserInformationActivity, can be set by id 8 or by its
 * setter. The setter only stores it, and executeBindings touches no view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity;
import com.raldavik.raldavik.widget.HeaderView;

public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids take slots 1 to 11 after the root in slot 0.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.user_photo_arrow, 4);
        sViewsWithIds.put(R.id.cl_name, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.name_arrow, 8);
        sViewsWithIds.put(R.id.cl_accepts_marketing, 9);
        sViewsWithIds.put(R.id.checkbox_accepts_marketing, 10);
        sViewsWithIds.put(R.id.tv_accepts_marketing, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityUserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven ids plus the root give an array size of 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot order: checkbox_accepts_marketing (10) becomes
        // acceptsMarketingCheckBox, iv_head (3) becomes avatarImage, name (6) becomes nameLabel
        // and tv_name (7) becomes nameText; changing the map requires matching changes here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (HeaderView) bindings[1]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            );
        // Kept only so its mapping tag can be cleared before the root gets the binding tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; any nonzero value makes hasPendingBindings report true
                // until executeBindings clears it.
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
        // Only id 8 is accepted, and its value is cast to UserInformationActivity, so another type
        // under that id throws ClassCastException. Other ids return false.
        if (8 == variableId) {
            setUserInformationActivity((UserInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInformationActivity(@Nullable UserInformationActivity UserInformationActivity) {
        this.mUserInformationActivity = UserInformationActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; mUserInformationActivity is not read.
            mDirtyFlags = 0;
        }
    }
}
