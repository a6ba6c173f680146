/*
 * Abstract binding for the dialog_change_login_method layout, exposing the close icon and a
 * divider view as public fields. The two method lists are kept private in the subclass, which
 * fills them from a bindable BuildInChangeLoginMethodDialog once setDialog is called. inflate
 * builds the layout detached, with no parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.dialog.BuildInChangeLoginMethodDialog;

public abstract class DialogChangeLoginMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  /**
   * Null until setDialog runs; getDialog returns it as is.
   */
  @Bindable
  protected BuildInChangeLoginMethodDialog mDialog;

  protected DialogChangeLoginMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider = divider;
  }

  /**
   * The subclass stores the dialog and schedules a rebind that sets both list adapters.
   */
  public abstract void setDialog(@Nullable BuildInChangeLoginMethodDialog dialog);

  @Nullable
  public BuildInChangeLoginMethodDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogChangeLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeLoginMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeLoginMethodBinding>inflateInternal(inflater, R.layout.dialog_change_login_method, null, false, component);
  }
}
