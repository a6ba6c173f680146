/*
 * Exposes the promotion sheet's views together with a bindable PromotionDialogFrag reference.
 * Unlike the plain dialog bindings, this one carries a variable: setFragment, implemented by the
 * subclass, stores the fragment and schedules a rebind that gives couponList the fragment's coupon
 * adapter. getFragment returns whatever was last set, which is null before any call.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag;

public abstract class DialogFragPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sheetContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView couponList;

  /**
   * Protected so the subclass setter can write it. getFragment and the bind step read it, and it
   * stays null until setFragment is called.
   */
  @Bindable
  protected PromotionDialogFrag mFragment;

  /**
   * sheetContainer is the layout root itself and is passed in alongside the child views.
   */
  protected DialogFragPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sheetContainer, ImageView closeButton, LinearLayout contentGroup, TextView titleText, TextView descriptionText, RecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetContainer = sheetContainer;
    this.closeButton = closeButton;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.couponList = couponList;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind. A null fragment is
   * accepted and leads to a null adapter on the next bind.
   */
  public abstract void setFragment(@Nullable PromotionDialogFrag fragment);

  @Nullable
  public PromotionDialogFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogFragPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Attaches nothing to a parent, so the caller places the returned root.
    return ViewDataBinding.<DialogFragPromotionBinding>inflateInternal(inflater, R.layout.dialog_frag_promotion, null, false, component);
  }
}
