/*
 * Exposes the label and time text views of the view_activities_countdown layout as final fields
 * and provides static inflate helpers. There is no data variable, so callers write both texts
 * directly.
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

public abstract class ViewActivitiesCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView time;

  protected ViewActivitiesCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.time = time;
  }

  @NonNull
  public static ViewActivitiesCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivitiesCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to its own view
    // hierarchy.
    return ViewDataBinding.<ViewActivitiesCountdownBinding>inflateInternal(inflater, R.layout.view_activities_countdown, null, false, component);
  }
}
