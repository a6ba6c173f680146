/*
 * Exposes the six TextViews of R.layout.view_order_menu as final fields and inflates that layout
 * through AndroidX data binding. Both inflate paths end in inflateInternal with no parent and
 * attachToRoot false, so the caller attaches the root.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class ViewOrderMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactShop;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView trackOrder;

  @NonNull
  public final TextView redeemOrder;

  @NonNull
  public final TextView repeatOrder;

  @NonNull
  public final TextView payOrder;

  /**
   * All six views are TextViews, so these parameters must match the subclass's slots 1 to 6
   * exactly. The compiler cannot catch a swap.
   */
  protected ViewOrderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactShop, TextView cancelOrder, TextView trackOrder, TextView redeemOrder, TextView repeatOrder, TextView payOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactShop = contactShop;
    this.cancelOrder = cancelOrder;
    this.trackOrder = trackOrder;
    this.redeemOrder = redeemOrder;
    this.repeatOrder = repeatOrder;
    this.payOrder = payOrder;
  }

  @NonNull
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderMenuBinding>inflateInternal(inflater, R.layout.view_order_menu, null, false, component);
  }
}
