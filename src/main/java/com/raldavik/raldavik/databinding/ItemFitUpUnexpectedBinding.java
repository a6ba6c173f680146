/*
 * Holds the single TextView of the item_fit_up_unexpected layout as a final field. The
 * one-argument inflate forwards the default component. The two-argument overload then inflates the
 * layout detached from any parent and returns the typed binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpUnexpectedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUnexpected;

    protected ItemFitUpUnexpectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvUnexpected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUnexpected = tvUnexpected;
    }

    @NonNull
    public static ItemFitUpUnexpectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpUnexpectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent false return a root with no parent for the caller to
        // add.
        return ViewDataBinding.<ItemFitUpUnexpectedBinding>inflateInternal(inflater, R.layout.item_fit_up_unexpected, null, false, component);
    }
}
