/*
 * Base binding for the voucher layout. It exposes the barcode image, code text, header and loading
 * views as final fields and holds the VoucherActivity that a subclass reads when binding. The
 * static inflate methods inflate R.layout.activity_voucher and return the binding object created
 * for it.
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

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView barcodeImage;

  @NonNull
  public final android.widget.TextView codeText;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.view.View loadingView;

  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.VoucherActivity mVoucherActivity;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments come from the subclass casting its mapped view array.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView barcodeImage,
      android.widget.TextView codeText,
      com.raldavik.raldavik.widget.HeaderView header,
      android.view.View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImage = barcodeImage;
    this.codeText = codeText;
    this.header = header;
    this.loadingView = loadingView;
  }

  /**
   * Abstract, so each subclass decides how storing the activity marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setVoucherActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.VoucherActivity voucherActivity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.VoucherActivity getVoucherActivity() {
    return mVoucherActivity;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent that DataBindingUtil holds, which can be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToParent false means no parent layout params are applied,
    // and the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }
}
