/*
 * Holds the three views of frag_menu_video (a MagicIndicator, a ViewPager and a loading view) and
 * declares no bindable variable, so it has no setter or getter. inflate is the entry point and
 * loads the layout through the data binding library without a parent.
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
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragMenuVideoBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final View loadingView;

  protected FragMenuVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ViewPager viewpager, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragMenuVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMenuVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Attach is false and parent is null, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragMenuVideoBinding>inflateInternal(inflater, R.layout.frag_menu_video, null, false, component);
  }
}
