/*
 * Abstract binding for item_order_surcharge that exposes the surcharge tag TextView and holds one
 * bindable Surcharge. The concrete binding passes the located tag view into the constructor and
 * implements setItem to store the surcharge and request a rebind. The inflate methods build that
 * binding from the layout without a parent.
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

public abstract class ItemOrderSurchargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView surchargeTag;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Surcharge mItem;

    protected ItemOrderSurchargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView surchargeTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surchargeTag = surchargeTag;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Surcharge item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Surcharge getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOrderSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderSurchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Unattached inflation; the caller adds the root to its parent.
        return ViewDataBinding.<ItemOrderSurchargeBinding>inflateInternal(inflater, R.layout.item_order_surcharge, null, false, component);
    }
}
