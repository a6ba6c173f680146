/*
 * Gives typed access to the search bar layout's back and store logo images and its search and
 * language text views, and inflates that layout detached from any parent. No bindable variables
 * are declared.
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

public abstract class ViewSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView switchLanguage;

  /**
   * Each field is set once here from the subclass's mapped slots 1 to 4, in parameter order.
   */
  protected ViewSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView storeLogo, TextView search, TextView switchLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.storeLogo = storeLogo;
    this.search = search;
    this.switchLanguage = switchLanguage;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return the root detached.
    return ViewDataBinding.<ViewSearchBarBinding>inflateInternal(inflater, R.layout.view_search_bar, null, false, component);
  }
}
