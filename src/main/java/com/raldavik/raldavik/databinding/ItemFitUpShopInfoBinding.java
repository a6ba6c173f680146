/*
 * Holds the shop header views of the item_fit_up_shop_info layout as final fields: a
 * RoundedImageView logo and TextViews for business hours and shop name. The one-argument inflate
 * supplies the default binding component. The two-argument overload then inflates
 * item_fit_up_shop_info without attaching it and returns the typed binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvBusinessHours;
    @NonNull
    public final android.widget.TextView tvShopName;

    /**
     * Parameters follow field order (ivLogo, tvBusinessHours, tvShopName), not the layout's slot
     * numbering.
     */
    protected ItemFitUpShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivLogo,
            android.widget.TextView tvBusinessHours,
            android.widget.TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvBusinessHours = tvBusinessHours;
        this.tvShopName = tvShopName;
    }

    @NonNull
    public static ItemFitUpShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent false return a free-standing root for the caller to
        // place.
        return ViewDataBinding.<ItemFitUpShopInfoBinding>inflateInternal(inflater, R.layout.item_fit_up_shop_info, null, false, component);
    }
}
