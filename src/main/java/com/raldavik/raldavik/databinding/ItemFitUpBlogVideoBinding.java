/*
 * Declares the typed view holder for the item_fit_up_blog_video layout, exposing a RecyclerView
 * and a title TextView and declaring no bindable variables. The views are reached through the
 * public fields, and the inflate methods create an instance through the data binding library.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpBlogVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBlogVideo;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemFitUpBlogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvBlogVideo,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlogVideo = rvBlogVideo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFitUpBlogVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpBlogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller places the root view.
        return ViewDataBinding.<ItemFitUpBlogVideoBinding>inflateInternal(inflater, R.layout.item_fit_up_blog_video, null, false, component);
    }
}
