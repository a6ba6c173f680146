/*
 * Exposes six views of the activity_unbind layout: cancel and next buttons, a header, a logo text,
 * a tips text and an account text. It also inflates that layout into the concrete binding. The
 * constructor takes the views in a fixed order that a subclass must match argument by argument.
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
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityUnbindBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final BorderFillTextView nextButton;

  @NonNull
  public final TextView unbindTipsText;

  @NonNull
  public final TextView accountText;

  /**
   * Order is cancelButton, header, logoText, nextButton, unbindTipsText, accountText; the four
   * TextView parameters share a type, so a swap would compile yet bind the wrong view.
   */
  protected ActivityUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, HeaderView header, TextView logoText, BorderFillTextView nextButton,
      TextView unbindTipsText, TextView accountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.header = header;
    this.logoText = logoText;
    this.nextButton = nextButton;
    this.unbindTipsText = unbindTipsText;
    this.accountText = accountText;
  }

  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached to any parent; the caller must place it.
    return ViewDataBinding.<ActivityUnbindBinding>inflateInternal(inflater, R.layout.activity_unbind, null, false, component);
  }
}
