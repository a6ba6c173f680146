/*
 * Holds the views of one coupon choice row in item_choose_coupon: a check box, a coupon text and a
 * scope text inside the LinearLayout clRoot. The Coupon shown is the bound item. setItem is
 * abstract and left to a subclass, and getItem returns the last stored coupon. The inflate methods
 * build the layout and return the concrete binding.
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

public abstract class ItemChooseCouponBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    /**
     * Typed as a LinearLayout, and the concrete binding fills it with slot 0, the row's root view.
     */
    @NonNull
    public final android.widget.LinearLayout clRoot;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final android.widget.TextView tvScope;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Coupon mItem;

    /**
     * tvCoupon and tvScope are both TextViews, so swapping their arguments would compile and show
     * each text in the other view.
     */
    protected ItemChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox checkBox,
            android.widget.LinearLayout clRoot,
            android.widget.TextView tvCoupon,
            android.widget.TextView tvScope) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.clRoot = clRoot;
        this.tvCoupon = tvCoupon;
        this.tvScope = tvScope;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Coupon item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Coupon getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemChooseCouponBinding>inflateInternal(inflater, R.layout.item_choose_coupon, null, false, component);
    }
}
