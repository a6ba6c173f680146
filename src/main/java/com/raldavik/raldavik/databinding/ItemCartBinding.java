/*
 * Holds the views of one cart row in the item_cart layout and two bound variables: the CartProduct
 * shown and a CartAdapter. The views include a selection check box, an AddSubView, cover and
 * invalid images, a spec container, and price, title and item text. They also include reselect and
 * error text views. setData and setAdapter are abstract and left to a subclass, while getData and
 * getAdapter return what was last stored.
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

public abstract class ItemCartBinding extends ViewDataBinding {
    @NonNull
    public final com.raldavik.raldavik.widget.AddSubView addSubView;
    @NonNull
    public final android.widget.CheckBox cbCheck;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivInvalid;
    /**
     * ivInvalid and ivCover share the RoundedImageView type, so only the constructor order tells
     * the two images apart.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivCover;
    @NonNull
    public final android.widget.LinearLayout llSpec;
    @NonNull
    public final android.widget.TextView tvReselect;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvItem;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Holds the product for this row; it is null until setData runs, and getData returns it
     * unchanged.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.CartProduct mData;

    /**
     * Holds the adapter reference kept as a bound variable beside the product; getAdapter returns
     * it as stored, and it is null until setAdapter is called.
     */
    @Bindable
    protected com.raldavik.raldavik.ui.adapter.cart.CartAdapter mAdapter;

    /**
     * Stores every argument in the field of the same name. Five of the arguments are TextViews, so
     * passing them out of order still compiles but wires the wrong views.
     */
    protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.AddSubView addSubView,
            android.widget.CheckBox cbCheck,
            com.makeramen.roundedimageview.RoundedImageView ivInvalid,
            com.makeramen.roundedimageview.RoundedImageView ivCover,
            android.widget.LinearLayout llSpec,
            android.widget.TextView tvReselect,
            android.widget.TextView tvError,
            android.widget.TextView tvPrice,
            android.widget.TextView tvItem,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSubView = addSubView;
        this.cbCheck = cbCheck;
        this.ivInvalid = ivInvalid;
        this.ivCover = ivCover;
        this.llSpec = llSpec;
        this.tvReselect = tvReselect;
        this.tvError = tvError;
        this.tvPrice = tvPrice;
        this.tvItem = tvItem;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable com.raldavik.raldavik.data.bean.response.CartProduct data);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.CartProduct getData() {
        return mData;
    }

    /**
     * Abstract; how the adapter value reaches the views is decided by the subclass.
     */
    public abstract void setAdapter(@Nullable com.raldavik.raldavik.ui.adapter.cart.CartAdapter adapter);

    @Nullable
    public com.raldavik.raldavik.ui.adapter.cart.CartAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attaches nothing, so the caller places the returned row view
        // itself.
        return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
    }
}
