/*
 * Builds the favourites-screen binding from an inflated tree, with the activity as its only
 * variable. The public constructor requests a six-slot array from the library using the id map.
 * The private one casts slots into the parent's fields, clears the root's plain tag, records the
 * binding on the root and requests a rebind. executeBindings only zeroes the dirty flags, so a
 * rebind updates no view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityMyFavouriteBindingImpl extends ActivityMyFavouriteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The parent's parameters run in alphabetical field order, so empty_view at slot 4 goes first
    // and view_pager at slot 3 goes last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyFavouriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMyFavouriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raldavik.raldavik.widget.EmptyView) bindings[4]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (android.view.View) bindings[5]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only id 8 is accepted: it stores the activity and returns true; other ids return false and
    // store nothing.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity activity) {
    this.mActivity = activity;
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
  }
}
