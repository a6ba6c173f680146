/*
 * Exposes the four views of the product arrival notice dialog layout as final fields: a close
 * image, a text input, a progress bar and a submit text view. inflate returns the concrete binding
 * with them set. No variable is declared, so callers read the input and show or hide the progress
 * bar directly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogFragProductArrivalNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText input;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView submit;

  /**
   * The views arrive already cast by the subclass; _localFieldCount goes unchanged to the base
   * class.
   */
  protected DialogFragProductArrivalNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, EditText input, ProgressBar loadingView, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.input = input;
    this.loadingView = loadingView;
    this.submit = submit;
  }

  @NonNull
  public static DialogFragProductArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragProductArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogFragProductArrivalNoticeBinding>inflateInternal(inflater, R.layout.dialog_frag_product_arrival_notice, null, false, component);
  }
}
