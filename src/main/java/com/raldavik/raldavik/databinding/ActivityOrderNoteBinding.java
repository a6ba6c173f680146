/*
 * Declares the order-note binding: final references to the header, note input, shortcut list and
 * bottom bar views, one bindable OrderNoteActivity, and static inflate methods. The subclass
 * resolves the views and implements setActivity, which supplies the list's adapter.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.order.OrderNoteActivity;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityOrderNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BorderFillLinearLayout noteInputLayout;

  @NonNull
  public final EditText edit;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Held for the subclass's binding pass; null until setActivity is called.
   */
  @Bindable
  protected OrderNoteActivity mActivity;

  /**
   * Only stores the views the subclass passes in; the subclass passes 0 as _localFieldCount
   * because nothing here is observed.
   */
  protected ActivityOrderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, BorderFillLinearLayout noteInputLayout, EditText edit,
      HeaderView headerView, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.noteInputLayout = noteInputLayout;
    this.edit = edit;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Setting it schedules a rebind that re-reads the activity's shortcut adapter.
   */
  public abstract void setActivity(@Nullable OrderNoteActivity activity);

  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root.
    return ViewDataBinding.<ActivityOrderNoteBinding>inflateInternal(inflater, R.layout.activity_order_note, null, false, component);
  }
}
