/*
 * Abstract base that exposes the notice content TextView and inflates the item_notice layout;
 * inflateInternal supplies the concrete binding, whose constructor passes in the located view.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNoticeContent;

    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvNoticeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoticeContent = tvNoticeContent;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns an unattached root, which the caller must
        // add to a view hierarchy.
        return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
    }
}
