/*
 * Exposes the related item dialog's total-items text and close image, plus a bindable
 * RelatedItemDialogFrag reference. The subclass's setFrag stores the fragment and triggers a
 * rebind that gives the layout's list the fragment's relation adapter. That list is held privately
 * by the subclass, not as a field here.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag;

public abstract class DialogFragRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final ImageView ivClose;

  /**
   * Written by the subclass setter and read back by getFrag and during binding; null until setFrag
   * is called.
   */
  @Bindable
  protected RelatedItemDialogFrag mFrag;

  protected DialogFragRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTotalItems, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotalItems = tvTotalItems;
    this.ivClose = ivClose;
  }

  /**
   * The subclass stores the frag and schedules a rebind. Null is allowed and results in a null
   * adapter for the list.
   */
  public abstract void setFrag(@Nullable RelatedItemDialogFrag frag);

  @Nullable
  public RelatedItemDialogFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static DialogFragRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, so the caller attaches it.
    return ViewDataBinding.<DialogFragRelatedItemBinding>inflateInternal(inflater, R.layout.dialog_frag_related_item, null, false, component);
  }
}
