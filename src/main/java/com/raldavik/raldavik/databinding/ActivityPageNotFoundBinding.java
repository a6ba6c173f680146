/*
 * Declares the binding for the page-not-found layout: five final view references and static
 * inflate methods. It has no bindable variables, so it exposes no setters.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityPageNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Stores the views as given; the concrete subclass resolves them and passes them in.
   */
  protected ActivityPageNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, HeaderView headerView, ImageView imageView, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityPageNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPageNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout without a parent and without attaching it, using the given component or,
    // through the one-argument overload, the default one.
    return ViewDataBinding.<ActivityPageNotFoundBinding>inflateInternal(inflater, R.layout.activity_page_not_found, null, false, component);
  }
}
