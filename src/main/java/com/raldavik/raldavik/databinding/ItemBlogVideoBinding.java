/*
 * Holds the view references and the bound BlogVideo for the item_blog_video layout: a rounded
 * cover image, a title and a like count text view. The static inflate methods build the layout and
 * return the concrete binding. That binding's setItem stores the video and schedules the views to
 * refresh.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemBlogVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvLike;

    /**
     * Holds the last video passed to setItem; getItem returns it unchanged, and it is null until
     * set.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.BlogVideo mItem;

    protected ItemBlogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivCover,
            android.widget.TextView tvTitle,
            android.widget.TextView tvLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLike = tvLike;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.BlogVideo item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.BlogVideo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attaches nothing, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ItemBlogVideoBinding>inflateInternal(inflater, R.layout.item_blog_video, null, false, component);
    }
}
