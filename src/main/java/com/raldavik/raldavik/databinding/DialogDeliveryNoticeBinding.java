/*
 * Abstract binding for the delivery notice dialog layout. It holds typed references to a title
 * text, a notice text and a close text view, and its static factories inflate the layout and
 * return the concrete binding. Callers inflate first and then read these fields.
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

public abstract class DialogDeliveryNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView close;

  /**
   * The subclass passes in views it has already located. _localFieldCount is how many observable
   * fields the subclass watches; the concrete class passes 0.
   */
  protected DialogDeliveryNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvNotice, TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvNotice = tvNotice;
    this.close = close;
  }

  @NonNull
  public static DialogDeliveryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component, which can be null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliveryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false. The returned root is not added to any
    // view group, and the caller has to attach it, for example as dialog content.
    return ViewDataBinding.<DialogDeliveryNoticeBinding>inflateInternal(inflater, R.layout.dialog_delivery_notice, null, false, component);
  }
}
