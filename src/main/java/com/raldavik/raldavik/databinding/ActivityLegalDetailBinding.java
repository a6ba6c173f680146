/*
 * Exposes the header and rich-text web view of the legal detail screen as typed fields, and holds
 * a LegalDetailActivity. The concrete subclass hands in the views through the protected
 * constructor and implements setActivity. getActivity returns the last stored activity, or null
 * before one is set. The inflate methods build the binding from R.layout.activity_legal_detail
 * without attaching the root to a parent.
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

public abstract class ActivityLegalDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final com.raldavik.raldavik.widget.RichTextWebView webView;

  /**
   * Bindable field written by the subclass's setActivity and read back by getActivity.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity mActivity;

  protected ActivityLegalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.HeaderView header,
      com.raldavik.raldavik.widget.RichTextWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLegalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLegalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToParent false yields a detached root for the caller to
    // install.
    return ViewDataBinding.<ActivityLegalDetailBinding>inflateInternal(inflater, R.layout.activity_legal_detail, null, false, component);
  }
}
