/*
 * Base binding for the attach-view option dialog layout. It exposes an option RecyclerView and a
 * placeholder View, and holds the BuildInAttachViewOptionDialog that a subclass may read when
 * binding. setDialog is left to subclasses, while getDialog returns the stored value, which is
 * null until that setter runs. The static inflate methods inflate
 * R.layout.dialog_attach_view_option without attaching it to a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.dialog.BuildInAttachViewOptionDialog;

public abstract class DialogAttachViewOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final View placeholder;

  @Bindable
  protected BuildInAttachViewOptionDialog mDialog;

  /**
   * The views arrive in the order option list, placeholder, and the subclass's casts must follow
   * that order.
   */
  protected DialogAttachViewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView optionList, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.placeholder = placeholder;
  }

  public abstract void setDialog(@Nullable BuildInAttachViewOptionDialog dialog);

  @Nullable
  public BuildInAttachViewOptionDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false means the caller attaches the returned root itself.
    return ViewDataBinding.<DialogAttachViewOptionBinding>inflateInternal(inflater, R.layout.dialog_attach_view_option, null, false, component);
  }
}
