/*
 * Keeps codeText showing the code of the VoucherDetail held in a LiveData from the activity's view
 * model. setVoucherActivity and LiveData changes each set a dirty bit, and both lead to
 * executeBindings through a requested rebind. That pass reads the activity, registers its LiveData
 * under local field 0 and writes the detail's code into codeText. The bits are 0x1 for a LiveData
 * change, 0x2 for a new activity and 0x4 for invalidateAll.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raldavik.freshbag.R;

public class ActivityVoucherBindingImpl extends ActivityVoucherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The header, barcode image and loading view use slots 2 to 4. codeText fills slot 1 through
    // its binding tag and the root fills slot 0, giving an array size of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.barcode_image, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves the single observable slot that executeBindings uses for
    // the voucher-detail LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        , (android.view.View) bindings[4]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // codeText was located through its binding tag, and clearing that tag leaves the view's tag
    // free for other use.
    this.codeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 8 is the only variable accepted; any other id returns false and the value is ignored.
    if (8 == variableId) {
      setVoucherActivity((com.raldavik.raldavik.ui.activity.profiles.VoucherActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVoucherActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.VoucherActivity voucherActivity) {
    this.mVoucherActivity = voucherActivity;
    synchronized(this) {
      // Bit 0x2 marks the activity as changed. notifyPropertyChanged(8) informs property listeners
      // before requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a fieldId of 0 is handled. For local field 0, the LiveData registered in
    // executeBindings, bit 0x1 is set and true tells the base class to schedule a rebind.
    if (fieldId != 0) {
      return false;
    }
    switch (localFieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldavik.raldavik.ui.activity.profiles.VoucherActivity voucherActivity = this.mVoucherActivity;
    LiveData<com.raldavik.raldavik.data.bean.response.VoucherDetail> voucherDetailLiveData = null;
    com.raldavik.raldavik.data.bean.response.VoucherDetail voucherDetail = null;
    // The mask 0x7 covers all three bits, so any single change rereads the whole chain. For
    // example, a new LiveData value sets only 0x1, and 0x1 & 0x7 is nonzero. With a null activity
    // the registration is dropped and codeText is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      voucherDetailLiveData = voucherActivity != null ? voucherActivity.getVm().getVoucherDetail() : null;
      // Registering on every pass replaces whatever LiveData was in slot 0, so a view model that
      // returns a new LiveData is followed. Observing LiveData needs a lifecycle owner set on the
      // binding.
      updateLiveDataRegistration(0, voucherDetailLiveData);
      voucherDetail = voucherDetailLiveData != null ? voucherDetailLiveData.getValue() : null;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null detail, from a missing activity or an unset LiveData value, passes null text to
      // codeText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, voucherDetail != null ? voucherDetail.getCode() : null);
    }
  }
}
