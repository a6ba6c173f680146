/*
 * Exposes four views of the activity_three_ds layout: a header, a progress bar, a bank-redirect
 * notice layout and a web view. It also inflates that layout into the concrete binding. The
 * constructor takes the views in a fixed parameter order that differs from the layout's order, so
 * a subclass must match it argument by argument.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityThreeDsBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout redirectBankNoticeLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order is header, progressBar, redirectBankNoticeLayout, webView; a subclass must
   * pass its looked-up views in exactly this order.
   */
  protected ActivityThreeDsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header, ProgressBar progressBar, LinearLayout redirectBankNoticeLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.redirectBankNoticeLayout = redirectBankNoticeLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityThreeDsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThreeDsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityThreeDsBinding>inflateInternal(inflater, R.layout.activity_three_ds, null, false, component);
  }
}
