/*
 * Holds typed references to the SmartRefreshLayout, RecyclerView and EmptyView of
 * frag_my_favourite, plus one bindable MyFavouriteFrag variable. A concrete subclass implements
 * setFragment, and callers read the value back with getFragment. Callers create the binding
 * through inflate, which returns a root not yet attached to any parent.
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
import com.raldavik.raldavik.ui.fragment.profiles.MyFavouriteFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Null until setFragment is called.
   */
  @Bindable
  protected MyFavouriteFrag mFragment;

  protected FragMyFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setFragment(@Nullable MyFavouriteFrag fragment);

  @Nullable
  public MyFavouriteFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component, which stays null unless the app
    // installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMyFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the root's layout parameters come from
    // whatever container later adds it.
    return ViewDataBinding.<FragMyFavouriteBinding>inflateInternal(inflater, R.layout.frag_my_favourite, null, false, component);
  }
}
