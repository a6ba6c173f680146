/*
 * Declares the binding for the item_profile_menu layout. Its variables are a ProfileMenu item and
 * a Context, and it exposes menuLayout, which is also the layout root, as a field. getItem and
 * getContext read the stored values, and the subclass supplies the setters.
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

public abstract class ItemProfileMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout menuLayout;

    /**
     * Bindable item whose icon and name feed the row's image and text.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.ProfileMenu mItem;

    @Bindable
    protected android.content.Context mContext;

    /**
     * menuLayout is assigned once, from the view the subclass maps into slot 0.
     */
    protected ItemProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout menuLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuLayout = menuLayout;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.ProfileMenu item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.ProfileMenu getItem() {
        return mItem;
    }

    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent.
        return ViewDataBinding.<ItemProfileMenuBinding>inflateInternal(inflater, R.layout.item_profile_menu, null, false, component);
    }
}
