/*
 * Holds typed references to the delete-account layout's views: a header, an ImageView, four
 * TextViews and one BorderFillTextView stored as variousTextView. inflate inflates the layout and
 * returns a concrete subclass, whose constructor fills these final fields once. This type declares
 * no variables.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView variousTextView;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.widget.TextView infoReview;

  @NonNull
  public final android.widget.ImageView mark;

  @NonNull
  public final android.widget.TextView notice;

  @NonNull
  public final android.widget.TextView notice1;

  @NonNull
  public final android.widget.TextView notice2;

  /**
   * The subclass must pass the seven views in this order, each cast to the declared type, or
   * construction fails.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView variousTextView,
      com.raldavik.raldavik.widget.HeaderView header,
      android.widget.TextView infoReview,
      android.widget.ImageView mark,
      android.widget.TextView notice,
      android.widget.TextView notice1,
      android.widget.TextView notice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.variousTextView = variousTextView;
    this.header = header;
    this.infoReview = infoReview;
    this.mark = mark;
    this.notice = notice;
    this.notice1 = notice1;
    this.notice2 = notice2;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so only an inflater is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, with a null parent and attachToParent false, so the caller
    // adds it to a window or container.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }
}
