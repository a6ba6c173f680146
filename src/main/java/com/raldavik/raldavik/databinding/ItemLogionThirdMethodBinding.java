/*
 * Binding for the item_logion_third_method layout. It holds a button container (a LinearLayout)
 * and two TextViews, currentMark and loginText, as public final fields. inflate with only an
 * inflater uses DataBindingUtil's default component. It inflates through inflateInternal without a
 * parent and without attaching.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemLogionThirdMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    @NonNull
    public final android.widget.TextView currentMark;
    @NonNull
    public final android.widget.TextView loginText;

    /**
     * Takes the views after the subclass has resolved them. The parameter order here decides which
     * array slot fills which field.
     */
    protected ItemLogionThirdMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout buttonContainer,
            android.widget.TextView currentMark,
            android.widget.TextView loginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.currentMark = currentMark;
        this.loginText = loginText;
    }

    @NonNull
    public static ItemLogionThirdMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLogionThirdMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false for attach, so no parent layout params apply until
        // the caller adds the view.
        return ViewDataBinding.<ItemLogionThirdMethodBinding>inflateInternal(inflater, R.layout.item_logion_third_method, null, false, component);
    }
}
