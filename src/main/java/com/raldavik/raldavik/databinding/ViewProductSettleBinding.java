/*
 * Exposes the order settlement layout as typed view fields and holds two bindable inputs, a
 * ProductSettleView and an OrderPreparation, which the concrete subclass turns into list adapters
 * and text. Callers inflate the layout and set both inputs through the abstract setters. The
 * subclass then schedules a rebind, and the getters return whatever was last stored. The
 * twenty-eight public view fields are views reached by id only, while the views driven by
 * expressions are held privately by the subclass.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.raldavik.raldavik.data.bean.response.OrderPreparation;
import com.raldavik.raldavik.widget.ProductSettleView;

public abstract class ViewProductSettleBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so a reference stays valid for the
   * life of the binding. The subclass's executeBindings writes to none of them.
   */
  @NonNull
  public final TextView seeAllProducts;

  @NonNull
  public final TextView noDeliveryMethodNotice;

  @NonNull
  public final LinearLayout autoCouponLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final TextView couponValueText;

  @NonNull
  public final TextView couponIndicator;

  @NonNull
  public final TextView memberDiscountTitle;

  @NonNull
  public final LinearLayout memberDiscountContent;

  @NonNull
  public final TextView memberDiscountPercentText;

  @NonNull
  public final TextView memberDiscountAmountText;

  @NonNull
  public final View memberDiscountDivider;

  /**
   * The points views come in two groups, pointsUseLayout with its icon, text and check box, and
   * pointsNoUseLayout with its icon and text. The binding sets neither group's visibility or
   * content.
   */
  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final LinearLayout pointsUseLayout;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final CheckBox pointsCheckBox;

  @NonNull
  public final LinearLayout pointsNoUseLayout;

  @NonNull
  public final ImageView pointsNoUseIcon;

  @NonNull
  public final TextView pointsNoUseText;

  /**
   * This list is only exposed here. The two lists that receive adapters during a binding pass are
   * separate views held by the subclass.
   */
  @NonNull
  public final RecyclerView surchargeList;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView emailErrorText;

  /**
   * Supplies the adapters for the subclass's two lists. It is null until setView runs, and while
   * it is null both lists receive a null adapter.
   */
  @Bindable
  protected ProductSettleView mView;

  /**
   * Supplies the shipping fee and tax fee texts. While it is null, the subclass passes null text
   * to both views.
   */
  @Bindable
  protected OrderPreparation mOrderPreparation;

  /**
   * The parameter order must match the casts in the subclass constructor, which pulls slots 5 to
   * 32 in this same order. Swapping two parameters of the same type would still compile but would
   * wire the wrong views.
   */
  protected ViewProductSettleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView seeAllProducts, TextView noDeliveryMethodNotice, LinearLayout autoCouponLayout, LinearLayout couponLayout, TextView couponTitleText, TextView couponValueText, TextView couponIndicator, TextView memberDiscountTitle, LinearLayout memberDiscountContent, TextView memberDiscountPercentText, TextView memberDiscountAmountText, View memberDiscountDivider, LinearLayout pointsLayout, LinearLayout pointsUseLayout, ImageView pointsIcon, TextView pointsText, CheckBox pointsCheckBox, LinearLayout pointsNoUseLayout, ImageView pointsNoUseIcon, TextView pointsNoUseText, RecyclerView surchargeList, TextView amountLabel, TextView amountText, LinearLayout noteLayout, TextView noteText, LinearLayout emailLayout, EditText editEmail, TextView emailErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAllProducts = seeAllProducts;
    this.noDeliveryMethodNotice = noDeliveryMethodNotice;
    this.autoCouponLayout = autoCouponLayout;
    this.couponLayout = couponLayout;
    this.couponTitleText = couponTitleText;
    this.couponValueText = couponValueText;
    this.couponIndicator = couponIndicator;
    this.memberDiscountTitle = memberDiscountTitle;
    this.memberDiscountContent = memberDiscountContent;
    this.memberDiscountPercentText = memberDiscountPercentText;
    this.memberDiscountAmountText = memberDiscountAmountText;
    this.memberDiscountDivider = memberDiscountDivider;
    this.pointsLayout = pointsLayout;
    this.pointsUseLayout = pointsUseLayout;
    this.pointsIcon = pointsIcon;
    this.pointsText = pointsText;
    this.pointsCheckBox = pointsCheckBox;
    this.pointsNoUseLayout = pointsNoUseLayout;
    this.pointsNoUseIcon = pointsNoUseIcon;
    this.pointsNoUseText = pointsNoUseText;
    this.surchargeList = surchargeList;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.noteLayout = noteLayout;
    this.noteText = noteText;
    this.emailLayout = emailLayout;
    this.editEmail = editEmail;
    this.emailErrorText = emailErrorText;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on a
   * later binding pass rather than inside this call.
   */
  public abstract void setView(@Nullable ProductSettleView view);

  @Nullable
  public ProductSettleView getView() {
    return mView;
  }

  /**
   * Follows the same store, flag and rebind path as setView, using its own dirty bit.
   */
  public abstract void setOrderPreparation(@Nullable OrderPreparation orderPreparation);

  @Nullable
  public OrderPreparation getOrderPreparation() {
    return mOrderPreparation;
  }

  @NonNull
  public static ViewProductSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return the root detached from any container.
    return ViewDataBinding.<ViewProductSettleBinding>inflateInternal(inflater, R.layout.view_product_settle, null, false, component);
  }
}
