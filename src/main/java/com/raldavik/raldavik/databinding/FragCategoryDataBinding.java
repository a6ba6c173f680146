/*
 * Exposes the twelve views of frag_category_data as final typed fields and carries one bindable
 * CategoryDataFrag variable. The layout holds two RecyclerViews, a SmartRefreshLayout, a
 * NestedScrollView and several text and image views, all typed so callers need no casts or
 * findViewById lookups. inflate builds the layout through the data binding library, which returns
 * the subclass implementing setCategoryDataFrag. getCategoryDataFrag returns whatever that setter
 * last stored.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag;
import com.raldavik.raldavik.widget.CartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragCategoryDataBinding extends ViewDataBinding {
  @NonNull
  public final CartView cartButton;

  @NonNull
  public final ImageView clearFilter;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final TextView sort;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected CategoryDataFrag mCategoryDataFrag;

  /**
   * Each view is assigned once here. Because the fields are final, a binding never points at a
   * different view later.
   */
  protected FragCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CartView cartButton, ImageView clearFilter, LinearLayout filterLayout, TextView filterText, ImageView goTop, SmartRefreshLayout refreshLayout, NestedScrollView rootScroll, RecyclerView productRecyclerView, RecyclerView secondaryRecyclerView, TextView sort, RelativeLayout sortLayout, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.clearFilter = clearFilter;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.goTop = goTop;
    this.refreshLayout = refreshLayout;
    this.rootScroll = rootScroll;
    this.productRecyclerView = productRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.sort = sort;
    this.sortLayout = sortLayout;
    this.tvSort = tvSort;
  }

  public abstract void setCategoryDataFrag(@Nullable CategoryDataFrag categoryDataFrag);

  @Nullable
  public CategoryDataFrag getCategoryDataFrag() {
    return mCategoryDataFrag;
  }

  @NonNull
  public static FragCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCategoryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragCategoryDataBinding>inflateInternal(inflater, R.layout.frag_category_data, null, false, component);
  }
}
