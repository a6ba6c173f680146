/*
 * Declares the typed view holder for the item_customer_service layout, exposing its container, two
 * image views and an icon-font text view. It holds two bindable inputs, a customer service item
 * and a Context, and subclasses implement both setters. The static inflate methods create an
 * instance through the data binding library with no parent view.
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

public abstract class ItemCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final android.widget.ImageView ivCopy;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvIconFont;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.CustomerServiceItem mItem;

    @Bindable
    protected android.content.Context mContext;

    protected ItemCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clContainer,
            android.widget.ImageView ivCopy,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvIconFont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivCopy = ivCopy;
        this.ivIcon = ivIcon;
        this.tvIconFont = tvIconFont;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.CustomerServiceItem item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.CustomerServiceItem getItem() {
        return mItem;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component registered with DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the root and supply layout
        // parameters.
        return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, null, false, component);
    }
}
