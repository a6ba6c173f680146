/*
 * Declares the binding for the item_places layout and holds the Places item shown in the row. It
 * exposes the root LinearLayout to code. The subclass implements setItem to store the item and
 * schedule a bind that writes its name and address into two text views. The static methods inflate
 * the layout.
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

public abstract class ItemPlacesBinding extends ViewDataBinding {
    /**
     * The root view, handed in by the subclass from slot 0 of its mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    /**
     * Changed only through setItem; getItem may return null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Places mItem;

    protected ItemPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Places item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Places getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching the root.
        return ViewDataBinding.<ItemPlacesBinding>inflateInternal(inflater, R.layout.item_places, null, false, component);
    }
}
