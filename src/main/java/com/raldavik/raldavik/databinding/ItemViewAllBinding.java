/*
 * Holds the single viewAll text view of the item_view_all layout as a final field and offers
 * static inflate helpers. There is no data variable, so callers set text or listeners on the view
 * themselves.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemViewAllBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView viewAll;

    protected ItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView viewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAll = viewAll;
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left unattached, so placing the returned root is up to the
        // caller.
        return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, null, false, component);
    }
}
