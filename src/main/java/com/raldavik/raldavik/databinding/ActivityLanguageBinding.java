/*
 * Exposes the header and language list of the language screen as typed fields, and holds the
 * LanguageActivity that the layout's expressions read. The concrete subclass fills the fields
 * through the protected constructor and implements setActivity. getActivity returns whatever was
 * stored last, which is null until setActivity runs. The inflate methods build the binding from
 * R.layout.activity_language without attaching it to a parent.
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

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView languageList;

  /**
   * Marked bindable so a change can be announced under its property id. Subclasses write it only
   * through setActivity.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.LanguageActivity mActivity;

  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.HeaderView header,
      androidx.recyclerview.widget.RecyclerView languageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.languageList = languageList;
  }

  /**
   * Implementations must store the activity in mActivity, because getActivity reads that field.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.LanguageActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.LanguageActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with a false attach flag returns a detached root, as with the other bindings
    // here.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }
}
