/*
 * Binding for the item_menu layout. It exposes a BadgeView, a FrameLayout container and title and
 * subtitle TextViews. It also declares two bindable variables, a BottomMenu item and a Context,
 * stored in protected fields. Their setters are abstract, so the subclass decides how a change
 * marks views dirty. The getters return the stored values directly.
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

public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final com.raldavik.raldavik.widget.badge.BadgeView badge;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Written by the subclass's setItem and read when bindings run. It may be null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.BottomMenu mItem;

    /**
     * Written by the subclass's setContext. The getter returns whatever was last stored, null
     * included.
     */
    @Bindable
    protected android.content.Context mContext;

    protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.badge.BadgeView badge,
            android.widget.FrameLayout container,
            android.widget.TextView subtitle,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.BottomMenu item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.BottomMenu getItem() {
        return mItem;
    }

    /**
     * The subclass implements this setter. Whether it schedules a rebind depends on that
     * implementation.
     */
    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_menu with a null parent and no attach.
        return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
    }
}
