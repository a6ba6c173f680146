/*
 * Holds the view reference and the bound item for the item_attach_view_option layout, whose only
 * view field is the text view tvOption. The inflate methods build the layout and return the
 * concrete binding, and the subclass implements setItem to store a new option and schedule a view
 * update.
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

public abstract class ItemAttachViewOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOption;

    /**
     * Holds the last value given to setItem, and getItem returns it unchanged, so it is null until
     * an item is set.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.AttachViewOption mItem;

    protected ItemAttachViewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption = tvOption;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.AttachViewOption item);

    @Nullable
    public com.raldavik.raldavik.data.bean.AttachViewOption getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemAttachViewOptionBinding>inflateInternal(inflater, R.layout.item_attach_view_option, null, false, component);
    }
}
