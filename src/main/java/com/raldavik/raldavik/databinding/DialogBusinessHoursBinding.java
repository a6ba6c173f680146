/*
 * Abstract binding for the dialog_business_hours layout, giving callers the close icon and the
 * business-hours RecyclerView as public fields. It declares no bindable variables, so neither
 * listeners nor the list adapter are set through this binding. inflate inflates the layout with no
 * parent and attachToParent false.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;

public abstract class DialogBusinessHoursBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView businessHoursList;

  protected DialogBusinessHoursBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RecyclerView businessHoursList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.businessHoursList = businessHoursList;
  }

  @NonNull
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so the deprecated overload does the
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBusinessHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBusinessHoursBinding>inflateInternal(inflater, R.layout.dialog_business_hours, null, false, component);
  }
}
