/*
 * Base binding for a dialog header with a title text view and a close icon, both exposed as final
 * fields. It has no bindable variables. inflate creates it from the layout resource with no
 * parent, leaving attachment to the caller.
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

public abstract class IncludeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  protected IncludeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.close = close;
  }

  @NonNull
  public static IncludeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component argument is passed straight to the runtime; the one-argument form supplies the
    // default component.
    return ViewDataBinding.<IncludeDialogBinding>inflateInternal(inflater, R.layout.include_dialog, null, false, component);
  }
}
