/*
 * Holds typed references to the header, page indicator, ViewPager and loading view of
 * frag_category, plus one bindable CategoryFrag variable. Callers get an instance from inflate,
 * which loads the layout through the data binding library and returns a subclass that implements
 * setFrag and decides when views are rebound.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag;
import com.raldavik.raldavik.widget.HeaderView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragCategoryBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView titleBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final View loadingView;

  /**
   * Holds the last value passed to setFrag. It is null until then, and getFrag returns it
   * unchanged.
   */
  @Bindable
  protected CategoryFrag mFrag;

  protected FragCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderView titleBar, MagicIndicator indicator, ViewPager viewpager, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.indicator = indicator;
    this.viewpager = viewpager;
    this.loadingView = loadingView;
  }

  /**
   * Subclasses must store the value in mFrag and schedule a rebind.
   */
  public abstract void setFrag(@Nullable CategoryFrag frag);

  @Nullable
  public CategoryFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragCategoryBinding>inflateInternal(inflater, R.layout.frag_category, null, false, component);
  }
}
