/*
 * Declares the binding for the track-product detail item, exposing its RoundedImageView ivCover
 * and the tvTitle and tvQuantity TextViews. The layout has no variables, so callers load the image
 * and set both texts through these fields. Instances come from inflating
 * R.layout.item_track_product_dettail.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemTrackProductDettailBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    @NonNull
    public final android.widget.TextView tvQuantity;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemTrackProductDettailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivCover,
            android.widget.TextView tvQuantity,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTrackProductDettailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackProductDettailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the root comes back detached.
        return ViewDataBinding.<ItemTrackProductDettailBinding>inflateInternal(inflater, R.layout.item_track_product_dettail, null, false, component);
    }
}
