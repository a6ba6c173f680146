/*
 * Declares the binding for the item_voucher layout. It exposes a check box and a redeem text view
 * as final fields, plus a nullable Voucher that the concrete subclass stores in setItem and binds
 * into the layout. getItem reads that field back and returns null until setItem is first called.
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

public abstract class ItemVoucherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView redeemButton;

    /**
     * Only the subclass's setItem assigns this field, so it always reflects the last value passed
     * there, null included.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Voucher mItem;

    protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox,
            android.widget.TextView redeemButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.redeemButton = redeemButton;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Voucher item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Voucher getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and not attached, which leaves placement to the
        // caller.
        return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
    }
}
