/*
 * Exposes the views of the activity_credit_card_list layout (a header, a SmartRefreshLayout, a
 * SwipeRecyclerView, an add-new-card text and a confirm button) plus a bindable reference to the
 * CreditCardListActivity that supplies the data. Setting the activity through setActivity lets the
 * concrete subclass read its card adapter and refresh state the next time it rebinds.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.order.CreditCardListActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCreditCardListBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView confirm;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView addNewCard;

  @Bindable
  protected CreditCardListActivity mActivity;

  protected ActivityCreditCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderFillTextView confirm, HeaderView header,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView recyclerView, TextView addNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.addNewCard = addNewCard;
  }

  /**
   * The concrete subclass implements this by storing the activity, marking it dirty and requesting
   * a rebind.
   */
  public abstract void setActivity(@Nullable CreditCardListActivity activity);

  @NonNull
  public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardListBinding>inflateInternal(inflater, R.layout.activity_credit_card_list, null, false, component);
  }
}
