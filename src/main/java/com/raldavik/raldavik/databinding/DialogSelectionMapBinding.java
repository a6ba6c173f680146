/*
 * Declares typed fields for a dialog layout holding an address label and four text-view actions,
 * plus static inflate helpers. The concrete subclass fills the fields from the mapped view array
 * in constructor-argument order.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogSelectionMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView googleMap;

  @NonNull
  public final TextView waze;

  @NonNull
  public final TextView copyAddress;

  @NonNull
  public final TextView cancel;

  /**
   * Parameter order must match the casts in the implementing constructor, because each argument is
   * taken positionally from the bindings array.
   */
  protected DialogSelectionMapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, TextView googleMap, TextView waze, TextView copyAddress, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.googleMap = googleMap;
    this.waze = waze;
    this.copyAddress = copyAddress;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogSelectionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a window or container.
    return ViewDataBinding.<DialogSelectionMapBinding>inflateInternal(inflater, R.layout.dialog_selection_map, null, false, component);
  }
}
