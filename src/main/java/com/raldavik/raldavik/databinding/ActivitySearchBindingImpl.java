/*
 * Drives the search screen from its SearchActivity. The history and suggestion lists get their
 * adapters from the activity, and the search panel's visibility follows the view model's focus
 * LiveData. Three dirty bits coordinate this: 0x1 when the observed LiveData changes, 0x2 when the
 * activity is set, and 0x4 for a full invalidate. executeBindings masks them to decide which views
 * to touch.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the four views without binding expressions are found by id. The panel and both lists
   * occupy slots 1 to 3 and are found through their layout tags, which the constructor then
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.input, 5);
    sViewsWithIds.put(R.id.indicator_search_result, 6);
    sViewsWithIds.put(R.id.viewpager_search_result, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields: the single focus LiveData at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchPanel.setTag(null);
    this.historyList.setTag(null);
    this.suggestionList.setTag(null);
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
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.home.SearchActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.home.SearchActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      // OR-ing keeps any pending LiveData or invalidate bit. The id 8 passed to
      // notifyPropertyChanged matches the id setVariable accepts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to the whole observed object, field id 0, counts; per-property field ids are
    // ignored.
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
    com.raldavik.raldavik.ui.activity.home.SearchActivity activity = this.mActivity;
    LiveData<Boolean> focusedLiveData = null;
    boolean focused = false;
    // Any of the three bits re-reads focus. The registration at slot 0 is redone, so a new
    // activity's view model replaces the previously observed LiveData.
    if ((dirtyFlags & 0x7L) != 0) {
      focusedLiveData = activity != null ? activity.getViewModel().getFocusState() : null;
      updateLiveDataRegistration(0, focusedLiveData);
      // A null activity, null LiveData or unset value unboxes to false, hiding the panel.
      focused = ViewDataBinding.safeUnbox(focusedLiveData != null ? focusedLiveData.getValue() : null);
    }
    // Mask 0x6 skips the LiveData-only case. With flags 0x1, 0x1 & 0x6 is 0, so both adapters stay
    // as they are while visibility still updates.
    if ((dirtyFlags & 0x6L) != 0) {
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.historyList, activity != null ? activity.getHistoryAdapter() : null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.suggestionList, activity != null ? activity.getSuggestionAdapter() : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      bindingadapter.ViewBindingAdapter.setVisibility(this.searchPanel, focused);
    }
  }
}
