/*
 * Holds the liked-items layout's five views as final references, including an empty-state view,
 * indicator, pager and loading view. It also keeps a bindable reference to the owning
 * MyLikeActivity. View fields are fixed at construction, the activity is set through the abstract
 * setActivity, and static factories inflate activity_my_like.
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

public abstract class ActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.EmptyView emptyView;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Stays null until a subclass's setActivity assigns it; getActivity does no null check.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity mActivity;

  protected ActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.EmptyView emptyView,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      android.view.View loadingView,
      com.raldavik.raldavik.widget.HeaderView titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The parent only receives the local field count; the view fields are assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.indicator = indicator;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must place the root.
    return ViewDataBinding.<ActivityMyLikeBinding>inflateInternal(inflater, R.layout.activity_my_like, null, false, component);
  }
}
