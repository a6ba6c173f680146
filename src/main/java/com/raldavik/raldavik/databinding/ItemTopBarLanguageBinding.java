/*
 * Declares the binding for the top-bar language item: it exposes the tvTitle TextView, holds the
 * Language shown in it, and inflates R.layout.item_top_bar_language. The Impl subclass implements
 * setLanguage and copies the language name into tvTitle on each rebind.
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

public abstract class ItemTopBarLanguageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stored by setLanguage and read on the next rebind. It is null until set.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.Language mLanguage;

    protected ItemTopBarLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setLanguage(@Nullable com.raldavik.raldavik.data.bean.response.Language language);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.Language getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static ItemTopBarLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopBarLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach.
        return ViewDataBinding.<ItemTopBarLanguageBinding>inflateInternal(inflater, R.layout.item_top_bar_language, null, false, component);
    }
}
