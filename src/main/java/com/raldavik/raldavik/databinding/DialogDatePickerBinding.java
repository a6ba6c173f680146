/*
 * Abstract binding for the dialog_date_picker layout, exposing three BorderFillTextView fields
 * named for all time, this week and this month, plus a CalendarView. No bindable variables are
 * declared, so nothing in this binding sets listeners or calendar state. inflate inflates the
 * layout with no parent and does not attach it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView tvAllTime;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView tvThisWeek;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView tvThisMonth;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Stores the views mapBindings found; the field count is passed on unchanged.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.raldavik.raldavik.widget.BorderFillTextView tvAllTime, com.raldavik.raldavik.widget.BorderFillTextView tvThisWeek, com.raldavik.raldavik.widget.BorderFillTextView tvThisMonth, CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllTime = tvAllTime;
    this.tvThisWeek = tvThisWeek;
    this.tvThisMonth = tvThisMonth;
    this.calendarView = calendarView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }
}
