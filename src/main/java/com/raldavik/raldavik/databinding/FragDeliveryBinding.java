/*
 * Gives typed access to twenty-seven views of frag_delivery. Most are TextViews; the rest are
 * ImageViews, LinearLayouts, ConstraintLayouts, two plain Views and two of the app's BorderFill
 * widgets. It also holds one bindable DeliveryFrag variable that subclasses set through
 * setDeliveryFrag and callers read through getDeliveryFrag. Instances come from inflate, which
 * loads the layout through the data binding library and returns the concrete subclass. Every view
 * field is final and non-null once constructed, so code can use them without null checks.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.order.DeliveryFrag;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.BorderFillTextView;

public abstract class FragDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1Text;

  @NonNull
  public final TextView address2Text;

  @NonNull
  public final ImageView addressArrow;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ConstraintLayout addressNameLayout;

  @NonNull
  public final TextView cityProvinceZipText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout deliveryMethodLayout;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView editAddressText;

  /**
   * Typed as TextView rather than ImageView, so whatever appears here is set as text.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView label;

  /**
   * line1 and placeholder are plain View fields, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderNoteText;

  @NonNull
  public final ConstraintLayout orderNoteUnCheckLayout;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvDeliveryChecked;

  @NonNull
  public final TextView tvDeliveryUncheck;

  @NonNull
  public final TextView tvPickUpUncheck;

  /**
   * pickUpView and btnConfirm use the app's own BorderFill widgets, so styling calls on them
   * depend on those classes.
   */
  @NonNull
  public final BorderFillLinearLayout pickUpView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final BorderFillTextView btnConfirm;

  /**
   * Null until setDeliveryFrag runs; getDeliveryFrag returns it unchanged.
   */
  @Bindable
  protected DeliveryFrag mDeliveryFrag;

  /**
   * Takes the views in field order after the three base-class arguments. Swapping two same-typed
   * parameters, such as two of the TextViews, would still compile but wire the wrong views.
   */
  protected FragDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address1Text, TextView address2Text, ImageView addressArrow, LinearLayout addressLayout, ConstraintLayout addressNameLayout, TextView cityProvinceZipText, TextView countryText, TextView tvDeliveryMethod, ImageView ivArrow, ConstraintLayout deliveryMethodLayout, TextView tvDeliveryTime, TextView editAddressText, TextView icon, TextView label, View line1, TextView nameText, TextView orderNoteText, ConstraintLayout orderNoteUnCheckLayout, TextView phoneNumberText, View placeholder, TextView tvDeliveryChecked, TextView tvDeliveryUncheck, TextView tvPickUpUncheck, BorderFillLinearLayout pickUpView, LinearLayout noticeLayout, TextView tvNotice, BorderFillTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1Text = address1Text;
    this.address2Text = address2Text;
    this.addressArrow = addressArrow;
    this.addressLayout = addressLayout;
    this.addressNameLayout = addressNameLayout;
    this.cityProvinceZipText = cityProvinceZipText;
    this.countryText = countryText;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.ivArrow = ivArrow;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.tvDeliveryTime = tvDeliveryTime;
    this.editAddressText = editAddressText;
    this.icon = icon;
    this.label = label;
    this.line1 = line1;
    this.nameText = nameText;
    this.orderNoteText = orderNoteText;
    this.orderNoteUnCheckLayout = orderNoteUnCheckLayout;
    this.phoneNumberText = phoneNumberText;
    this.placeholder = placeholder;
    this.tvDeliveryChecked = tvDeliveryChecked;
    this.tvDeliveryUncheck = tvDeliveryUncheck;
    this.tvPickUpUncheck = tvPickUpUncheck;
    this.pickUpView = pickUpView;
    this.noticeLayout = noticeLayout;
    this.tvNotice = tvNotice;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Subclasses store the value and arrange the rebind; this class only declares the method.
   */
  public abstract void setDeliveryFrag(@Nullable DeliveryFrag deliveryFrag);

  @Nullable
  public DeliveryFrag getDeliveryFrag() {
    return mDeliveryFrag;
  }

  @NonNull
  public static FragDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.frag_delivery with no parent and attach set to false, so the returned root
    // is not yet in any view hierarchy.
    return ViewDataBinding.<FragDeliveryBinding>inflateInternal(inflater, R.layout.frag_delivery, null, false, component);
  }
}
