/*
 * Declares typed references to a layout's sort row, its time and condition filter groups and a
 * SmartRefreshLayout, together with a bindable ActivitiesCategoryFrag variable. Each filter group
 * is a layout, a label and an arrow image. The layout reads the fragment to supply a list adapter,
 * and the subclass implements the abstract setter, which also schedules the rebind. The list view
 * is held privately by the implementation rather than declared here.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.activities.ActivitiesCategoryFrag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragActivitiesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final LinearLayout conditionLayout;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final ImageView conditionArrow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ActivitiesCategoryFrag mFragment;

  protected FragActivitiesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sortLayout, LinearLayout timeLayout, TextView timeText, ImageView timeArrow, LinearLayout conditionLayout, TextView conditionText, ImageView conditionArrow, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortLayout = sortLayout;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.timeArrow = timeArrow;
    this.conditionLayout = conditionLayout;
    this.conditionText = conditionText;
    this.conditionArrow = conditionArrow;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the fragment and schedule a rebind, and in the shown subclass a null
   * fragment clears the list adapter on the next pass.
   */
  public abstract void setFragment(@Nullable ActivitiesCategoryFrag fragment);

  @Nullable
  public ActivitiesCategoryFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragActivitiesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragActivitiesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragActivitiesCategoryBinding>inflateInternal(inflater, R.layout.frag_activities_category, null, false, component);
  }
}
