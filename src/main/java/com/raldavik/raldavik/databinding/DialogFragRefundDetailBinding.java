/*
 * Holds the close image and RecyclerView of the refund detail dialog layout as final fields. No
 * variable is bound, so nothing in this binding sets the list's adapter; the caller must do that.
 * inflate returns the concrete binding with both fields set.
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

public abstract class DialogFragRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views come from the subclass already located and cast.
   */
  protected DialogFragRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogFragRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, leaving attachment to the caller.
    return ViewDataBinding.<DialogFragRefundDetailBinding>inflateInternal(inflater, R.layout.dialog_frag_refund_detail, null, false, component);
  }
}
