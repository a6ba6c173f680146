/*
 * Declares the binding for the settle-surcharge row: it exposes the surchargeTip TextView, stores
 * the Surcharge that the layout shows, and inflates R.layout.item_settle_surcharge. The Impl
 * subclass implements setSurcharge and writes the values into the views.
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

public abstract class ItemSettleSurchargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView surchargeTip;

    /**
     * Set through setSurcharge and read by the subclass on each rebind. getSurcharge returns it,
     * and it is null until set.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Surcharge mSurcharge;

    protected ItemSettleSurchargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView surchargeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surchargeTip = surchargeTip;
    }

    public abstract void setSurcharge(@Nullable com.raldavik.raldavik.data.bean.response.Surcharge surcharge);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Surcharge getSurcharge() {
        return mSurcharge;
    }

    @NonNull
    public static ItemSettleSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettleSurchargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attach false, so the returned root is detached and the caller
        // must add it.
        return ViewDataBinding.<ItemSettleSurchargeBinding>inflateInternal(inflater, R.layout.item_settle_surcharge, null, false, component);
    }
}
