/*
 * Connects the settle screen's layout to an ActivitySettleBinding by locating nine child views
 * under a LinearLayout root and holding a SettleActivity, which no view here reads. The public
 * constructor has mapBindings fill a ten-slot array, and the private constructor casts those slots
 * into the parent's fields. invalidateAll then marks the binding dirty so one rebind pass is
 * scheduled. setVariable routes variable id 8 to setActivity, and executeBindings only takes and
 * clears the dirty bits.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ActivitySettleBindingImpl extends ActivitySettleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each layout id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so these ids use 1 through 9 and the array size passed below is 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.delivery_container, 3);
    sViewsWithIds.put(R.id.shipping_method_view, 4);
    sViewsWithIds.put(R.id.product_settle_view, 5);
    sViewsWithIds.put(R.id.shimmer, 6);
    sViewsWithIds.put(R.id.bottom_bar, 7);
    sViewsWithIds.put(R.id.total_price, 8);
    sViewsWithIds.put(R.id.submit, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set, and the constructor's invalidateAll call then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySettleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot number here must match the table above, and each cast must match the view type the
    // layout declares at that id, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        , (com.raldavik.raldavik.widget.ProductSettleView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.view.View) bindings[6]
        , (com.raldavik.raldavik.widget.ShippingMethodView) bindings[4]
        , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[9]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag left on the root before setRootTag records this binding on the root
    // view.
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
    if (8 == variableId) {
      setActivity((com.raldavik.raldavik.ui.activity.order.SettleActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.SettleActivity activity) {
    // Only stores the activity; executeBindings reads nothing from it, so no dirty bit is set and
    // no rebind is requested.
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
      // Swapping the flags to zero under the lock makes hasPendingBindings return false
      // afterwards; no view is written from them in this layout.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
