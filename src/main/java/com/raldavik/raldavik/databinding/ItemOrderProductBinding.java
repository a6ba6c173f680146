/*
 * Abstract binding for one product row in item_order_product that exposes nine child views and
 * holds one bindable OrderProductList. The constructor receives views the concrete binding has
 * already located and stores them in final fields. The subclass's executeBindings fills the
 * product texts, but it never writes to the scanner button, voucher review, bundle list or
 * see-more views. The subclass implements setItem to store the item and schedule a rebind.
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

public abstract class ItemOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bundleArrow;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView productAttribute;
    @NonNull
    public final android.widget.TextView productName;
    /**
     * executeBindings never writes to this list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBundleList;
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillLinearLayout scannerBtn;
    @NonNull
    public final android.widget.LinearLayout seeMoreLayout;
    @NonNull
    public final android.widget.TextView showDetail;
    @NonNull
    public final android.widget.TextView voucherReview;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.OrderProductList mItem;

    protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView bundleArrow,
            android.widget.TextView originalPrice,
            android.widget.TextView productAttribute,
            android.widget.TextView productName,
            androidx.recyclerview.widget.RecyclerView rvBundleList,
            com.raldavik.raldavik.widget.BorderFillLinearLayout scannerBtn,
            android.widget.LinearLayout seeMoreLayout,
            android.widget.TextView showDetail,
            android.widget.TextView voucherReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleArrow = bundleArrow;
        this.originalPrice = originalPrice;
        this.productAttribute = productAttribute;
        this.productName = productName;
        this.rvBundleList = rvBundleList;
        this.scannerBtn = scannerBtn;
        this.seeMoreLayout = seeMoreLayout;
        this.showDetail = showDetail;
        this.voucherReview = voucherReview;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.OrderProductList item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.OrderProductList getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller adds the root.
        return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, null, false, component);
    }
}
