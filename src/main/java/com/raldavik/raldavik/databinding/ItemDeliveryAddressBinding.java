/*
 * Declares the typed view holder for the item_delivery_address layout. It exposes an address view
 * of the app's SuffixIconTextView widget, a check icon, a location icon and two line views, plus a
 * bindable pickup item. Subclasses implement setItem, and getItem returns whatever was last
 * stored. The inflate methods build an instance through the data binding library without a parent.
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

public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.raldavik.raldavik.widget.SuffixIconTextView address;
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.widget.TextView checkIcon;
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final android.view.View topLine;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Pickup mItem;

    protected ItemDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.SuffixIconTextView address,
            android.view.View bottomLine,
            android.widget.TextView checkIcon,
            android.widget.ImageView locationIcon,
            android.view.View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.bottomLine = bottomLine;
        this.checkIcon = checkIcon;
        this.locationIcon = locationIcon;
        this.topLine = topLine;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Pickup item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Pickup getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view comes back unattached and without
        // parent-derived layout parameters.
        return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, null, false, component);
    }
}
