/*
 * Holds the two views of the item_fit_up_notice layout, an ImageView and a TextView, as final
 * fields. Callers inflate it through the one-argument inflate. That method passes the default
 * component to the overload, which builds the detached view tree and returns the matching binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemFitUpNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivNotice;
    @NonNull
    public final android.widget.TextView tvNotice;

    protected ItemFitUpNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivNotice,
            android.widget.TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotice = ivNotice;
        this.tvNotice = tvNotice;
    }

    @NonNull
    public static ItemFitUpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFitUpNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToParent false leave the inflated root unattached, so the caller
        // decides where it goes.
        return ViewDataBinding.<ItemFitUpNoticeBinding>inflateInternal(inflater, R.layout.item_fit_up_notice, null, false, component);
    }
}
