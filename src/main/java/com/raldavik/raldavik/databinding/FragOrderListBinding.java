/*
 * Exposes the order list layout's refresh layout and loading view and keeps the OrderListFrag that
 * the subclass binds from; the static inflate methods create an instance from frag_order_list.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragOrderListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final View loadingView;

  /**
   * Named mFragment, so its accessors are getFragment and setFragment rather than getFrag.
   */
  @Bindable
  protected OrderListFrag mFragment;

  protected FragOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout swipeRefresh, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.loadingView = loadingView;
  }

  public abstract void setFragment(@Nullable OrderListFrag fragment);

  @Nullable
  public OrderListFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and not attached, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragOrderListBinding>inflateInternal(inflater, R.layout.frag_order_list, null, false, component);
  }
}
