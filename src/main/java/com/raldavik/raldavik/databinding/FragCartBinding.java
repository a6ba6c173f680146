/*
 * Declares typed references for a cart layout plus a bindable CartFrag variable. The views are an
 * included count header binding, a tip row, a swipeable cart list and an empty view, a discount
 * row with arrow, and a bottom bar with a select-all checkbox and a checkout control. The header
 * is held as its own binding object, so its views are reached through titleBar rather than
 * directly. The subclass implements setFrag and reads the fragment to bind the list adapter and a
 * total label.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.cart.CartFrag;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragCartBinding extends ViewDataBinding {
  /**
   * This is an included layout's binding rather than a View, and the implementation forwards
   * lifecycle, invalidation and pending checks to it.
   */
  @NonNull
  public final IncludeCartCountHeaderBinding titleBar;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final SwipeRecyclerView rvCart;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView tvDiscountArrow;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final BorderFillTextView tvCheckout;

  /**
   * Written through setFrag in the subclass, which also raises its dirty bit, so a direct write
   * would not schedule a rebind.
   */
  @Bindable
  protected CartFrag mFrag;

  protected FragCartBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCartCountHeaderBinding titleBar, LinearLayout tipLayout, SwipeRecyclerView rvCart, EmptyView emptyLayout, RelativeLayout rlDiscount, LinearLayout llDiscount, TextView tvDiscountArrow, ConstraintLayout clBottom, CheckBox cbSelectAll, BorderFillTextView tvCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tipLayout = tipLayout;
    this.rvCart = rvCart;
    this.emptyLayout = emptyLayout;
    this.rlDiscount = rlDiscount;
    this.llDiscount = llDiscount;
    this.tvDiscountArrow = tvDiscountArrow;
    this.clBottom = clBottom;
    this.cbSelectAll = cbSelectAll;
    this.tvCheckout = tvCheckout;
  }

  /**
   * A null fragment is allowed and leads to a null adapter and null total text on the next rebind.
   */
  public abstract void setFrag(@Nullable CartFrag frag);

  @Nullable
  public CartFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragCartBinding>inflateInternal(inflater, R.layout.frag_cart, null, false, component);
  }
}
