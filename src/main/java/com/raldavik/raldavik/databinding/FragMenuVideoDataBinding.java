/*
 * Exposes the refresh layout, RecyclerView and go-top ImageView of frag_menu_video_data and holds
 * one bindable MenuVideoDataFrag. The concrete subclass implements setFrag and uses the fragment
 * to supply the list's adapter. inflate loads the layout detached, with no parent.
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
import com.raldavik.raldavik.ui.fragment.home.MenuVideoDataFrag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMenuVideoDataBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView goTop;

  /**
   * Null until setFrag is called; getFrag returns it as stored.
   */
  @Bindable
  protected MenuVideoDataFrag mFrag;

  protected FragMenuVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv, ImageView goTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.goTop = goTop;
  }

  public abstract void setFrag(@Nullable MenuVideoDataFrag frag);

  @Nullable
  public MenuVideoDataFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragMenuVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMenuVideoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is not attached; the caller places it.
    return ViewDataBinding.<FragMenuVideoDataBinding>inflateInternal(inflater, R.layout.frag_menu_video_data, null, false, component);
  }
}
