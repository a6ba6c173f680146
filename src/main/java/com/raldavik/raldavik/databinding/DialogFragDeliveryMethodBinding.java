/*
 * Abstract binding for the delivery-method dialog layout. It exposes a close icon, a
 * shipping-method view, a delivery-time selector, an empty-state view and a confirm button, and
 * holds one bindable variable, the delivery-method dialog fragment. The subclass's setFragment
 * stores the fragment and triggers a rebind that pulls an adapter from it for a list that is not
 * exposed here. getFragment returns the last value set, null until then.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.order.DeliveryMethodDialogFrag;
import com.raldavik.raldavik.widget.DeliveryTimeSelectorView;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.ShippingMethodView;

public abstract class DialogFragDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ShippingMethodView shippingMethodView;

  @NonNull
  public final DeliveryTimeSelectorView deliveryTimeSelector;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Set through the subclass's setFragment, which also notifies listeners and schedules the
   * rebind. Writing the field directly does neither.
   */
  @Bindable
  protected DeliveryMethodDialogFrag mFragment;

  /**
   * The list that receives the fragment's adapter is not a parameter here; the subclass keeps it
   * privately.
   */
  protected DialogFragDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ShippingMethodView shippingMethodView, DeliveryTimeSelectorView deliveryTimeSelector, EmptyView emptyView, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.shippingMethodView = shippingMethodView;
    this.deliveryTimeSelector = deliveryTimeSelector;
    this.emptyView = emptyView;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Null is accepted, and the next pass then gives the list a null adapter.
   */
  public abstract void setFragment(@Nullable DeliveryMethodDialogFrag fragment);

  @Nullable
  public DeliveryMethodDialogFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogFragDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root, for
    // instance as a dialog's content view.
    return ViewDataBinding.<DialogFragDeliveryMethodBinding>inflateInternal(inflater, R.layout.dialog_frag_delivery_method, null, false, component);
  }
}
