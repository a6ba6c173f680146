/*
 * Abstract binding for the activity_my_points layout. It exposes the header, the refresh layout,
 * the points label and rule texts, the record section and its list, the more button and the
 * loading view as final fields. It also holds a bindable MyPointsActivity that a concrete subclass
 * sets and uses. The inflate methods create the concrete binding from the layout resource.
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

public abstract class ActivityMyPointsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView moreButton;

  @NonNull
  public final android.widget.TextView pointsLabel;

  @NonNull
  public final android.widget.TextView pointsRule;

  /**
   * The container around the record list and the more button; it is separate from recordList,
   * which is the RecyclerView itself.
   */
  @NonNull
  public final android.widget.LinearLayout recordLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  /**
   * Written by the subclass's setActivity; getActivity returns it unchanged, or null before one is
   * set.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity mActivity;

  /**
   * The view arguments arrive already cast by the subclass in the order declared here; reordering
   * them would assign views to the wrong fields.
   */
  protected ActivityMyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View loadingView,
      android.widget.TextView moreButton,
      android.widget.TextView pointsLabel,
      android.widget.TextView pointsRule,
      android.widget.LinearLayout recordLayout,
      androidx.recyclerview.widget.RecyclerView recordList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.raldavik.raldavik.widget.HeaderView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.moreButton = moreButton;
    this.pointsLabel = pointsLabel;
    this.pointsRule = pointsRule;
    this.recordLayout = recordLayout;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityMyPointsBinding>inflateInternal(inflater, R.layout.activity_my_points, null, false, component);
  }
}
