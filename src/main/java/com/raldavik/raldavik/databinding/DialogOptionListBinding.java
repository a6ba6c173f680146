/*
 * Exposes the close button and list of the dialog_option_list layout as final view fields.
 * Instances come from inflating that layout through the data-binding library, with the
 * one-argument inflate supplying the default component to the two-argument one.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;

public abstract class DialogOptionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views that the subclass resolves from the inflated tree, and forwards the local
   * field count to the base class.
   */
  protected DialogOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToParent false, so attaching the root falls to the caller.
    return ViewDataBinding.<DialogOptionListBinding>inflateInternal(inflater, R.layout.dialog_option_list, null, false, component);
  }
}
