/*
 * Declares the binding for the item_payment_list layout, which holds the PaymentList shown in one
 * row. The concrete subclass implements setItem to copy the item's values into views. The static
 * methods inflate the layout through the data binding library.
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

public abstract class ItemPaymentListBinding extends ViewDataBinding {

    /**
     * Written only through setItem. getItem returns whatever was last set, including null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.PaymentList mItem;

    protected ItemPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the item and schedule a rebind so the row shows the new values.
     */
    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.PaymentList item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.PaymentList getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is detached and the
        // caller must add it to a container itself.
        return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, null, false, component);
    }
}
