/*
 * Holds the app's VideoPlayerView from the item_fit_up_video layout as a final field. Callers use
 * the one-argument inflate, which passes the default binding component to the overload. That
 * overload inflates item_fit_up_video detached and returns the concrete binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.raldavik.raldavik.widget.VideoPlayerView videoPlayer;

    protected ItemFitUpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.VideoPlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ItemFitUpVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent false give back an unattached root.
        return ViewDataBinding.<ItemFitUpVideoBinding>inflateInternal(inflater, R.layout.item_fit_up_video, null, false, component);
    }
}
