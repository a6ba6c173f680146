/*
 * Exposes the item_my_token layout through a public top layout view and a bindable Token item. The
 * concrete subclass shows the token's title. Callers obtain instances from the static inflate
 * methods and then set the item.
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

public abstract class ItemMyTokenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout topLayout;

    /**
     * Token being displayed; the getter returns this field as last set.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Token mItem;

    protected ItemMyTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Token item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Token getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ItemMyTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates unattached, with no parent, so the caller attaches the root.
     */
    @NonNull
    @Deprecated
    public static ItemMyTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyTokenBinding>inflateInternal(inflater, R.layout.item_my_token, null, false, component);
    }
}
