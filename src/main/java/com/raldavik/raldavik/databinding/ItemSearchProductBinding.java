/*
 * Declares the typed binding for a product row in search results. It exposes the cover image,
 * title and price views and holds a Product as the bindable item. The subclass decides how setItem
 * reaches the views. Callers read the item back through getItem and create instances through the
 * static inflate methods.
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

public abstract class ItemSearchProductBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Written only by the subclass's setItem. When it is null, the views are bound with null
     * values.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Product mItem;

    /**
     * Keeps the views the subclass pulled out of the inflated tree, so callers can reach them
     * without looking them up again.
     */
    protected ItemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivCover,
            android.widget.TextView tvPrice,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Product item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Product getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_search_product with no parent and without attaching it. The caller must
        // add the root to a container.
        return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, null, false, component);
    }
}
