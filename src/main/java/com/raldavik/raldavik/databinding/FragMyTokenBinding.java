/*
 * Holds the public view references for the frag_my_token layout (refresh layout, empty view and a
 * plain loading view) and the bindable MyTokenFrag that the subclass reads when binding.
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
import com.raldavik.raldavik.ui.fragment.profiles.MyTokenFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyTokenBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View loadingView;

  @Bindable
  protected MyTokenFrag mFrag;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the token subclass
   * passes 0.
   */
  protected FragMyTokenBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, EmptyView emptyView, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }

  public abstract void setFrag(@Nullable MyTokenFrag frag);

  @Nullable
  public MyTokenFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragMyTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMyTokenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching, so the root gets no layout params
    // until a caller adds it to a container.
    return ViewDataBinding.<FragMyTokenBinding>inflateInternal(inflater, R.layout.frag_my_token, null, false, component);
  }
}
