/*
 * Binding for the item_logion_method layout. It holds three views from that layout as public final
 * fields: a LinearLayout and two TextViews. Both static inflate methods end in inflateInternal
 * with no parent and attachToParent false, so the caller must add the returned root to a container
 * itself.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemLogionMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView currentMark;
    @NonNull
    public final android.widget.LinearLayout methodTag;
    @NonNull
    public final android.widget.TextView methodView;

    /**
     * The subclass finds the views and passes them in. The fields never change after this, so
     * callers can cache them for the life of the binding.
     */
    protected ItemLogionMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView currentMark,
            android.widget.LinearLayout methodTag,
            android.widget.TextView methodView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentMark = currentMark;
        this.methodTag = methodTag;
        this.methodView = methodView;
    }

    @NonNull
    public static ItemLogionMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component from DataBindingUtil to the deprecated overload, so
        // the two entry points behave the same.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogionMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLogionMethodBinding>inflateInternal(inflater, R.layout.item_logion_method, null, false, component);
    }
}
