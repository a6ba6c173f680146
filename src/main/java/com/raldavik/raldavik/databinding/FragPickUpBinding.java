/*
 * Declares the pick-up form's views for the frag_pick_up layout, plus the bindable PickUpFrag. The
 * views are tab controls, the content and address sections with change and copy buttons, the
 * pick-up time row, and the name and phone inputs. The subclass supplies setFrag and fills the
 * address text from the fragment's view model. Every view declared here is only referenced for
 * callers to wire up.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.order.PickUpFrag;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;

public abstract class FragPickUpBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillLinearLayout tabContainer;

  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final TextView switchTabButton;

  @NonNull
  public final TextView pickUpOnlyTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView selectAddressText;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView changeAddressButton;

  @NonNull
  public final TextView copyAddressButton;

  @NonNull
  public final LinearLayout pickUpTimeLayout;

  @NonNull
  public final TextView pickUpTimeText;

  /**
   * The binding neither writes nor reads these inputs; callers read their text directly.
   */
  @NonNull
  public final EditText inputPickUpName;

  @NonNull
  public final EditText inputPickUpPhone;

  /**
   * Set through setFrag, which also sets bit 1 dirty in the subclass.
   */
  @Bindable
  protected PickUpFrag mFrag;

  /**
   * Argument order must match the subclass's casts from the mapped bindings array, slots 2 through
   * 14 in sequence.
   */
  protected FragPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount, BorderFillLinearLayout tabContainer, TextView tabLayout, TextView switchTabButton, TextView pickUpOnlyTitle, LinearLayout contentLayout, TextView selectAddressText, LinearLayout addressLayout, TextView changeAddressButton, TextView copyAddressButton, LinearLayout pickUpTimeLayout, TextView pickUpTimeText, EditText inputPickUpName, EditText inputPickUpPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.switchTabButton = switchTabButton;
    this.pickUpOnlyTitle = pickUpOnlyTitle;
    this.contentLayout = contentLayout;
    this.selectAddressText = selectAddressText;
    this.addressLayout = addressLayout;
    this.changeAddressButton = changeAddressButton;
    this.copyAddressButton = copyAddressButton;
    this.pickUpTimeLayout = pickUpTimeLayout;
    this.pickUpTimeText = pickUpTimeText;
    this.inputPickUpName = inputPickUpName;
    this.inputPickUpPhone = inputPickUpPhone;
  }

  public abstract void setFrag(@Nullable PickUpFrag frag);

  @Nullable
  public PickUpFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with a null parent and attachToParent false, so no layout params come
    // from a container.
    return ViewDataBinding.<FragPickUpBinding>inflateInternal(inflater, R.layout.frag_pick_up, null, false, component);
  }
}
