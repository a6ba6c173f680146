/*
 * Exposes the views of the item_my_address layout and one bindable AddressDetail item to callers.
 * Callers get an instance from the static inflate methods, which pass the layout resource to
 * ViewDataBinding.inflateInternal and return a concrete subclass. Callers then set the item and
 * use the public address text view and location icon directly.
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

public abstract class ItemMyAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.raldavik.raldavik.widget.SuffixIconTextView address;
    @NonNull
    public final android.widget.ImageView locationIcon;

    /**
     * Current AddressDetail. The getter returns this field, and the concrete subclass decides what
     * setItem does with it.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.AddressDetail mItem;

    protected ItemMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.SuffixIconTextView address,
            android.widget.ImageView locationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.locationIcon = locationIcon;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.AddressDetail item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.AddressDetail getItem() {
        return mItem;
    }

    /**
     * Uses the process-wide default binding component, so callers need not supply one.
     */
    @NonNull
    public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the returned root is in no view
     * hierarchy yet and the caller must add it.
     */
    @NonNull
    @Deprecated
    public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, null, false, component);
    }
}
