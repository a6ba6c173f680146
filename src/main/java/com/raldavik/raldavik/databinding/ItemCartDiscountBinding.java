/*
 * Holds the two text views of the item_cart_discount layout, tvTitle and tvType, and a bound
 * CartDiscount. setData is abstract and left to a subclass, getData returns the stored value, and
 * the inflate methods build the layout and return the concrete binding.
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

public abstract class ItemCartDiscountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvType;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.CartDiscount mData;

    /**
     * Both views are TextViews, so the argument order is the only thing that keeps the title and
     * the type from being swapped.
     */
    protected ItemCartDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    public abstract void setData(@Nullable com.raldavik.raldavik.data.bean.response.CartDiscount data);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.CartDiscount getData() {
        return mData;
    }

    @NonNull
    public static ItemCartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view.
        return ViewDataBinding.<ItemCartDiscountBinding>inflateInternal(inflater, R.layout.item_cart_discount, null, false, component);
    }
}
