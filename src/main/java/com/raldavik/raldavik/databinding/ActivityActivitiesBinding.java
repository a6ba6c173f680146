/*
 * Gives typed access to the activities screen: a header and a FrameLayout container, both fixed
 * once built. inflate passes the activity_activities layout to inflateInternal with no parent and
 * attachToRoot false, and uses the default binding component unless one is given.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  /**
   * Stores the container and header the subclass found, after ViewDataBinding has taken the root.
   */
  protected ActivityActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.raldavik.raldavik.widget.HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
  }

  @NonNull
  public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivitiesBinding>inflateInternal(inflater, R.layout.activity_activities, null, false, component);
  }
}
