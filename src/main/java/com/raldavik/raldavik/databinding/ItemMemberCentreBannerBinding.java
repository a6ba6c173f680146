/*
 * Binding for the item_member_centre_banner layout. It holds two ImageViews, cover and icon, and a
 * TextView, memberName. The single-argument inflate passes DataBindingUtil's default component to
 * the deprecated overload. That overload inflates via inflateInternal with no parent and no
 * attach.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemMemberCentreBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView memberName;

    /**
     * The views arrive already resolved and typed; the two ImageViews are told apart only by
     * argument position.
     */
    protected ItemMemberCentreBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView cover,
            android.widget.ImageView icon,
            android.widget.TextView memberName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.icon = icon;
        this.memberName = memberName;
    }

    @NonNull
    public static ItemMemberCentreBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberCentreBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so layout params from a container are applied only when the
        // caller adds it.
        return ViewDataBinding.<ItemMemberCentreBannerBinding>inflateInternal(inflater, R.layout.item_member_centre_banner, null, false, component);
    }
}
