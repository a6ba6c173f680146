/*
 * Declares the binding for the surcharge-fee item. It exposes three TextViews named
 * creditCardType, surchargeFee and restOfTheWorldFee, holds a Payment as its item variable, and
 * inflates R.layout.item_surcharge_fee. The Impl subclass implements setItem, but its
 * executeBindings writes no text from the Payment, so callers set the three TextViews directly.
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

public abstract class ItemSurchargeFeeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView creditCardType;
    @NonNull
    public final android.widget.TextView restOfTheWorldFee;
    @NonNull
    public final android.widget.TextView surchargeFee;

    /**
     * Holds the Payment passed to setItem. getItem returns it, and it is null until set.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Payment mItem;

    protected ItemSurchargeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView creditCardType,
            android.widget.TextView restOfTheWorldFee,
            android.widget.TextView surchargeFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardType = creditCardType;
        this.restOfTheWorldFee = restOfTheWorldFee;
        this.surchargeFee = surchargeFee;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Payment item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Payment getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSurchargeFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSurchargeFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<ItemSurchargeFeeBinding>inflateInternal(inflater, R.layout.item_surcharge_fee, null, false, component);
    }
}
