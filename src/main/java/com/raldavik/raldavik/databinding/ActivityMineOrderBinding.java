/*
 * Holds the order-list layout's indicator, header view and view pager as final references, plus
 * one bindable reference to the owning MineOrderActivity that subclasses set through setActivity.
 * Static factories inflate activity_mine_order and return the binding with the activity still null
 * until it is set.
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

public abstract class ActivityMineOrderBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until setActivity runs; getActivity returns it as stored, so callers must handle null.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity mActivity;

  protected ActivityMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      com.raldavik.raldavik.widget.HeaderView toolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses decide how the stored activity affects a rebind; the Impl in this package only
   * assigns the field.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<ActivityMineOrderBinding>inflateInternal(inflater, R.layout.activity_mine_order, null, false, component);
  }
}
