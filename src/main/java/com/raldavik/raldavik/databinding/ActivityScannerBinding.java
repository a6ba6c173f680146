/*
 * Holds direct references to the five views of the scanner screen and inflates that layout. The
 * constructor only stores what the subclass resolves from the view tree. No bindable variable is
 * declared, so the binding serves as typed view lookup.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.ImageView ivFlashlight;

  @NonNull
  public final android.view.View previewView;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final android.view.View viewfinderView;

  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.ImageView ivFlashlight,
      android.view.View previewView,
      android.widget.FrameLayout rootLayout,
      android.view.View viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a window or container itself.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }
}
