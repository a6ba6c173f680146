/*
 * Holds the views of the item_business_hours layout, a tvWeek text view and an rvHours list,
 * together with an OpeningHours value and a Context as bound variables. setData and setContext are
 * abstract and left to a subclass. getData and getContext return the stored values, which are null
 * until set. The inflate methods build the layout and return the concrete binding.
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

public abstract class ItemBusinessHoursBinding extends ViewDataBinding {
    /**
     * A nested RecyclerView; this class sets no adapter or layout manager on it, so the caller
     * must supply them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHours;
    @NonNull
    public final android.widget.TextView tvWeek;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.OpeningHours mData;

    @Bindable
    protected android.content.Context mContext;

    protected ItemBusinessHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvHours,
            android.widget.TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHours = rvHours;
        this.tvWeek = tvWeek;
    }

    public abstract void setData(@Nullable com.raldavik.raldavik.data.bean.response.OpeningHours data);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.OpeningHours getData() {
        return mData;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBusinessHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach flag, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemBusinessHoursBinding>inflateInternal(inflater, R.layout.item_business_hours, null, false, component);
    }
}
