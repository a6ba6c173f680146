/*
 * Declares the typed binding for a settlement row that shows one automatic discount. It holds a
 * Discounts value as its only bindable variable and leaves the setter to a subclass that pushes it
 * into the views. The static inflate methods create the row layout without a parent.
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

public abstract class ItemSettleAutoCouponBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setDiscount. When it is null, the views are bound with null
     * text.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Discounts mDiscount;

    /**
     * No views are passed up. The subclass keeps its text views in private fields.
     */
    protected ItemSettleAutoCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDiscount(@Nullable com.raldavik.raldavik.data.bean.response.Discounts discount);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Discounts getDiscount() {
        return mDiscount;
    }

    @NonNull
    public static ItemSettleAutoCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettleAutoCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_settle_auto_coupon with no parent and attachToParent false. The caller
        // must attach the root itself.
        return ViewDataBinding.<ItemSettleAutoCouponBinding>inflateInternal(inflater, R.layout.item_settle_auto_coupon, null, false, component);
    }
}
