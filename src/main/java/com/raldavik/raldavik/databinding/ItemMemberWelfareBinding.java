/*
 * Binding for the item_member_welfare layout, exposing one TextView named content. The
 * one-argument inflate forwards with the default component. The deprecated overload inflates
 * through inflateInternal with no parent and no attach.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemMemberWelfareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;

    /**
     * Only one view is exposed, so the whole layout is reached through content or the root.
     */
    protected ItemMemberWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static ItemMemberWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller must add the returned root to a parent.
        return ViewDataBinding.<ItemMemberWelfareBinding>inflateInternal(inflater, R.layout.item_member_welfare, null, false, component);
    }
}
