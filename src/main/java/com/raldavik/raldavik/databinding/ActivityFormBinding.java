/*
 * Holds typed references to the form layout's views: a header, a RecyclerView list, a plain View
 * stored as loadingView and a BorderFillTextView submit view. inflate returns a concrete subclass
 * that sets these final fields once.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityFormBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView formList;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView submitButton;

  /**
   * The subclass passes the four views in this order.
   */
  protected ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView formList,
      com.raldavik.raldavik.widget.HeaderView header,
      android.view.View loadingView,
      com.raldavik.raldavik.widget.BorderFillTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formList = formList;
    this.header = header;
    this.loadingView = loadingView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root.
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, null, false, component);
  }
}
