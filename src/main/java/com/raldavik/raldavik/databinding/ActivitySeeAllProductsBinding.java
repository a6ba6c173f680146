/*
 * Gives typed access to the six views of the all-products screen and inflates that layout. The
 * views include a refresh layout around the product list, a loading view, a cart view and a
 * go-to-top button. No bindable variable is declared, so these fields are the binding's whole
 * public state.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivitySeeAllProductsBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.CartView cartView;

  @NonNull
  public final android.widget.ImageView goTop;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.view.View loading;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  /**
   * Receives views already resolved by the subclass and stores them unchanged; the int is the
   * count of observed fields, which the implementation passes as zero.
   */
  protected ActivitySeeAllProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.CartView cartView,
      android.widget.ImageView goTop,
      com.raldavik.raldavik.widget.HeaderView header,
      android.view.View loading,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartView = cartView;
    this.goTop = goTop;
    this.header = header;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static ActivitySeeAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeAllProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivitySeeAllProductsBinding>inflateInternal(inflater, R.layout.activity_see_all_products, null, false, component);
  }
}
