/*
 * Binds the member screen layout to a MyMemberActivity. The constructor casts the views found by
 * mapBindings into the base class fields. setActivity and LiveData changes set bits in
 * mDirtyFlags, and executeBindings reads and clears those bits to push the member's name, its icon
 * and the rights adapter into the views. Bit 0x1 marks a new activity, 0x2 a full invalidation,
 * and 0x4 a change in the observed member detail LiveData. Every read and write of the flags holds
 * the instance lock, because setters and observers can mark the binding dirty while a rebind is
 * pending.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityMyMemberBindingImpl extends ActivityMyMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here, so
    // mapBindings fills them from views tagged for binding in the layout: the root FrameLayout and
    // the rights list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.cover, 3);
    sViewsWithIds.put(R.id.member_icon, 4);
    sViewsWithIds.put(R.id.member_name_label, 5);
    sViewsWithIds.put(R.id.member_name, 6);
    sViewsWithIds.put(R.id.member_centre, 7);
    sViewsWithIds.put(R.id.voucher_wallet, 8);
    sViewsWithIds.put(R.id.member_rights_layout, 9);
    sViewsWithIds.put(R.id.describe_title, 10);
    sViewsWithIds.put(R.id.describe, 11);
    sViewsWithIds.put(R.id.loading_view, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots, matching indexes 0 to 12 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityMyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; executeBindings uses slot 0 for the member
    // detail LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (com.raldavik.raldavik.widget.RichTextWebView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tags removes the binding markers the layout put on these views.
    this.mboundView0.setTag(null);
    this.rightsList.setTag(null);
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
      setActivity((com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 means the whole observed object changed. Only local field 0 exists, so any other
    // combination returns false and marks nothing.
    if (fieldId == 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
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
    com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity activity = this.mActivity;
    // Slot 0 is registered again on every pass, so the observer follows the current activity's
    // view model. With a null activity, null is passed and the slot is left with nothing to
    // observe.
    androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.MemberDetail> vmMemberDetail = activity != null ? activity.getVm().getMemberDetail() : null;
    updateLiveDataRegistration(0, vmMemberDetail);
    com.raldavik.raldavik.data.bean.response.MemberDetail detail = vmMemberDetail != null ? vmMemberDetail.getValue() : null;
    // A null detail skips both setters, so the views keep the name and icon they last showed.
    if (detail != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, detail.getName());
      bindingadapter.ImageBindingAdapter.loadImage(this.memberIcon, detail.getIcon());
    }
    // Mask 0x3 covers a new activity or a full invalidation; a LiveData-only change (0x4) leaves
    // the adapter alone. Example: setActivity after the first bind gives dirtyFlags 0x1, and 0x1 &
    // 0x3 is nonzero, so the adapter is set again.
    if ((dirtyFlags & 0x3L) != 0) {
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.rightsList, activity != null ? activity.getMemberRightsAdapter() : null);
    }
  }
}
