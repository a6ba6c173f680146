/*
 * Holds the SmartRefreshLayout and two FrameLayouts of frag_my_coupons, plus one bindable
 * MyCouponFrag. The subclass implements setFragment and feeds the fragment's adapter to a list it
 * keeps privately, so that list is not a field here. inflate builds the layout detached through
 * the data binding library.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout dataLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Null until setFragment runs; getFragment returns the same reference.
   */
  @Bindable
  protected MyCouponFrag mFragment;

  protected FragMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, FrameLayout dataLayout, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.dataLayout = dataLayout;
    this.contentLayout = contentLayout;
  }

  public abstract void setFragment(@Nullable MyCouponFrag fragment);

  @Nullable
  public MyCouponFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the caller must add the returned root itself. The
    // default-component overload above delegates here.
    return ViewDataBinding.<FragMyCouponsBinding>inflateInternal(inflater, R.layout.frag_my_coupons, null, false, component);
  }
}
