/*
 * Exposes the header, progress bar and web view of the activities detail layout as typed fields,
 * and inflates that layout into a new binding. Both inflate overloads end in inflateInternal,
 * which builds the view tree and the concrete binding. The constructor only stores the view
 * references it is handed.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityActivitiesDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityActivitiesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.HeaderView header,
      android.widget.ProgressBar progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag leave the root detached, so the caller must add
    // getRoot() to a window or container itself.
    return ViewDataBinding.<ActivityActivitiesDetailBinding>inflateInternal(inflater, R.layout.activity_activities_detail, null, false, component);
  }
}
