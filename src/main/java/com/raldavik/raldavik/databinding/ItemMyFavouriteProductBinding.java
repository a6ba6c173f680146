/*
 * Exposes the item_my_favourite_product layout through one public container view and a bindable
 * Product. The concrete subclass shows the product's cover, title and formatted price. Callers
 * obtain instances through the static inflate methods and then set the product.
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

public abstract class ItemMyFavouriteProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Product being displayed; a null product means null values are passed to the bound views.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Product mProduct;

    protected ItemMyFavouriteProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setProduct(@Nullable com.raldavik.raldavik.data.bean.response.Product product);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Product getProduct() {
        return mProduct;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemMyFavouriteProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so the caller must add the root to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ItemMyFavouriteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyFavouriteProductBinding>inflateInternal(inflater, R.layout.item_my_favourite_product, null, false, component);
    }
}
