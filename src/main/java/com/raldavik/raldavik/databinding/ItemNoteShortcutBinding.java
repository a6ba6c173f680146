/*
 * Exposes the item_note_shortcut layout as two public views, a CardView and a TextView, with no
 * bindable variables. Callers inflate it through the static methods and then fill the views
 * directly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemNoteShortcutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cv;
    @NonNull
    public final android.widget.TextView tv;

    protected ItemNoteShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cv,
            android.widget.TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cv = cv;
        this.tv = tv;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ItemNoteShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root.
     */
    @NonNull
    @Deprecated
    public static ItemNoteShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteShortcutBinding>inflateInternal(inflater, R.layout.item_note_shortcut, null, false, component);
    }
}
