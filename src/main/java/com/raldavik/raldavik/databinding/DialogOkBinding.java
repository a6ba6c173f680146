/*
 * Exposes the title, content and confirm TextViews of the dialog_ok layout as final fields.
 * Instances come from inflating that layout through the data-binding library, and the short
 * inflate overload supplies the default component.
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

public abstract class DialogOkBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView confirm;

  /**
   * The three views are stored exactly as the subclass resolves them from the inflated hierarchy.
   */
  protected DialogOkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView content, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<DialogOkBinding>inflateInternal(inflater, R.layout.dialog_ok, null, false, component);
  }
}
