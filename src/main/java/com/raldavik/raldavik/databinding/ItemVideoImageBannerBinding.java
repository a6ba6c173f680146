/*
 * Exposes the three views of the item_video_image_banner layout as final fields: two image views
 * and a VideoPlayerView. This binding has no data variable, so callers drive these views directly.
 * Instances come from the static inflate methods, which return a subclass instance that the data
 * binding library chooses for this layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemVideoImageBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mute;
    @NonNull
    public final com.raldavik.raldavik.widget.VideoPlayerView videoPlayer;
    @NonNull
    public final android.widget.ImageView voice;

    protected ItemVideoImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView mute,
            com.raldavik.raldavik.widget.VideoPlayerView videoPlayer,
            android.widget.ImageView voice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mute = mute;
        this.videoPlayer = videoPlayer;
        this.voice = voice;
    }

    @NonNull
    public static ItemVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToParent is false, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<ItemVideoImageBannerBinding>inflateInternal(inflater, R.layout.item_video_image_banner, null, false, component);
    }
}
