/*
 * Holds the single TextView of the item_fit_up_text layout as a final field. Instances come from
 * inflate, whose one-argument form passes the default component to the overload that inflates the
 * layout detached from any parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvText;

    protected ItemFitUpTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static ItemFitUpTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToParent false yields an unattached root.
        return ViewDataBinding.<ItemFitUpTextBinding>inflateInternal(inflater, R.layout.item_fit_up_text, null, false, component);
    }
}
