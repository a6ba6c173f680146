/*
 * Holds the title and "more" TextViews of the item_fit_up_title layout as final fields. The
 * one-argument inflate passes the default binding component on. The two-argument overload inflates
 * item_fit_up_title without a parent and returns the concrete binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The order here is tvMore then tvTitle, following the field names alphabetically rather than
     * the layout's slot numbers.
     */
    protected ItemFitUpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvMore,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFitUpTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent false leave attaching the root to the caller.
        return ViewDataBinding.<ItemFitUpTitleBinding>inflateInternal(inflater, R.layout.item_fit_up_title, null, false, component);
    }
}
