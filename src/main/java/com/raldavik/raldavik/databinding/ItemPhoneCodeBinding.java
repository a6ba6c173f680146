/*
 * Exposes the root LinearLayout and the phone-code text view of the item_phone_code layout to
 * code, with no bound data. The static helpers inflate the layout and return the concrete binding,
 * which supplies both views.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemPhoneCodeBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are supplied by the subclass from its mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView phoneCodeText;

    protected ItemPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout itemLayout,
            android.widget.TextView phoneCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.phoneCodeText = phoneCodeText;
    }

    @NonNull
    public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ItemPhoneCodeBinding>inflateInternal(inflater, R.layout.item_phone_code, null, false, component);
    }
}
