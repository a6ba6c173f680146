/*
 * Holds the two views of R.layout.view_delivery_method_tab, a LinearLayout and a plain View, as
 * final fields set once in the constructor. The one-argument inflate passes the default binding
 * component to the deprecated overload. That overload asks ViewDataBinding.inflateInternal for a
 * binding whose root is not yet attached to any parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class ViewDeliveryMethodTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final View indicator;

  /**
   * The subclass passes views it has already found in the inflated tree, and the count of observed
   * local fields goes straight to ViewDataBinding.
   */
  protected ViewDeliveryMethodTabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabContainer, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.indicator = indicator;
  }

  @NonNull
  public static ViewDeliveryMethodTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeliveryMethodTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ViewDeliveryMethodTabBinding>inflateInternal(inflater, R.layout.view_delivery_method_tab, null, false, component);
  }
}
