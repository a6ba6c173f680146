/*
 * Gives typed access to the back icon, title, right icon and right text of R.layout.view_header
 * through AndroidX data binding. The no-component inflate forwards to the deprecated overload with
 * the default binding component. That overload calls inflateInternal with no parent, which leaves
 * attachment to the caller.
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

public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  /**
   * The field order here matches slots 1 to 4 as read by the subclass constructor.
   */
  protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView title, ImageView rightIcon, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, null, false, component);
  }
}
