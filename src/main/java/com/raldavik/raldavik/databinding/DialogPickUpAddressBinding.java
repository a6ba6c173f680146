/*
 * Exposes the close button, list and confirm button of the dialog_pick_up_address layout as final
 * fields. Instances come from inflating that layout through the data-binding library, and the
 * one-argument inflate passes the default component on.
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
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;

public abstract class DialogPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Stores the three views in the order the subclass casts them from the bindings array.
   */
  protected DialogPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, RecyclerView recyclerView, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToParent is false, so the returned root must be attached by the
    // caller.
    return ViewDataBinding.<DialogPickUpAddressBinding>inflateInternal(inflater, R.layout.dialog_pick_up_address, null, false, component);
  }
}
