/*
 * Exposes the ten views of R.layout.view_delivery_time_selector as final fields: a fee row, a
 * notice block built on BorderFillLinearLayout, a time offset tip and two RecyclerViews. Both
 * inflate methods end in ViewDataBinding.inflateInternal with no parent and attachToRoot false.
 * The returned root must therefore be added to a container by the caller.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;

public abstract class ViewDeliveryTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView minPriceTips;

  @NonNull
  public final BorderFillLinearLayout noticeLayout;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView timeOffsetTips;

  @NonNull
  public final LinearLayout timeSelectLayout;

  @NonNull
  public final RecyclerView deliveryDayList;

  @NonNull
  public final RecyclerView deliveryTimeList;

  /**
   * Parameters arrive in the order the subclass reads them from slots 1 to 10. Swapping two
   * parameters of the same type would still compile but would bind the wrong views.
   */
  protected ViewDeliveryTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deliveryFeeLayout, TextView deliveryFee, TextView minPriceTips, BorderFillLinearLayout noticeLayout, TextView noticeTitle, TextView noticeContent, TextView timeOffsetTips, LinearLayout timeSelectLayout, RecyclerView deliveryDayList, RecyclerView deliveryTimeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryFee = deliveryFee;
    this.minPriceTips = minPriceTips;
    this.noticeLayout = noticeLayout;
    this.noticeTitle = noticeTitle;
    this.noticeContent = noticeContent;
    this.timeOffsetTips = timeOffsetTips;
    this.timeSelectLayout = timeSelectLayout;
    this.deliveryDayList = deliveryDayList;
    this.deliveryTimeList = deliveryTimeList;
  }

  /**
   * This convenience form supplies the default binding component and defers to the deprecated
   * overload.
   */
  @NonNull
  public static ViewDeliveryTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeliveryTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDeliveryTimeSelectorBinding>inflateInternal(inflater, R.layout.view_delivery_time_selector, null, false, component);
  }
}
