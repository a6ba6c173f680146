/*
 * Declares the language list item binding: a container, a selection icon text view and a bindable
 * Language that the subclass renders.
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

public abstract class ItemLanguageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView selectedIcon;

    /**
     * Stored by the subclass's setLanguage and returned unchanged by getLanguage.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Language mLanguage;

    /**
     * The views arrive already located, and this constructor only keeps references to them.
     */
    protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout container,
            android.widget.TextView selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.selectedIcon = selectedIcon;
    }

    /**
     * ItemLanguageBindingImpl stores the value, marks it dirty and schedules a rebind; null is
     * allowed.
     */
    public abstract void setLanguage(@Nullable com.raldavik.raldavik.data.bean.response.Language language);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Language getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_language without a parent and without attaching it.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
    }
}
