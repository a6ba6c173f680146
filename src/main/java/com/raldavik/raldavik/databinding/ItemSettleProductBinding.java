/*
 * Declares the binding for the settle-product item layout: it exposes the tvOriginalPrice
 * TextView, holds the Products value that the layout renders, and builds instances by inflating
 * R.layout.item_settle_product. The Impl subclass supplies setProduct and the binding logic, and
 * getProduct returns whatever was last stored.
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

public abstract class ItemSettleProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvOriginalPrice;

    /**
     * Holds the last value passed to setProduct. It is null until set, and the subclass reads it
     * on each rebind.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Products mProduct;

    protected ItemSettleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvOriginalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOriginalPrice = tvOriginalPrice;
    }

    public abstract void setProduct(@Nullable com.raldavik.raldavik.data.bean.response.Products product);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Products getProduct() {
        return mProduct;
    }

    @NonNull
    public static ItemSettleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ItemSettleProductBinding>inflateInternal(inflater, R.layout.item_settle_product, null, false, component);
    }
}
