/*
 * Exposes the header, legal list and shimmer view of the legal screen as typed fields, and holds
 * the LegalActivity that the layout's expressions read. The concrete subclass supplies the views
 * through the protected constructor and implements setActivity. getActivity returns the last
 * stored activity, or null before any is set. The inflate methods create the binding from
 * R.layout.activity_legal, detached from any parent.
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

public abstract class ActivityLegalBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView legalList;

  /**
   * Typed only as a plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final android.view.View shimmer;

  /**
   * Bindable so a change can be announced under its property id. Subclasses assign it only in
   * setActivity.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.LegalActivity mActivity;

  protected ActivityLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.HeaderView header,
      androidx.recyclerview.widget.RecyclerView legalList,
      android.view.View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.legalList = legalList;
    this.shimmer = shimmer;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.LegalActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.LegalActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give back a root the caller must place in a window
    // itself.
    return ViewDataBinding.<ActivityLegalBinding>inflateInternal(inflater, R.layout.activity_legal, null, false, component);
  }
}
