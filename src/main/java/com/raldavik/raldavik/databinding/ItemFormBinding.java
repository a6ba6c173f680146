/*
 * Binding for the item_form layout, exposing an EditText, an InputPhoneEmailCodePasswordView and a
 * label TextView as final fields. It also carries one bindable Field variable. Unlike the item
 * bindings around it, it declares setField abstract, so a subclass decides how a new Field is
 * stored in mField and reflected in the views. getField returns whatever was last stored, or null
 * before any set. inflate works the same way as in the other bindings.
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

public abstract class ItemFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView phoneInput;
    @NonNull
    public final android.widget.TextView tvLabel;

    /**
     * Backing value for the Field variable; only a subclass's setField writes it, and getField
     * reads it directly.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Field mField;

    protected ItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText input,
            com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView phoneInput,
            android.widget.TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.phoneInput = phoneInput;
        this.tvLabel = tvLabel;
    }

    /**
     * Subclasses store the Field in mField and arrange for the views to be updated; null is
     * allowed.
     */
    public abstract void setField(@Nullable com.raldavik.raldavik.data.bean.response.Field field);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Field getField() {
        return mField;
    }

    @NonNull
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_form with no parent and attachToParent false, so the caller attaches the
        // returned root.
        return ViewDataBinding.<ItemFormBinding>inflateInternal(inflater, R.layout.item_form, null, false, component);
    }
}
