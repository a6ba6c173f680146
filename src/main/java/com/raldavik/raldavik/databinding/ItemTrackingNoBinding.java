/*
 * Declares the binding for the item_tracking_no layout. It exposes the copy and trackingNo text
 * views as final fields and holds a nullable Shipping item for the concrete subclass. That
 * subclass fills the fields in its constructor and implements setItem, and getItem only returns
 * what setItem last stored.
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

public abstract class ItemTrackingNoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView copy;
    @NonNull
    public final android.widget.TextView trackingNo;

    /**
     * Written only through setItem in the subclass; getItem returns it as is, and it stays null
     * until the first setItem call.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Shipping mItem;

    protected ItemTrackingNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView copy,
            android.widget.TextView trackingNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.trackingNo = trackingNo;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Shipping item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Shipping getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTrackingNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackingNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<ItemTrackingNoBinding>inflateInternal(inflater, R.layout.item_tracking_no, null, false, component);
    }
}
