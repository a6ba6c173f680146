/*
 * Resolves the settings layout into the parent's eleven view fields, using slot 0 for the root
 * LinearLayout and slots 1 to 11 for id-tagged views. The activity can be set by variable id 8 or
 * directly. executeBindings reads neither the activity nor the flags beyond clearing them, so the
 * binding supplies view lookup only.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow this table. For example, sign_out is slot 11 and is cast to BorderFillTextView
    // for the parent's signOut field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_security, 1);
    sViewsWithIds.put(R.id.notification_settings, 2);
    sViewsWithIds.put(R.id.legal, 3);
    sViewsWithIds.put(R.id.clear_cache, 4);
    sViewsWithIds.put(R.id.cache_size, 5);
    sViewsWithIds.put(R.id.check_version, 6);
    sViewsWithIds.put(R.id.new_version_badge, 7);
    sViewsWithIds.put(R.id.version_code, 8);
    sViewsWithIds.put(R.id.debug_trigger, 9);
    sViewsWithIds.put(R.id.debug_info, 10);
    sViewsWithIds.put(R.id.sign_out, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order, so slots are passed out of sequence:
    // 1, 5, 6, 4, 10 and so on.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[11]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any other bit; the constructor's call turns the initial all-ones
      // value into this single bit.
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
    // Id 8 is the only accepted variable; a value that is not a SettingsActivity throws
    // ClassCastException.
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.profiles.SettingsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.SettingsActivity activity) {
    // Stores the reference only; no dirty bit or rebind follows.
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
      // Clears pending state under the lock; no view changes result.
      mDirtyFlags = 0;
    }
  }
}
