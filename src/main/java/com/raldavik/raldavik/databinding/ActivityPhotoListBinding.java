/*
 * Declares the photo-list layout's header field and a bindable activity and leaves setActivity to
 * a subclass; inflate creates the concrete binding from activity_photo_list.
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
import com.raldavik.raldavik.ui.activity.home.PhotoListActivity;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  /**
   * The subclass reads this during executeBindings to fetch the list adapter, and it stays null
   * until setActivity is called.
   */
  @Bindable
  protected PhotoListActivity activity;

  protected ActivityPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }

  public abstract void setActivity(@Nullable PhotoListActivity activity);

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with a null parent and attachToParent false, so the
    // caller must attach the root view.
    return ViewDataBinding.<ActivityPhotoListBinding>inflateInternal(inflater, R.layout.activity_photo_list, null, false, component);
  }
}
