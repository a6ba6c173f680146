/*
 * Declares the settle screen's binding type. It holds nine typed views and a SettleActivity
 * variable. The views include a scrolling product summary, a shipping method view, a delivery
 * container, a shimmer view, and a bottom bar with total price and submit button. The subclass
 * resolves the views and passes them to the constructor. Callers inflate via the static methods
 * and then hand over the activity through setActivity.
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

public abstract class ActivitySettleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomBar;

  @NonNull
  public final android.widget.FrameLayout deliveryContainer;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final com.raldavik.raldavik.widget.ProductSettleView productSettleView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.view.View shimmer;

  @NonNull
  public final com.raldavik.raldavik.widget.ShippingMethodView shippingMethodView;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView submit;

  @NonNull
  public final android.widget.TextView totalPrice;

  @Bindable
  protected com.raldavik.raldavik.ui.activity.order.SettleActivity mActivity;

  /**
   * Views arrive in alphabetical field order, which need not match their order in the layout.
   */
  protected ActivitySettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomBar,
      android.widget.FrameLayout deliveryContainer,
      com.raldavik.raldavik.widget.HeaderView header,
      com.raldavik.raldavik.widget.ProductSettleView productSettleView,
      androidx.core.widget.NestedScrollView scrollView,
      android.view.View shimmer,
      com.raldavik.raldavik.widget.ShippingMethodView shippingMethodView,
      com.raldavik.raldavik.widget.BorderFillTextView submit,
      android.widget.TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.deliveryContainer = deliveryContainer;
    this.header = header;
    this.productSettleView = productSettleView;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
    this.shippingMethodView = shippingMethodView;
    this.submit = submit;
    this.totalPrice = totalPrice;
  }

  /**
   * Left abstract so each implementation decides whether storing the activity also schedules a
   * rebind.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.SettleActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.order.SettleActivity getActivity() {
    // Null until setActivity stores a value.
    return mActivity;
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so placing the root is up to the caller.
    return ViewDataBinding.<ActivitySettleBinding>inflateInternal(inflater, R.layout.activity_settle, null, false, component);
  }
}
