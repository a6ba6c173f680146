/*
 * Abstract binding for the dialog_choose_head layout, exposing its gallery and cancel text views
 * as public fields. It declares no bindable variables. inflate returns the binding with the layout
 * inflated with no parent and not attached.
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

public abstract class DialogChooseHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView gallery;

  @NonNull
  public final TextView cancel;

  protected DialogChooseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gallery, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogChooseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component to the deprecated overload, which does
    // the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseHeadBinding>inflateInternal(inflater, R.layout.dialog_choose_head, null, false, component);
  }
}
