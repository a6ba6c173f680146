/*
 * Declares typed references for a layout combining a search bar, a MagicIndicator tab strip, a
 * ViewPager and a loading view, plus static inflate helpers returning the concrete binding. Fields
 * are final and set once from constructor arguments, so they cannot be swapped after inflation.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.SearchBarView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Typed as plain View, so any widget may sit at this id without breaking the cast.
   */
  @NonNull
  public final View loadingView;

  protected FragActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchBarView searchBar, MagicIndicator indicator, ViewPager viewpager, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.indicator = indicator;
    this.viewpager = viewpager;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The binding type returned is decided by the frag_activities layout resource passed here.
    return ViewDataBinding.<FragActivitiesBinding>inflateInternal(inflater, R.layout.frag_activities, null, false, component);
  }
}
