/*
 * Gives typed access to the three views of the pickup time dialog layout: a close image, a
 * DeliveryTimeSelectorView and a confirm text view. Callers get the concrete subclass from inflate
 * with these final fields already filled. No variable is bound, so listeners and values are set on
 * the fields directly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogFragPickupSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final com.raldavik.raldavik.widget.DeliveryTimeSelectorView timeSelector;

  @NonNull
  public final TextView confirmButton;

  /**
   * Receives views the subclass has already located and cast; being final, each field keeps the
   * same view for the life of the binding.
   */
  protected DialogFragPickupSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, com.raldavik.raldavik.widget.DeliveryTimeSelectorView timeSelector, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.timeSelector = timeSelector;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogFragPickupSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPickupSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false leaves the returned root detached, so the caller
    // must place it, for example as dialog content.
    return ViewDataBinding.<DialogFragPickupSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_frag_pickup_select_time, null, false, component);
  }
}
