/*
 * Exposes the activity_custom_page layout's header and its FrameLayout fitUpFragContainer, and
 * inflates that layout detached from any parent. The subclass passes the found views to the
 * protected constructor, which keeps them in final fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityCustomPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fitUpFragContainer;

  @NonNull
  public final HeaderView header;

  protected ActivityCustomPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fitUpFragContainer, HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitUpFragContainer = fitUpFragContainer;
    this.header = header;
  }

  @NonNull
  public static ActivityCustomPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityCustomPageBinding>inflateInternal(inflater, R.layout.activity_custom_page, null, false, component);
  }
}
