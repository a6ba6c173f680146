/*
 * Declares the typed binding for the refund-detail row layout. It holds a refund detail and a
 * context as bindable variables and exposes getters for both. It leaves the setters to a subclass,
 * which decides how each change reaches the views. The static inflate methods build the layout
 * with no parent and return it as this binding type.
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

public abstract class ItemRefundDetailBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter. Null is allowed and makes every text view in the row
     * show null text.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.OrderRefundDetail mRefundDetail;

    @Bindable
    protected android.content.Context mViewContext;

    /**
     * No views are passed up, because none of this layout's views are exposed as public fields.
     * The subclass keeps them privately.
     */
    protected ItemRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRefundDetail(@Nullable com.raldavik.raldavik.data.bean.response.OrderRefundDetail refundDetail);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.OrderRefundDetail getRefundDetail() {
        return mRefundDetail;
    }

    /**
     * The subclass implementation only stores the context. It does not mark anything for
     * rebinding.
     */
    public abstract void setViewContext(@Nullable android.content.Context viewContext);

    @Nullable
    public android.content.Context getViewContext() {
        return mViewContext;
    }

    @NonNull
    public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_refund_detail with a null parent and attachToParent false, so the caller
        // must add the returned root to a container itself.
        return ViewDataBinding.<ItemRefundDetailBinding>inflateInternal(inflater, R.layout.item_refund_detail, null, false, component);
    }
}
