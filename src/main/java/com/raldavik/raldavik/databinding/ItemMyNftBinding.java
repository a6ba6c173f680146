/*
 * Exposes the item_my_nft layout through a public container view and two bindable values, an Nft
 * and a Context. The concrete subclass draws the Nft's cover and title into the layout. Instances
 * are made by the static inflate methods, which pass the layout resource to
 * ViewDataBinding.inflateInternal.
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

public abstract class ItemMyNftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Nft whose cover and title are shown; the subclass reads it during binding.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Nft mNft;

    /**
     * Context value; the getter returns whatever was last set.
     */
    @Bindable
    protected android.content.Context mContext;

    protected ItemMyNftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setNft(@Nullable com.raldavik.raldavik.data.bean.response.Nft nft);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Nft getNft() {
        return mNft;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ItemMyNftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller must add the returned root.
     */
    @NonNull
    @Deprecated
    public static ItemMyNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyNftBinding>inflateInternal(inflater, R.layout.item_my_nft, null, false, component);
    }
}
