/*
 * Declares the delivery-time item binding: a bordered root container and a time text view, with
 * inflate helpers for item_local_distritics_time.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemLocalDistriticsTimeBinding extends ViewDataBinding {
    /**
     * The subclass casts this from slot 0, so it is the layout root.
     */
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillLinearLayout cvRoot;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Stores the two views located by the subclass; no variables are declared here.
     */
    protected ItemLocalDistriticsTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.BorderFillLinearLayout cvRoot,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvRoot = cvRoot;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemLocalDistriticsTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocalDistriticsTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemLocalDistriticsTimeBinding>inflateInternal(inflater, R.layout.item_local_distritics_time, null, false, component);
    }
}
