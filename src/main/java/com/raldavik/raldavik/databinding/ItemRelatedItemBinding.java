/*
 * Declares the typed binding for a related-product row. It exposes the cover image, title, price
 * and coupon views as public fields and holds a Product as its one bindable variable. Subclasses
 * implement setItem to push the product into the views. The static inflate methods create the row
 * layout without a parent.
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

public abstract class ItemRelatedItemBinding extends ViewDataBinding {
    /**
     * The cover, title and price views receive product data from the subclass's binding pass.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Public for direct use by callers. The binding itself never writes product data to this view.
     */
    @NonNull
    public final android.widget.TextView tvCoupon;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Product mItem;

    /**
     * The subclass passes the views already cast. The parameter order (cover, price, title,
     * coupon) differs from their index order in the bindings array, so the subclass must match
     * each argument by position.
     */
    protected ItemRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivCover,
            android.widget.TextView tvPrice,
            android.widget.TextView tvTitle,
            android.widget.TextView tvCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoupon = tvCoupon;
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
    public static ItemRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_related_item with no parent and without attaching it, leaving the caller
        // to add the root to its container.
        return ViewDataBinding.<ItemRelatedItemBinding>inflateInternal(inflater, R.layout.item_related_item, null, false, component);
    }
}
