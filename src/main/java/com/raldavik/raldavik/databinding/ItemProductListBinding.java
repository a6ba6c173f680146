/*
 * Declares the binding for the item_product_list layout, which holds a Product and a Context and
 * exposes twenty-three views as public fields. Two parallel groups of views sit under layoutTwo
 * and layoutWaterfall: one group with plain names, and one with fixed or waterfall prefixes. The
 * concrete subclass fills seven of these views with the product's title, prices and cover. The
 * binding never writes the countdowns, discounts, vouchers, sold-out icon or add buttons; any
 * content they show comes from code that holds these fields.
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

public abstract class ItemProductListBinding extends ViewDataBinding {
    /**
     * Held only; the binding never writes this countdown view, so any state it shows is set from
     * outside.
     */
    @NonNull
    public final com.raldavik.raldavik.widget.countdown.CenterCountdownView countdownView;
    /**
     * Not bound; only fixedCover receives the product cover.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView cover;
    @NonNull
    public final android.widget.TextView discount;
    @NonNull
    public final com.raldavik.raldavik.widget.countdown.CenterCountdownView fixedCountdownView;
    /**
     * The one image view the subclass fills, from the product's cover string.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView fixedCover;
    @NonNull
    public final android.widget.TextView fixedDiscount;
    @NonNull
    public final android.widget.ImageView fixedIcSoldOut;
    /**
     * Bound to the same original-price text as originalPrice.
     */
    @NonNull
    public final android.widget.TextView fixedOriginalPrice;
    @NonNull
    public final android.widget.TextView fixedVoucher;
    @NonNull
    public final android.widget.ImageView ivMaskWaterfall;
    @NonNull
    public final android.widget.LinearLayout layoutTwo;
    @NonNull
    public final android.widget.LinearLayout layoutWaterfall;
    /**
     * Receives the product's original price with its unit; fixedOriginalPrice gets the same value.
     */
    @NonNull
    public final android.widget.TextView originalPrice;
    /**
     * Found by id. It is separate from the binding's root view, which is a FrameLayout held by the
     * subclass.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvOneAdd;
    /**
     * Shows the product title; tvWaterfallProductName shows the same title.
     */
    @NonNull
    public final android.widget.TextView tvOneName;
    /**
     * Shows the formatted price, as tvWaterfallPrice does.
     */
    @NonNull
    public final android.widget.TextView tvOnePrice;
    @NonNull
    public final android.widget.TextView tvTwoLine;
    @NonNull
    public final android.widget.TextView tvTwoPrice;
    @NonNull
    public final android.widget.TextView tvWaterfallAdd;
    @NonNull
    public final android.widget.TextView tvWaterfallPrice;
    @NonNull
    public final android.widget.TextView tvWaterfallProductName;
    @NonNull
    public final android.widget.TextView voucher;

    /**
     * Source of every bound text and of the cover image; the subclass setter schedules a rebind
     * when it changes.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Product mItem;

    @Bindable
    protected android.content.Context mContext;

    /**
     * Arguments arrive in field-declaration order. Swapping two arguments of the same type would
     * still compile but would store the wrong view in a field, so the subclass call must keep this
     * order.
     */
    protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.countdown.CenterCountdownView countdownView,
            com.makeramen.roundedimageview.RoundedImageView cover,
            android.widget.TextView discount,
            com.raldavik.raldavik.widget.countdown.CenterCountdownView fixedCountdownView,
            com.makeramen.roundedimageview.RoundedImageView fixedCover,
            android.widget.TextView fixedDiscount,
            android.widget.ImageView fixedIcSoldOut,
            android.widget.TextView fixedOriginalPrice,
            android.widget.TextView fixedVoucher,
            android.widget.ImageView ivMaskWaterfall,
            android.widget.LinearLayout layoutTwo,
            android.widget.LinearLayout layoutWaterfall,
            android.widget.TextView originalPrice,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView tvOneAdd,
            android.widget.TextView tvOneName,
            android.widget.TextView tvOnePrice,
            android.widget.TextView tvTwoLine,
            android.widget.TextView tvTwoPrice,
            android.widget.TextView tvWaterfallAdd,
            android.widget.TextView tvWaterfallPrice,
            android.widget.TextView tvWaterfallProductName,
            android.widget.TextView voucher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.cover = cover;
        this.discount = discount;
        this.fixedCountdownView = fixedCountdownView;
        this.fixedCover = fixedCover;
        this.fixedDiscount = fixedDiscount;
        this.fixedIcSoldOut = fixedIcSoldOut;
        this.fixedOriginalPrice = fixedOriginalPrice;
        this.fixedVoucher = fixedVoucher;
        this.ivMaskWaterfall = ivMaskWaterfall;
        this.layoutTwo = layoutTwo;
        this.layoutWaterfall = layoutWaterfall;
        this.originalPrice = originalPrice;
        this.rootLayout = rootLayout;
        this.tvOneAdd = tvOneAdd;
        this.tvOneName = tvOneName;
        this.tvOnePrice = tvOnePrice;
        this.tvTwoLine = tvTwoLine;
        this.tvTwoPrice = tvTwoPrice;
        this.tvWaterfallAdd = tvWaterfallAdd;
        this.tvWaterfallPrice = tvWaterfallPrice;
        this.tvWaterfallProductName = tvWaterfallProductName;
        this.voucher = voucher;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Product item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Product getItem() {
        return mItem;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
    }
}
