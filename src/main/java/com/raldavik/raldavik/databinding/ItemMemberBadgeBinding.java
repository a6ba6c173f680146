/*
 * Binding for the item_member_badge layout. It exposes its root LinearLayout as container, plus an
 * ImageView icon and a TextView name. The short inflate overload supplies the default binding
 * component. Both overloads inflate through inflateInternal with no parent and no attach.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemMemberBadgeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;

    /**
     * Stores the three views the subclass resolved; container here is the layout's root, not a
     * child.
     */
    protected ItemMemberBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.ImageView icon,
            android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ItemMemberBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached view tree, so the caller decides where it is added.
        return ViewDataBinding.<ItemMemberBadgeBinding>inflateInternal(inflater, R.layout.item_member_badge, null, false, component);
    }
}
