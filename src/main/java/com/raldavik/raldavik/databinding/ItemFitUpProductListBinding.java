/*
 * Holds the RecyclerView and two TextViews of the item_fit_up_product_list layout, a title and a
 * "more" label, as final fields. Callers use the one-argument inflate, which forwards the default
 * binding component. The deprecated two-argument overload inflates item_fit_up_product_list
 * detached from any parent and returns the concrete binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpProductListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters arrive in field order (recyclerView, tvMore, tvTitle), not in the order of
     * the IDs in the layout map.
     */
    protected ItemFitUpProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvMore,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFitUpProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToParent false means the caller must attach the
        // root itself.
        return ViewDataBinding.<ItemFitUpProductListBinding>inflateInternal(inflater, R.layout.item_fit_up_product_list, null, false, component);
    }
}
