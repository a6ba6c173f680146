/*
 * Base binding for a single activity tag chip holding one text view and a bindable Tags item. The
 * subclass copies the item's name into the text view on rebind; inflate builds it from the layout
 * resource without a parent.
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

public abstract class ItemActivitiesTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTag;

    /**
     * Set through setItem in the subclass; a null item clears the tag text on the next bind.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Tags mItem;

    protected ItemActivitiesTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Tags item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Tags getItem() {
        return mItem;
    }

    @NonNull
    public static ItemActivitiesTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivitiesTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemActivitiesTagBinding>inflateInternal(inflater, R.layout.item_activities_tag, null, false, component);
    }
}
