/*
 * Binds the language layout and pushes the activity's adapter into the language list. setActivity
 * stores the activity, raises dirty bit 0x1 and requests a rebind, while invalidateAll sets the
 * mask to 0x2. executeBindings later reads and clears the mask. When either bit is set, it hands
 * activity.getAdapter() to the list through RecyclerBindingAdapters.setAdapter. Only the header
 * needs an id entry, because the list is found through the tag the layout gives it.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The header takes slot 2, slot 0 is the root and slot 1 is the tagged list, so mapBindings is
    // given a size of 3.
    sViewsWithIds.put(R.id.header, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that located the list once the view is stored in its field.
    this.languageList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask instead of ORing into it. Bit 0x2 alone still passes the 0x3 test in
      // executeBindings, so a full pass rebinds the adapter even if no activity was ever set.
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
    // Variable id 8 is the only id this layout accepts. Any other id returns false so callers can
    // tell it was ignored, and a value that is not a LanguageActivity throws ClassCastException on
    // the cast.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.LanguageActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.LanguageActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 8 are notified before the rebind is requested.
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
    com.raldavik.raldavik.ui.activity.profiles.LanguageActivity activity = this.mActivity;
    // Example: after construction the mask is 0x2, setActivity makes it 0x3, and 0x3 & 0x3 is
    // nonzero, so the adapter is set in the next pass. If the activity is null, setAdapter
    // receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      bindingadapter.RecyclerBindingAdapters.setAdapter(this.languageList, activity != null ? activity.getAdapter() : null);
    }
  }
}
