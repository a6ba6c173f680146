/*
 * Exposes the item_new_delivery_method layout through two public views, the item layout and the
 * method text, and one bindable Method item. The concrete subclass writes the method's name into
 * the text view. Callers create instances through the static inflate methods and then set the
 * item.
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

public abstract class ItemNewDeliveryMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillTextView methodText;

    /**
     * Method whose name is shown; it may be null.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Method mItem;

    protected ItemNewDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemLayout,
            com.raldavik.raldavik.widget.BorderFillTextView methodText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.methodText = methodText;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Method item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Method getItem() {
        return mItem;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ItemNewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add the returned
     * root.
     */
    @NonNull
    @Deprecated
    public static ItemNewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewDeliveryMethodBinding>inflateInternal(inflater, R.layout.item_new_delivery_method, null, false, component);
    }
}
