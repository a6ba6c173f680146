/*
 * Declares the image-and-title navigation item binding: a rounded image view, a container and a
 * title view. It also holds a bindable FitUpBlockAttribute that the subclass stores and renders.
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

public abstract class ItemImageTextNavigationBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Set by the subclass's setItem and read back by getItem.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute mItem;

    /**
     * Receives views already located by the subclass and looks nothing up itself.
     */
    protected ItemImageTextNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivImage,
            android.widget.LinearLayout llContainer,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    /**
     * ItemImageTextNavigationBindingImpl stores the item, marks it dirty and schedules a rebind.
     * getItem then returns that value, which may be null.
     */
    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute getItem() {
        return mItem;
    }

    @NonNull
    public static ItemImageTextNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageTextNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_image_text_navigation detached from any parent.
        return ViewDataBinding.<ItemImageTextNavigationBinding>inflateInternal(inflater, R.layout.item_image_text_navigation, null, false, component);
    }
}
