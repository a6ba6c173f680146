/*
 * Declares the hours item binding, which exposes its single text view and inflates the item_hours
 * layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemHoursBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHours;

    /**
     * Receives the text view already located by a subclass constructor.
     */
    protected ItemHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHours = tvHours;
    }

    /**
     * Uses the default component registered with DataBindingUtil, then delegates to the
     * two-argument overload.
     */
    @NonNull
    public static ItemHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemHoursBinding>inflateInternal(inflater, R.layout.item_hours, null, false, component);
    }
}
