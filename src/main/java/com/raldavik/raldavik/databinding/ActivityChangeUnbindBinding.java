/*
 * Holds typed references to the title bar and the two action views of the change-or-unbind layout.
 * inflate builds that layout and returns a concrete subclass whose constructor sets these final
 * fields once.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityChangeUnbindBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView changeButton;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView unbindButton;

  /**
   * The subclass passes its views in this order, so the two must change together.
   */
  protected ActivityChangeUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView changeButton,
      com.raldavik.raldavik.widget.HeaderView titleBar,
      com.raldavik.raldavik.widget.BorderFillTextView unbindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.titleBar = titleBar;
    this.unbindButton = unbindButton;
  }

  @NonNull
  public static ActivityChangeUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityChangeUnbindBinding>inflateInternal(inflater, R.layout.activity_change_unbind, null, false, component);
  }
}
