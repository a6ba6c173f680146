/*
 * Holds the ImageView and TextView of R.layout.view_notice as final fields and inflates that
 * layout with AndroidX data binding. The single-argument inflate supplies the default binding
 * component to the deprecated overload. That overload returns a binding whose root is not attached
 * to a parent.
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

public abstract class ViewNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView content;

  /**
   * icon and content arrive as slots 1 and 2 from the subclass.
   */
  protected ViewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.content = content;
  }

  @NonNull
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNoticeBinding>inflateInternal(inflater, R.layout.view_notice, null, false, component);
  }
}
