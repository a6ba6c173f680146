/*
 * Gives code direct access to the six child views of the item_payment_method layout: a checkbox,
 * an icon, three text views and a plain view. No data variable is bound, so callers change the row
 * through these fields. The concrete subclass supplies the views, and the static methods inflate
 * the layout through the data binding library.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
    /**
     * All six view fields are final and assigned once in the constructor. The subclass takes them
     * from its mapped view array.
     */
    @NonNull
    public final android.widget.CheckBox cbPayment;
    @NonNull
    public final android.view.View googlePayView;
    @NonNull
    public final android.widget.ImageView ivPaymentIcon;
    @NonNull
    public final android.widget.TextView problem;
    @NonNull
    public final android.widget.TextView tvPaymentName;
    @NonNull
    public final android.widget.TextView tvPaymentRule;

    /**
     * The parameter order here fixes which mapped slot the subclass must pass for each view.
     */
    protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox cbPayment,
            android.view.View googlePayView,
            android.widget.ImageView ivPaymentIcon,
            android.widget.TextView problem,
            android.widget.TextView tvPaymentName,
            android.widget.TextView tvPaymentRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPayment = cbPayment;
        this.googlePayView = googlePayView;
        this.ivPaymentIcon = ivPaymentIcon;
        this.problem = problem;
        this.tvPaymentName = tvPaymentName;
        this.tvPaymentRule = tvPaymentRule;
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
    }
}
