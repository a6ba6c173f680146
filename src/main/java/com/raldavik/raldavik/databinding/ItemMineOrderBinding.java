/*
 * Binding for the item_mine_order layout. It exposes an order container, two BorderFillTextView
 * action buttons and a RecyclerView product list. It declares two bindable variables: an OrderList
 * item and a MineOrderAdapter. Their setters are abstract, so the subclass controls whether a
 * change triggers a rebind. The getters return the stored references, which may be null.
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

public abstract class ItemMineOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout orderContainer;
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillTextView primaryAction;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillTextView secondaryAction;

    /**
     * Holds the order whose fields feed the texts and button visibility when bindings run.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.OrderList mItem;

    /**
     * Holds the adapter the subclass's setAdapter stores. The getter returns it unchanged, null
     * included.
     */
    @Bindable
    protected com.raldavik.raldavik.ui.adapter.profiles.order.MineOrderAdapter mAdapter;

    protected ItemMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout orderContainer,
            com.raldavik.raldavik.widget.BorderFillTextView primaryAction,
            androidx.recyclerview.widget.RecyclerView productList,
            com.raldavik.raldavik.widget.BorderFillTextView secondaryAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderContainer = orderContainer;
        this.primaryAction = primaryAction;
        this.productList = productList;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Implemented by the subclass, which stores the order and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.OrderList item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.OrderList getItem() {
        return mItem;
    }

    /**
     * The subclass implements this setter, and that implementation decides whether a rebind
     * follows.
     */
    public abstract void setAdapter(@Nullable com.raldavik.raldavik.ui.adapter.profiles.order.MineOrderAdapter adapter);

    @Nullable
    public com.raldavik.raldavik.ui.adapter.profiles.order.MineOrderAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_mine_order with no parent and no attach.
        return ViewDataBinding.<ItemMineOrderBinding>inflateInternal(inflater, R.layout.item_mine_order, null, false, component);
    }
}
