/*
 * Holds the views of one comment row in item_comment: a rounded avatar image, a name text and a
 * content text. The Comment shown is the bound item. setItem is abstract and left to a subclass,
 * and getItem returns the stored comment, which is null until set. The inflate methods build the
 * layout and return the concrete binding.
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

public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Comment mItem;

    /**
     * tvContent and tvName are both TextViews, so the argument order alone keeps the name and the
     * content from being shown in each other's view.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView ivAvatar,
            android.widget.TextView tvContent,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Comment item);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Comment getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
    }
}
