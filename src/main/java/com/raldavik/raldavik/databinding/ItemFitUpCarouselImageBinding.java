/*
 * Declares the typed view holder for the item_fit_up_carousel_image layout, exposing one
 * BannerViewPager from the zhpan bannerview library and declaring no bindable variables. The
 * inflate methods create an instance through the data binding library.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpCarouselImageBinding extends ViewDataBinding {
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;

    protected ItemFitUpCarouselImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.zhpan.bannerview.BannerViewPager banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static ItemFitUpCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpCarouselImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, leaving placement to the caller.
        return ViewDataBinding.<ItemFitUpCarouselImageBinding>inflateInternal(inflater, R.layout.item_fit_up_carousel_image, null, false, component);
    }
}
