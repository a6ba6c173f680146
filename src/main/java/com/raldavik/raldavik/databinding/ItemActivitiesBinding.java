/*
 * Base binding for an activity list item. It holds a rounded cover image, a tag list, a title and
 * a tvLike text view, plus a bindable Activities item. The subclass writes the item's cover and
 * title into the image and title views; rvTag and tvLike are left for callers to fill.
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

public abstract class ItemActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTag;
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvLike;

    /**
     * Changed only through setItem in the subclass. getItem returns it unchanged, null until first
     * set.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Activities mItem;

    protected ItemActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivCover,
            androidx.recyclerview.widget.RecyclerView rvTag,
            android.widget.TextView tvTitle,
            android.widget.TextView tvLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLike = tvLike;
        this.ivCover = ivCover;
        this.rvTag = rvTag;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass marks the binding dirty here, so the cover and title refresh on the next frame
     * rather than at once.
     */
    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Activities item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Activities getItem() {
        return mItem;
    }

    @NonNull
    public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ItemActivitiesBinding>inflateInternal(inflater, R.layout.item_activities, null, false, component);
    }
}
