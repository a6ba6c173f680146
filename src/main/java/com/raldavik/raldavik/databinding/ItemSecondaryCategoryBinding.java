/*
 * Declares a binding for a secondary-category row that has no data variables and exposes only its
 * name text view for callers to fill. The static inflate methods create the layout without a
 * parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemSecondaryCategoryBinding extends ViewDataBinding {
    /**
     * No binding expression writes to this view, so its text is set only by code holding the
     * binding.
     */
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemSecondaryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates item_secondary_category unattached and with no parent, so the caller adds the
        // root to a container.
        return ViewDataBinding.<ItemSecondaryCategoryBinding>inflateInternal(inflater, R.layout.item_secondary_category, null, false, component);
    }
}
