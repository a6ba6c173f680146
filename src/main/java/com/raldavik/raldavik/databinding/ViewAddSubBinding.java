/*
 * Describes the five controls of the view_add_sub layout as final fields: minus and plus text
 * views, a FrameLayout, a TextView and an EditText. Static inflate helpers create the binding. It
 * holds no variable, so any counting or switching between these views happens in the code that
 * uses the fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class ViewAddSubBinding extends ViewDataBinding {
  @NonNull
  public final TextView minus;

  @NonNull
  public final FrameLayout numberClick;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView plus;

  protected ViewAddSubBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView minus, FrameLayout numberClick, TextView textNumber, EditText editNumber, TextView plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minus = minus;
    this.numberClick = numberClick;
    this.textNumber = textNumber;
    this.editNumber = editNumber;
    this.plus = plus;
  }

  @NonNull
  public static ViewAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAddSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ViewAddSubBinding>inflateInternal(inflater, R.layout.view_add_sub, null, false, component);
  }
}
