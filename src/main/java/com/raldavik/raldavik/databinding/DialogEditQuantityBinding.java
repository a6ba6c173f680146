/*
 * Abstract binding for the edit-quantity dialog layout. It exposes a close image, a numeric-entry
 * EditText and a confirm text view, and its static factories inflate the layout into the concrete
 * binding. The fields are non-null once inflation returns, so callers can read and wire them
 * straight away.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogEditQuantityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final TextView confirmButton;

  /**
   * Receives views already resolved by the subclass; the concrete class passes 0 watched
   * observable fields.
   */
  protected DialogEditQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, EditText inputQuantity, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.inputQuantity = inputQuantity;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogEditQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so layout params from a parent are not
    // applied and the caller places the root itself.
    return ViewDataBinding.<DialogEditQuantityBinding>inflateInternal(inflater, R.layout.dialog_edit_quantity, null, false, component);
  }
}
