/*
 * Declares the binding for the item_pick_up_address layout and holds the PickUpAddress the row
 * displays. It exposes the root LinearLayout and a tv_check text view to code. The subclass fills
 * two other text views from the address, while tvCheck is left for callers to set.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemPickUpAddressBinding extends ViewDataBinding {
    /**
     * clAddress is the root view and tvCheck is found by id; the subclass supplies both.
     */
    @NonNull
    public final android.widget.LinearLayout clAddress;
    @NonNull
    public final android.widget.TextView tvCheck;

    /**
     * Set only through setAddress and may be null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.PickUpAddress mAddress;

    protected ItemPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout clAddress,
            android.widget.TextView tvCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddress = clAddress;
        this.tvCheck = tvCheck;
    }

    /**
     * Implementations store the address and schedule a rebind of the two address texts.
     */
    public abstract void setAddress(@Nullable com.raldavik.raldavik.data.bean.response.PickUpAddress address);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.PickUpAddress getAddress() {
        return mAddress;
    }

    @NonNull
    public static ItemPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the root.
        return ViewDataBinding.<ItemPickUpAddressBinding>inflateInternal(inflater, R.layout.item_pick_up_address, null, false, component);
    }
}
