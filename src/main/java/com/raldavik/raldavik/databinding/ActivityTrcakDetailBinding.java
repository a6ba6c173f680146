/*
 * Holds seven views of the activity_trcak_detail layout plus a bindable TrackDetailActivity
 * reference, and inflates that layout. The concrete subclass implements the abstract setter. The
 * getter returns whatever reference was last stored, or null before any call. The views cover a
 * header, a shipping list, a no-shipping section with its own product list and texts, and a
 * tracking number text.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityTrcakDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ConstraintLayout noShippingLayout;

  @NonNull
  public final RecyclerView noShippingProductList;

  @NonNull
  public final RecyclerView shippingList;

  @NonNull
  public final TextView noShippingItemsText;

  @NonNull
  public final TextView noShippingPartialText;

  @NonNull
  public final TextView trackingNumberText;

  /**
   * Set by the subclass through setTrackDetailActivity or setVariable; stays null until one of
   * them runs.
   */
  @Bindable
  protected TrackDetailActivity mTrackDetailActivity;

  /**
   * Parameters arrive in this fixed order, and each one is copied into the field of the same name;
   * a subclass passing two RecyclerViews or TextViews in swapped order would compile yet wire the
   * wrong view.
   */
  protected ActivityTrcakDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header, ConstraintLayout noShippingLayout, RecyclerView noShippingProductList,
      RecyclerView shippingList, TextView noShippingItemsText, TextView noShippingPartialText,
      TextView trackingNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.noShippingLayout = noShippingLayout;
    this.noShippingProductList = noShippingProductList;
    this.shippingList = shippingList;
    this.noShippingItemsText = noShippingItemsText;
    this.noShippingPartialText = noShippingPartialText;
    this.trackingNumberText = trackingNumberText;
  }

  /**
   * The subclass decides how storing the activity interacts with rebinding.
   */
  public abstract void setTrackDetailActivity(@Nullable TrackDetailActivity trackDetailActivity);

  @Nullable
  public TrackDetailActivity getTrackDetailActivity() {
    return mTrackDetailActivity;
  }

  @NonNull
  public static ActivityTrcakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrcakDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_trcak_detail unattached; the caller must add the root to a window
    // or parent.
    return ViewDataBinding.<ActivityTrcakDetailBinding>inflateInternal(inflater, R.layout.activity_trcak_detail, null, false, component);
  }
}
