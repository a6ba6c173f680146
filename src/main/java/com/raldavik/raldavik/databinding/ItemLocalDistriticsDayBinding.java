/*
 * Declares the delivery-day item binding: a bordered container, a day text view and an inner
 * layout. It also holds a bindable DeliveryDate that the subclass shows as text.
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

public abstract class ItemLocalDistriticsDayBinding extends ViewDataBinding {
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillLinearLayout container;
    @NonNull
    public final android.widget.TextView dayText;
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    /**
     * Written by the subclass's setItem; getItem returns the current value, which may be null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.DeliveryDate mItem;

    /**
     * Receives the three views already resolved by the subclass and looks nothing up here.
     */
    protected ItemLocalDistriticsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.BorderFillLinearLayout container,
            android.widget.TextView dayText,
            android.widget.LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dayText = dayText;
        this.itemLayout = itemLayout;
    }

    /**
     * ItemLocalDistriticsDayBindingImpl stores the date, flags it dirty and asks for a rebind.
     */
    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.DeliveryDate item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.DeliveryDate getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLocalDistriticsDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocalDistriticsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_local_distritics_day without a parent and without attaching it, leaving
        // placement to the caller.
        return ViewDataBinding.<ItemLocalDistriticsDayBinding>inflateInternal(inflater, R.layout.item_local_distritics_day, null, false, component);
    }
}
