/*
 * Exposes a title, a content text and a got text view from the dialog_got layout as final fields.
 * There are no bound variables, so callers set the texts and click handling on the fields directly
 * after inflate.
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

public abstract class DialogGotBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView got;

  /**
   * The views are located and cast by the subclass before they reach this constructor.
   */
  protected DialogGotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView content, TextView got) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.got = got;
  }

  @NonNull
  public static DialogGotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root.
    return ViewDataBinding.<DialogGotBinding>inflateInternal(inflater, R.layout.dialog_got, null, false, component);
  }
}
