/*
 * Gives callers typed access to the item_my_coupons layout: three public views plus two bindable
 * values, a Coupon and a Context. The concrete subclass implements both setters and uses the
 * Context to turn the Coupon into display text, so both should be set before the pending bind
 * runs. Instances come from the static inflate methods, which pass the layout resource to
 * ViewDataBinding.inflateInternal.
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

public abstract class ItemMyCouponsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout couponLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * Coupon whose texts are shown. It may be null, in which case no text is computed.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Coupon mCoupon;

    /**
     * Context handed to the coupon's text methods during binding.
     */
    @Bindable
    protected android.content.Context mContext;

    protected ItemMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout couponLayout,
            android.widget.TextView statusText,
            android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    public abstract void setCoupon(@Nullable com.raldavik.raldavik.data.bean.response.Coupon coupon);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Coupon getCoupon() {
        return mCoupon;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and attachToParent false, so the caller attaches the returned root.
     */
    @NonNull
    @Deprecated
    public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCouponsBinding>inflateInternal(inflater, R.layout.item_my_coupons, null, false, component);
    }
}
