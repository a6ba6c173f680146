/*
 * Declares the binding for the track-shipping item, exposing a plain View named dot and the
 * tvContent and tvTime TextViews. With no layout variables, callers set the texts and style the
 * dot directly. Instances come from inflating R.layout.item_track_shipping.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemTrackShippingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dot;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;

    protected ItemTrackShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View dot,
            android.widget.TextView tvContent,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dot;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemTrackShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attach false.
        return ViewDataBinding.<ItemTrackShippingBinding>inflateInternal(inflater, R.layout.item_track_shipping, null, false, component);
    }
}
