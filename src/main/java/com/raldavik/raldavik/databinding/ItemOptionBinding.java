/*
 * Abstract binding for the item_option layout: it exposes the LinearLayout root as itemLayout and
 * holds one bindable Option in mItem. Subclasses implement setItem to store the option and
 * schedule a rebind; getItem returns the last value set, which may be null.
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

public abstract class ItemOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemLayout;

    @Bindable
    protected com.raldavik.raldavik.data.bean.Option mItem;

    protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.Option item);

    @Nullable
    public com.raldavik.raldavik.data.bean.Option getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and not attached, so the caller places the
        // returned root.
        return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
    }
}
