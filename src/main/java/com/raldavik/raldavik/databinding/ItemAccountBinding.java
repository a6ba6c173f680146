/*
 * Base binding for an account row made of a container and two text views. The subclass fills
 * container from slot 0, which is the layout root, so container and getRoot refer to the same
 * view. There are no bindable variables; the text views are for callers to fill directly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView typeView;
    @NonNull
    public final android.widget.TextView valueView;

    protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.TextView typeView,
            android.widget.TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.typeView = typeView;
        this.valueView = valueView;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached from any parent, so the caller adds it to a list or container.
        return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
    }
}
