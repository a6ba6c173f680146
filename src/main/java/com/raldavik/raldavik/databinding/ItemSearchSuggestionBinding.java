/*
 * Declares a binding for a search-suggestion row that carries no data variables and exposes only
 * its single text view, which callers fill themselves. The static inflate methods create the
 * layout without a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
    /**
     * No binding expression writes to this view, so its text comes only from code that uses the
     * binding.
     */
    @NonNull
    public final android.widget.TextView tvSuggestion;

    protected ItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvSuggestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSuggestion = tvSuggestion;
    }

    @NonNull
    public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the row with no parent and without attaching it. Adding it to a container is
        // left to the caller.
        return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, null, false, component);
    }
}
