/*
 * Declares the banner item binding, with a background view, two image views and inflate helpers
 * for the item_image_banner layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemImageBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Stores the three views that the subclass hands in after locating them in the inflated
     * layout.
     */
    protected ItemImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bgView,
            android.widget.ImageView ivBanner,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
    }

    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ItemImageBannerBinding>inflateInternal(inflater, R.layout.item_image_banner, null, false, component);
    }
}
