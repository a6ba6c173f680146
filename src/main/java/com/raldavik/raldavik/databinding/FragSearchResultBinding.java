/*
 * Base binding for the search result layout. It holds final references to a refresh container, a
 * list and a placeholder view, plus a bindable fragment variable. The static inflate methods build
 * an instance from the layout resource, and the concrete subclass supplies setFragment and the
 * rebind logic.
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
import com.raldavik.raldavik.ui.fragment.home.SearchResultFrag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shimmer;

  /**
   * Set only through the subclass's setFragment. getFragment returns whatever was last stored,
   * which is null before the first call.
   */
  @Bindable
  protected SearchResultFrag mFragment;

  protected FragSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
  }

  public abstract void setFragment(@Nullable SearchResultFrag fragment);

  @Nullable
  public SearchResultFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragSearchResultBinding>inflateInternal(inflater, R.layout.frag_search_result, null, false, component);
  }
}
