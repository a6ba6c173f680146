/*
 * Declares the redeem screen binding: eight views (check box, content frame, empty view, header,
 * redeem button, refresh layout, list, shimmer) as final public fields, plus a bindable
 * RedeemActivity. The static inflate methods inflate R.layout.activity_redeem, the first going
 * through the default binding component, and a subclass implements setActivity and the view
 * updates.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.profiles.RedeemActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.SkinCompatRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRedeemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final BorderFillTextView redeemButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final View shimmer;

  /**
   * Written only by the subclass's setActivity; may be null.
   */
  @Bindable
  protected RedeemActivity activity;

  /**
   * View references are fixed here and never reassigned; _localFieldCount is the number of
   * observed fields the base class will track.
   */
  protected ActivityRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout contentLayout, EmptyView emptyView, HeaderView header,
      BorderFillTextView redeemButton, SmartRefreshLayout refreshLayout,
      SkinCompatRecyclerView recyclerView, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.header = header;
    this.redeemButton = redeemButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller adds the returned root to
    // its window or container.
    return ViewDataBinding.<ActivityRedeemBinding>inflateInternal(inflater, R.layout.activity_redeem, null, false, component);
  }

  public abstract void setActivity(@Nullable RedeemActivity activity);
}
