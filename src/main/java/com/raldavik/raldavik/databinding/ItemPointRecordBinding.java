/*
 * Declares the binding for the item_point_record layout and holds the PointRecord shown in the
 * row. No child view is exposed; the subclass keeps its own references and fills them from the
 * record in setItem. The static methods inflate the layout.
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

public abstract class ItemPointRecordBinding extends ViewDataBinding {

    /**
     * Set only through setItem and may be null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.PointRecord mItem;

    protected ItemPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the record and schedule a rebind of its three texts.
     */
    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.PointRecord item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.PointRecord getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, null, false, component);
    }
}
