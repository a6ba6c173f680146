/*
 * Binds the pick-up form and keeps its address line in step with a LiveData from the fragment's
 * view model. The constructor maps fifteen slots and declares one observed field. setFrag sets bit
 * 1 and requests a rebind. executeBindings then registers the view model's pick-up info LiveData
 * in observed slot 0 and writes its shop address to the address view. Later emissions from that
 * LiveData come back through onFieldChange, which sets bit 0 so the next pass rereads the value.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.data.bean.response.PickUpInfo;
import com.raldavik.raldavik.ui.fragment.order.PickUpFrag;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;

public class FragPickUpBindingImpl extends FragPickUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.switch_tab_button, 4);
        sViewsWithIds.put(R.id.pick_up_only_title, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.select_address_text, 7);
        sViewsWithIds.put(R.id.address_layout, 8);
        sViewsWithIds.put(R.id.change_address_button, 9);
        sViewsWithIds.put(R.id.copy_address_button, 10);
        sViewsWithIds.put(R.id.pick_up_time_layout, 11);
        sViewsWithIds.put(R.id.pick_up_time_text, 12);
        sViewsWithIds.put(R.id.input_pick_up_name, 13);
        sViewsWithIds.put(R.id.input_pick_up_phone, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView address;
    /**
     * Bit 0 is the observed pick-up info, bit 1 the fragment and bit 2 invalidate-all; -1 covers
     * all of them until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragPickUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragPickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single LiveData registered in slot
        // 0.
        super(bindingComponent, root, 1
            , (BorderFillLinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; this is the view whose text the binding sets.
        this.address = (TextView) bindings[1];
        this.address.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setFrag((PickUpFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable PickUpFrag frag) {
        this.mFrag = frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) on local field 0 is handled. For localFieldId 0
        // the shift gives 0x1, and returning true lets the base class schedule a rebind.
        if (fieldId == 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickUpFrag frag = mFrag;
        LiveData<PickUpInfo> pickUpInfo = frag != null ? frag.getViewModel().getPickUpInfo() : null;
        // Registration replaces whatever slot 0 observed before, so swapping the fragment moves
        // observation to the new view model's data; a null removes the observer.
        updateLiveDataRegistration(0, pickUpInfo);
        PickUpInfo info = pickUpInfo != null ? pickUpInfo.getValue() : null;
        // A missing fragment, value or shop location yields null text instead of an exception; for
        // example, info present with getShopLocation() null gives null.
        TextViewBindingAdapter.setText(this.address, info != null && info.getShopLocation() != null ? info.getShopLocation().getAddress() : null);
    }
}
