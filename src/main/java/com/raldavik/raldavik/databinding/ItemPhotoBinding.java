/*
 * Declares the binding for the item_photo layout, whose root is a single ImageView, and holds the
 * image string that view shows. The subclass implements setImage to store the string and schedule
 * a bind. The static methods inflate the layout.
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

public abstract class ItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPhoto;

    /**
     * Changed only through setImage. getImage returns the last value, which may be null.
     */
    @Bindable
    protected java.lang.String mImage;

    protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
    }

    public abstract void setImage(@Nullable java.lang.String image);

    @Nullable
    public java.lang.String getImage() {
        return mImage;
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the root.
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
    }
}
