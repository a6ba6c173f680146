/*
 * Builds the edit-address binding from an inflated view tree. A static table gives 38 views that
 * have ids slots 1 to 38, and mapBindings fills a 39-slot array with the root LinearLayout in slot
 * 0. The constructor casts the 38 views to their types and passes them to the parent constructor.
 * The layout declares no variables or observed fields, so mDirtyFlags only records a pending
 * rebind: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow table order, not the names. first_input sits at 9, between seventh_label and
    // eighth_label. phone_email_code_password_view is at 12, and submit_button is last at 38.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.first_label, 2);
    sViewsWithIds.put(R.id.second_label, 3);
    sViewsWithIds.put(R.id.third_label, 4);
    sViewsWithIds.put(R.id.fourth_label, 5);
    sViewsWithIds.put(R.id.fifth_label, 6);
    sViewsWithIds.put(R.id.sixth_label, 7);
    sViewsWithIds.put(R.id.seventh_label, 8);
    sViewsWithIds.put(R.id.first_input, 9);
    sViewsWithIds.put(R.id.eighth_label, 10);
    sViewsWithIds.put(R.id.ninth_label, 11);
    sViewsWithIds.put(R.id.phone_email_code_password_view, 12);
    sViewsWithIds.put(R.id.tenth_label, 13);
    sViewsWithIds.put(R.id.second_input, 14);
    sViewsWithIds.put(R.id.eleventh_label, 15);
    sViewsWithIds.put(R.id.third_input, 16);
    sViewsWithIds.put(R.id.twelfth_label, 17);
    sViewsWithIds.put(R.id.fourth_input, 18);
    sViewsWithIds.put(R.id.thirteenth_label, 19);
    sViewsWithIds.put(R.id.fifth_input, 20);
    sViewsWithIds.put(R.id.fourteenth_label, 21);
    sViewsWithIds.put(R.id.fifteenth_label, 22);
    sViewsWithIds.put(R.id.sixteenth_label, 23);
    sViewsWithIds.put(R.id.seventeenth_label, 24);
    sViewsWithIds.put(R.id.eighteenth_label, 25);
    sViewsWithIds.put(R.id.nineteenth_label, 26);
    sViewsWithIds.put(R.id.twentieth_label, 27);
    sViewsWithIds.put(R.id.twenty_first_label, 28);
    sViewsWithIds.put(R.id.twenty_second_label, 29);
    sViewsWithIds.put(R.id.twenty_third_label, 30);
    sViewsWithIds.put(R.id.twenty_fourth_label, 31);
    sViewsWithIds.put(R.id.twenty_fifth_label, 32);
    sViewsWithIds.put(R.id.twenty_sixth_label, 33);
    sViewsWithIds.put(R.id.twenty_seventh_label, 34);
    sViewsWithIds.put(R.id.twenty_eighth_label, 35);
    sViewsWithIds.put(R.id.twenty_ninth_label, 36);
    sViewsWithIds.put(R.id.thirtieth_label, 37);
    sViewsWithIds.put(R.id.submit_button, 38);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts as -1L, all bits set, so pending work is reported from construction until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 is the root slot plus the 38 ids above. Adding an id means raising this count, adding a
    // table entry and adding a constructor argument together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private ActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameters, not slot order. The header from slot 1
    // is the eighth argument, and submit_button from slot 38 is passed between slots 26 and 27.
    // Pairing a slot with the wrong cast throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.EditText) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[38]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]);
    // Slot 0 is the root, so the layout's root must be a LinearLayout for this cast to succeed.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding dirty; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is reported as set and the argument is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Read and clear under the lock invalidateAll uses, so a flag set on another thread is
      // either taken here or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
