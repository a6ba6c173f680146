/*
 * Holds the profile-edit layout's confirm button, text field and header as final references, and
 * one bindable reference to the ModifyUserInformationActivity that owns them. Static factories
 * inflate activity_modify_user_information and return the binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityModifyUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView confirmButton;

  @NonNull
  public final android.widget.EditText edit;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  /**
   * Set only through the subclass's setActivity; it stays null until then, and getActivity hands
   * it back unchanged.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity mActivity;

  /**
   * The local field count goes to the parent unchanged; the view arguments must arrive already
   * cast, as the Impl constructor does from its bindings array.
   */
  protected ActivityModifyUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView confirmButton,
      android.widget.EditText edit,
      com.raldavik.raldavik.widget.HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.edit = edit;
    this.header = header;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityModifyUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, which may be null, via the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyUserInformationBinding>inflateInternal(inflater, R.layout.activity_modify_user_information, null, false, component);
  }
}
