/*
 * Declares the typed view holder for the item_fit_up_divider layout, exposing a single divider
 * View and declaring no bindable variables. The inflate methods build it through the data binding
 * library.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpDividerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    protected ItemFitUpDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static ItemFitUpDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, possibly null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to take layout parameters from.
        return ViewDataBinding.<ItemFitUpDividerBinding>inflateInternal(inflater, R.layout.item_fit_up_divider, null, false, component);
    }
}
