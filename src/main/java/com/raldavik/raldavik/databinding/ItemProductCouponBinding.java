/*
 * Declares the binding for the item_product_coupon layout: one Coupon variable feeding a single
 * text view, tvCoupon, which is also exposed as a public field. getItem reads the stored coupon,
 * and setItem is left to the subclass, which flags the change and schedules a rebind.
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

public abstract class ItemProductCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCoupon;

    /**
     * Bindable so change notifications can refer to it; only the subclass setter writes it.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Coupon mItem;

    protected ItemProductCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoupon = tvCoupon;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Coupon item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Coupon getItem() {
        return mItem;
    }

    @NonNull
    public static ItemProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent against which the root's layout parameters could be
        // resolved.
        return ViewDataBinding.<ItemProductCouponBinding>inflateInternal(inflater, R.layout.item_product_coupon, null, false, component);
    }
}
