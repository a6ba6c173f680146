/*
 * Binds the redeem screen to a RedeemActivity. The only bound value is the voucher adapter on the
 * recycler view. setActivity marks bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings applies the adapter when either bit is present. The activity is kept in the
 * superclass field named activity.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityRedeemBindingImpl extends ActivityRedeemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids for slots 2 to 8. Slot 0, the root LinearLayout, and slot 1, the recycler view, come
    // from tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.shimmer, 6);
    sViewsWithIds.put(R.id.check_box, 7);
    sViewsWithIds.put(R.id.redeem_button, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the casts must match the superclass constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (com.raldavik.raldavik.widget.EmptyView) bindings[5]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.raldavik.raldavik.widget.SkinCompatRecyclerView) bindings[1]
        , (android.view.View) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.RedeemActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.RedeemActivity activity) {
    // Writes the superclass field activity, which executeBindings reads back.
    this.activity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldavik.raldavik.ui.activity.profiles.RedeemActivity activity = this.activity;
    // Example: setActivity gives 0x1 and invalidateAll gives 0x2, and both intersect 0x3, so the
    // adapter is set again. It is null when the activity is null.
    if ((dirtyFlags & 0x3L) != 0) {
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.recyclerView, activity != null ? activity.getVoucherAdapter() : null);
    }
  }
}
