/*
 * Binds the delivery layout to a fragment whose view model exposes an Express LiveData. Each pass
 * reads the Express address and shipping parts to fill the name, phone, address lines, country,
 * city/province/zip and delivery-note text. It also sets each view's visibility from the Express
 * flags. The constructor casts 27 views from a 28-slot array into the parent's fields and requests
 * a full bind, and the one LiveData is observed in slot 0. All three dirty flags share the 0x7
 * mask, so any of them rewrites every text and visibility.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.data.bean.response.Express;
import com.raldavik.raldavik.data.bean.response.ExpressAddress;
import com.raldavik.raldavik.data.bean.response.ExpressShipping;
import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag;
import com.raldavik.raldavik.viewmodel.order.DeliveryVM;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.BorderFillTextView;

import bindingadapter.ViewBindingAdapter;

public class FragDeliveryBindingImpl extends FragDeliveryBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 10 to 27. Slot 0 (the root) and slots 1 to 9 (the bound views)
        // are not listed, and the constructor later clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uncheck_layout, 10);
        sViewsWithIds.put(R.id.tv_delivery_uncheck, 11);
        sViewsWithIds.put(R.id.tv_pick_up_uncheck, 12);
        sViewsWithIds.put(R.id.tv_delivery_checked, 13);
        sViewsWithIds.put(R.id.placeholder, 14);
        sViewsWithIds.put(R.id.address_name_layout, 15);
        sViewsWithIds.put(R.id.address_layout, 16);
        sViewsWithIds.put(R.id.address_arrow, 17);
        sViewsWithIds.put(androidx.media.R.id.line1, 18);
        sViewsWithIds.put(R.id.delivery_method_layout, 19);
        sViewsWithIds.put(R.id.label, 20);
        sViewsWithIds.put(R.id.delivery_method, 21);
        sViewsWithIds.put(R.id.delivery_method_time, 22);
        sViewsWithIds.put(R.id.delivery_method_arrow, 23);
        sViewsWithIds.put(androidx.media.R.id.icon, 24);
        sViewsWithIds.put(R.id.notice_layout, 25);
        sViewsWithIds.put(R.id.tv_notice, 26);
        sViewsWithIds.put(R.id.btn_confirm, 27);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, slot 0, for the Express LiveData. The order
        // of the casts must match the parent constructor's parameter list, or a view lands in the
        // wrong field or the cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (View) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (BorderFillLinearLayout) bindings[10]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (BorderFillTextView) bindings[27]
            );
        this.address1Text.setTag(null);
        this.address2Text.setTag(null);
        this.cityProvinceZipText.setTag(null);
        this.countryText.setTag(null);
        this.editAddressText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.orderNoteText.setTag(null);
        this.orderNoteUnCheckLayout.setTag(null);
        this.phoneNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-refresh bit. Like the other two it falls within 0x7, so
                // the first pass fills every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the fragment variable
        if (8 == variableId) {
            setDeliveryFrag((DeliveryFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryFrag(@Nullable DeliveryFrag DeliveryFrag) {
        this.mDeliveryFrag = DeliveryFrag;
        synchronized(this) {
            // Flag 1 makes the next pass fetch the view model and the Express data again from the
            // new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers slot 0 only with the result of
                // expressData().
                return onExpressChanged((LiveData<Express>) object, fieldId);
        }
        return false;
    }
    private boolean onExpressChanged(LiveData<Express> Express, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change in the LiveData value; it sets flag 0 and returns true so
            // that a rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String expressAddressCountry = null;
        String expressAddressName = null;
        String expressShippingDeliveryNote = null;
        Express expressGet = null;
        String expressAddressAddress2 = null;
        Context deliveryFragRequireContext = null;
        DeliveryVM vM = null;
        LiveData<Express> express = null;
        boolean expressAddressShowEmplty = false;
        boolean expressAddressShowAddress2Get = false;
        boolean expressShippingHasDeliveryNoteGet = false;
        boolean expressShowAddressGet = false;
        DeliveryFrag deliveryFrag = mDeliveryFrag;
        String expressShowAddressEmptyStr = null;
        ExpressShipping expressShipping = null;
        String expressAddressContactPhone = null;
        String expressAddressCityProvinceZip = null;
        ExpressAddress expressAddress = null;
        String expressAddressAddress1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // requireContext runs on every pass that has a fragment, so a pass while the
                // fragment is detached throws IllegalStateException. The context is used only to
                // build the empty-address text.
                if (deliveryFrag != null) {
                    // read deliveryFrag.requireContext()
                    deliveryFragRequireContext = deliveryFrag.requireContext();
                    // read deliveryFrag.vM
                    vM = deliveryFrag.getDeliveryVM();
                }
                // vM is null when there is no fragment or getDeliveryVM returns null, and express
                // then stays null too.
                if (vM != null) {
                    // read deliveryFrag.vM.express
                    express = vM.expressData();
                }
                // Registering on every pass moves the observer to the LiveData that expressData()
                // returns now.
                updateLiveDataRegistration(0, express);

                if (express != null) {
                    // read deliveryFrag.vM.express.getValue()
                    expressGet = express.getValue();
                }

                // If Express has no value yet, every string stays null and every visibility flag
                // stays false, so the views below receive null text and false.
                if (expressGet != null) {
                    // read deliveryFrag.vM.express.getValue().showAddress
                    expressShowAddressGet = expressGet.getShowAddress();
                    // read deliveryFrag.vM.express.getValue().addressEmptyStr(requireContext())
                    expressShowAddressEmptyStr = expressGet.addressEmptyStr(deliveryFragRequireContext);
                    // read deliveryFrag.vM.express.getValue().shipping
                    expressShipping = expressGet.getShipping();
                    // read deliveryFrag.vM.express.getValue().address
                    expressAddress = expressGet.getAddress();
                    // read deliveryFrag.vM.express.getValue().showAddressEmpty
                    expressAddressShowEmplty = expressGet.getShowAddressEmpty();
                    // read deliveryFrag.vM.express.getValue().showAddress2
                    expressAddressShowAddress2Get = expressGet.getShowAddress2();
                }


                // Shipping and address are read separately; either can be null while the other
                // still fills its own views.
                if (expressShipping != null) {
                    // read deliveryFrag.vM.express.getValue().shipping.deliveryNote
                    expressShippingDeliveryNote = expressShipping.getDeliveryNote();
                    // read deliveryFrag.vM.express.getValue().shipping.hasDeliveryNote
                    expressShippingHasDeliveryNoteGet = expressShipping.getHasDeliveryNote();
                }


                if (expressAddress != null) {
                    // read deliveryFrag.vM.express.getValue().address.contactPhone
                    expressAddressContactPhone = expressAddress.getContactPhone();
                    // read deliveryFrag.vM.express.getValue().address.country
                    expressAddressCountry = expressAddress.getCountry();
                    // read deliveryFrag.vM.express.getValue().address.cityProvinceZip
                    expressAddressCityProvinceZip = expressAddress.getCityProvinceZip();
                    // read deliveryFrag.vM.express.getValue().address.address1
                    expressAddressAddress1 = expressAddress.getAddress1();
                    // read deliveryFrag.vM.express.getValue().address.address2
                    expressAddressAddress2 = expressAddress.getAddress2();
                    // read deliveryFrag.vM.express.getValue().address.name
                    expressAddressName = expressAddress.getName();
                }
        }
        // Example: only the LiveData changes, so dirtyFlags is 0x1. Since 0x1 & 0x7 is non-zero,
        // all eight setText and eight setVisibility calls run, not just those whose values
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.address1Text, expressAddressAddress1);
            ViewBindingAdapter.setVisibility(this.address1Text, expressShowAddressGet);
            TextViewBindingAdapter.setText(this.address2Text, expressAddressAddress2);
            ViewBindingAdapter.setVisibility(this.address2Text, expressAddressShowAddress2Get);
            TextViewBindingAdapter.setText(this.cityProvinceZipText, expressAddressCityProvinceZip);
            ViewBindingAdapter.setVisibility(this.cityProvinceZipText, expressShowAddressGet);
            TextViewBindingAdapter.setText(this.countryText, expressAddressCountry);
            ViewBindingAdapter.setVisibility(this.countryText, expressShowAddressGet);
            TextViewBindingAdapter.setText(this.editAddressText, expressShowAddressEmptyStr);
            ViewBindingAdapter.setVisibility(this.editAddressText, expressAddressShowEmplty);
            TextViewBindingAdapter.setText(this.nameText, expressAddressName);
            ViewBindingAdapter.setVisibility(this.nameText, expressShowAddressGet);
            TextViewBindingAdapter.setText(this.orderNoteText, expressShippingDeliveryNote);
            // The note text goes into orderNoteText, but the visibility from hasDeliveryNote is
            // applied to the orderNoteUnCheckLayout container.
            ViewBindingAdapter.setVisibility(this.orderNoteUnCheckLayout, expressShippingHasDeliveryNoteGet);
            TextViewBindingAdapter.setText(this.phoneNumberText, expressAddressContactPhone);
            ViewBindingAdapter.setVisibility(this.phoneNumberText, expressShowAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryFrag.vM.express
        flag 1 (0x2L): deliveryFrag
        flag 2 (0x4L): null
    flag mapping end*/
}
