/*
 * Declares the typed view holder for the item_credit_card layout. It exposes the layout's check
 * box, keeps the credit card shown in the row, and inflates the layout through the data binding
 * library; subclasses implement setItem.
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

public abstract class ItemCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.CreditCard mItem;

    protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.CreditCard item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.CreditCard getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
    }
}
