/*
 * Declares typed references for a dialog layout built around a custom PosterImageView with four
 * text actions, plus static inflate helpers. The custom type appears in the field and constructor
 * signatures, so the element at that id in the layout must be a PosterImageView or the
 * implementing cast fails.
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
import com.raldavik.raldavik.widget.PosterImageView;

public abstract class DialogSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final PosterImageView posterImageView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView instagram;

  @NonNull
  public final TextView close;

  protected DialogSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, PosterImageView posterImageView, TextView save, TextView facebook, TextView instagram, TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImageView = posterImageView;
    this.save = save;
    this.facebook = facebook;
    this.instagram = instagram;
    this.close = close;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToParent false return the root unattached, and the caller decides
    // where to add it.
    return ViewDataBinding.<DialogSharePosterBinding>inflateInternal(inflater, R.layout.dialog_share_poster, null, false, component);
  }
}
