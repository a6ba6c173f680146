/*
 * Gives typed access to the product detail tab layout's tab container and indicator views, and
 * inflates that layout into a new binding whose subclass supplies the views and the rebinding
 * logic.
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

public abstract class ViewProductDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final View indicator;

  protected ViewProductDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tabContainer, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.indicator = indicator;
  }

  /**
   * Delegates to the overload below with whatever default component DataBindingUtil currently
   * holds.
   */
  @NonNull
  public static ViewProductDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false for attach returns the inflated root detached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ViewProductDetailTabBinding>inflateInternal(inflater, R.layout.view_product_detail_tab, null, false, component);
  }
}
