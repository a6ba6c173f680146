/*
 * Declares the recommended-products screen binding: its six views as final public fields plus a
 * bindable RecommendProductsActivity. Callers obtain instances through the static inflate methods,
 * and a subclass supplies setActivity and the view updates.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity;
import com.raldavik.raldavik.widget.CartView;
import com.raldavik.raldavik.widget.HeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecommendProductsBinding extends ViewDataBinding {
  @NonNull
  public final CartView cartButton;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shimmer;

  /**
   * Only setActivity in a subclass writes this; getActivity returns it as is, possibly null.
   */
  @Bindable
  protected RecommendProductsActivity activity;

  /**
   * Every view reference is fixed at construction and never reassigned; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ActivityRecommendProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartView cartButton, ImageView goTop, HeaderView header, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.goTop = goTop;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
  }

  @NonNull
  public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_recommend_products with no parent and attachToParent false, so the caller
    // must put the returned root into a view hierarchy itself.
    return ViewDataBinding.<ActivityRecommendProductsBinding>inflateInternal(inflater, R.layout.activity_recommend_products, null, false, component);
  }

  public abstract void setActivity(@Nullable RecommendProductsActivity activity);

  @Nullable
  public RecommendProductsActivity getActivity() {
    return activity;
  }
}
