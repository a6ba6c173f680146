/*
 * Declares typed references to seven text views of the dialog_share layout, six actions and a
 * close control, plus static inflate helpers that return the concrete binding. The subclass
 * supplies the views positionally, so constructor parameters and field assignments must stay in
 * the same order as its casts.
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

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView weChatFriends;

  @NonNull
  public final TextView weChatMoments;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView sharePoster;

  @NonNull
  public final TextView close;

  /**
   * The local field count goes straight to ViewDataBinding, and the implementation passes zero
   * because nothing is observed.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView weChatFriends, TextView weChatMoments, TextView facebook, TextView message, TextView copyLink, TextView sharePoster, TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weChatFriends = weChatFriends;
    this.weChatMoments = weChatMoments;
    this.facebook = facebook;
    this.message = message;
    this.copyLink = copyLink;
    this.sharePoster = sharePoster;
    this.close = close;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which is nullable when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }
}
