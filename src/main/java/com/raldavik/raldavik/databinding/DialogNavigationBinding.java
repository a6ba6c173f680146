/*
 * Exposes four navigation entries, home, search, cart and profiles, from the navigation dialog
 * layout as final text views. No variable is bound, so selection state and clicks are handled by
 * the caller through these fields after inflate.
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

public abstract class DialogNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeItem;

  @NonNull
  public final TextView searchItem;

  @NonNull
  public final TextView cartItem;

  @NonNull
  public final TextView profilesItem;

  /**
   * The four views arrive already located and cast by the subclass, in the same order as the
   * fields.
   */
  protected DialogNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeItem, TextView searchItem, TextView cartItem, TextView profilesItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItem = homeItem;
    this.searchItem = searchItem;
    this.cartItem = cartItem;
    this.profilesItem = profilesItem;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root that is not attached to any parent; the caller must attach it.
    return ViewDataBinding.<DialogNavigationBinding>inflateInternal(inflater, R.layout.dialog_navigation, null, false, component);
  }
}
