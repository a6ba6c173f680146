/*
 * Concrete binding for the address layout, with one expression: the places list adapter comes from
 * the bound AddressActivity. setActivity stores the activity, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then pushes the adapter when either bit is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // placesList, cast from slot 1, has no entry here. Like the root in slot 0, it is located
    // through its binding tag, which is why both tags are cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.address_input, 3);
    sViewsWithIds.put(R.id.enter_manually_layout, 4);
    sViewsWithIds.put(R.id.loading_list, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
    sViewsWithIds.put(R.id.add_address, 7);
    sViewsWithIds.put(R.id.shimmer_view, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 covers the root, placesList and the seven listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (com.raldavik.raldavik.widget.EmptyView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[8]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Frees placesList's tag once mapping has used it.
    this.placesList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2. Bit 0x1 stays for the activity, and the 0x3 mask in executeBindings
      // covers both.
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
    // Only variable id 8 is accepted and is cast to AddressActivity, so a value of another type
    // throws ClassCastException. Any other id returns false.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 8, then schedules executeBindings.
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
    com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity activity = this.mActivity;
    // Example: after setActivity, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the adapter is
    // set. A pass with the flags already zero skips it.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null activity still calls setAdapter, passing a null adapter instead of skipping the
      // call.
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.placesList, activity != null ? activity.getPlacesAdapter() : null);
    }
  }
}
