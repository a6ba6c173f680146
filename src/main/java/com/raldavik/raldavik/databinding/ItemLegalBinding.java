/*
 * Declares the legal item binding: a container layout plus a bindable Legal whose title the
 * subclass shows.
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

public abstract class ItemLegalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Assigned by the subclass's setLegal; getLegal returns it as is, including null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Legal mLegal;

    /**
     * Keeps the container that the subclass passes in after lookup.
     */
    protected ItemLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * ItemLegalBindingImpl stores the value, sets a dirty bit and schedules a rebind.
     */
    public abstract void setLegal(@Nullable com.raldavik.raldavik.data.bean.response.Legal legal);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Legal getLegal() {
        return mLegal;
    }

    @NonNull
    public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component from DataBindingUtil, then calls the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_legal with no parent and without attaching it.
        return ViewDataBinding.<ItemLegalBinding>inflateInternal(inflater, R.layout.item_legal, null, false, component);
    }
}
