/*
 * Declares the binding for the item_proof layout, which has no data variables and only exposes
 * three views: the proof image, a loading image and a delete text. Whatever these views show is
 * set by code that holds the fields, not by the binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemProofBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.ImageView ivProof;
    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * Views arrive already located by the subclass and stay fixed for the life of the binding.
     */
    protected ItemProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivLoading,
            android.widget.ImageView ivProof,
            android.widget.TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.ivProof = ivProof;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static ItemProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemProofBinding>inflateInternal(inflater, R.layout.item_proof, null, false, component);
    }
}
