/*
 * Declares the binding for the order-detail layout. It holds final references to that layout's
 * views, two bindable variables (an OrderDetail and the OrderDetailActivity that shows it) and
 * static inflate entry points. The constructor only stores views that the subclass has already
 * resolved. The subclass also implements both setters and decides which views each variable
 * drives. Callers inflate the layout, then pass the order and the activity through the setters;
 * the getters return whatever was last set, which may be null. Views are public fields, so any
 * holder of the binding reaches them without a findViewById lookup.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.data.bean.response.OrderDetail;
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.NoticeView;
import com.raldavik.raldavik.widget.OrderDetailProductView;
import com.raldavik.raldavik.widget.OrderInformationView;
import com.raldavik.raldavik.widget.OrderMenuView;
import com.raldavik.raldavik.widget.TrackingView;
import com.raldavik.raldavik.widget.countdown.PayCountdownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgStatus;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final PayCountdownView countdownView;

  @NonNull
  public final NoticeView deliveryNotice;

  @NonNull
  public final OrderDetailProductView details;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout ivPayImage;

  @NonNull
  public final OrderInformationView orderInformation;

  @NonNull
  public final OrderMenuView orderMenu;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payNotice;

  @NonNull
  public final TextView payNoticeIcon;

  @NonNull
  public final LinearLayout payStatusLayout;

  @NonNull
  public final NoticeView pmtInstNotice;

  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final NoticeView pickupNotice;

  @NonNull
  public final TextView pointsAwardTv;

  @NonNull
  public final TextView pointsGainedTv;

  @NonNull
  public final ImageView pointsIcon;

  /**
   * Its refreshing indicator is driven by the view model's loading state in the implementing
   * binding, not by the order.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refundExplain;

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final View shimmer;

  @NonNull
  public final OrderInformationView shippingInformationView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TrackingView trackingView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancelAddress;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvReason;

  /**
   * Last order passed to setOrderDetail, kept protected so the subclass can read it when
   * rebinding; null until set, and setting null is allowed.
   */
  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * Last activity passed to setActivity; the subclass uses it both as an argument for formatted
   * order text and as the route to the view model's LiveData.
   */
  @Bindable
  protected OrderDetailActivity mActivity;

  /**
   * Receives views already resolved and cast by the subclass, in this fixed parameter order;
   * _localFieldCount sizes the parent's table of observed fields, which is two in the subclass,
   * one per watched LiveData.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgStatus, ConstraintLayout confirmLayout, PayCountdownView countdownView,
      NoticeView deliveryNotice, OrderDetailProductView details, HeaderView header,
      ImageView ivNavigation, LinearLayout ivPayImage, OrderInformationView orderInformation,
      OrderMenuView orderMenu, TextView orderNumber, TextView payNotice, TextView payNoticeIcon,
      LinearLayout payStatusLayout, NoticeView pmtInstNotice, ConstraintLayout pickupLayout,
      NoticeView pickupNotice, TextView pointsAwardTv, TextView pointsGainedTv,
      ImageView pointsIcon, SmartRefreshLayout refreshLayout, TextView refundExplain,
      ConstraintLayout refundLayout, View shimmer, OrderInformationView shippingInformationView,
      LinearLayout statusLayout, TrackingView trackingView, TextView tv1, TextView tv2,
      TextView tvCancelAddress, TextView tvCancelTime, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgStatus = bgStatus;
    this.confirmLayout = confirmLayout;
    this.countdownView = countdownView;
    this.deliveryNotice = deliveryNotice;
    this.details = details;
    this.header = header;
    this.ivNavigation = ivNavigation;
    this.ivPayImage = ivPayImage;
    this.orderInformation = orderInformation;
    this.orderMenu = orderMenu;
    this.orderNumber = orderNumber;
    this.payNotice = payNotice;
    this.payNoticeIcon = payNoticeIcon;
    this.payStatusLayout = payStatusLayout;
    this.pmtInstNotice = pmtInstNotice;
    this.pickupLayout = pickupLayout;
    this.pickupNotice = pickupNotice;
    this.pointsAwardTv = pointsAwardTv;
    this.pointsGainedTv = pointsGainedTv;
    this.pointsIcon = pointsIcon;
    this.refreshLayout = refreshLayout;
    this.refundExplain = refundExplain;
    this.refundLayout = refundLayout;
    this.shimmer = shimmer;
    this.shippingInformationView = shippingInformationView;
    this.statusLayout = statusLayout;
    this.trackingView = trackingView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancelAddress = tvCancelAddress;
    this.tvCancelTime = tvCancelTime;
    this.tvReason = tvReason;
  }

  /**
   * The subclass stores the value, marks the order-dependent views dirty and requests a rebind, so
   * views change on the next binding pass, not inside this call.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  /**
   * Returns the stored variable only, not the order held in the view model's LiveData.
   */
  @Nullable
  public OrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * Same contract as setOrderDetail, but a new activity also re-points the LiveData observers that
   * are reached through it.
   */
  public abstract void setActivity(@Nullable OrderDetailActivity activity);

  @Nullable
  public OrderDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component, then delegates to the two-argument form.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must make the returned root
    // its content view or add it somewhere itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }
}
