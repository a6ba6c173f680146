/*
 * Exposes the shipping method layout's RecyclerView and holds one bindable input, a
 * ShippingMethodView, whose adapter the subclass installs on that list. Callers inflate the layout
 * and then call setView. getView returns the last value stored.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.ShippingMethodView;

public abstract class ViewShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is null until setView is called, and while it is null the subclass binds a null
   * adapter.
   */
  @Bindable
  protected ShippingMethodView mView;

  protected ViewShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the value, flags it and schedules a rebind, so the adapter changes on a
   * later pass rather than inside this call.
   */
  public abstract void setView(@Nullable ShippingMethodView view);

  @Nullable
  public ShippingMethodView getView() {
    return mView;
  }

  @NonNull
  public static ViewShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return the root detached.
    return ViewDataBinding.<ViewShippingMethodBinding>inflateInternal(inflater, R.layout.view_shipping_method, null, false, component);
  }
}
