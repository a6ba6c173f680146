/*
 * Abstract binding for the phone country-code dialog layout. It exposes no child views or
 * variables and offers only static factories that inflate the layout, so callers work with the
 * root view directly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogFragPhoneCountryCodeBinding extends ViewDataBinding {
  /**
   * No views are passed up, only the component, root and observable field count.
   */
  protected DialogFragPhoneCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFragPhoneCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPhoneCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the root.
    return ViewDataBinding.<DialogFragPhoneCountryCodeBinding>inflateInternal(inflater, R.layout.dialog_frag_phone_country_code, null, false, component);
  }
}
