/*
 * Holds the views of the dialog_product_option layout and two bindable variables, a
 * BuildInProductOptionDialog and a Context. The subclass reads these variables when it rebinds.
 * The setters are abstract so that the subclass can mark its dirty bits and schedule a rebind,
 * while the getters simply return the stored fields. Instances come from inflating the layout
 * through the data-binding library.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.dialog.BuildInProductOptionDialog;

public abstract class DialogProductOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceRange;

  @NonNull
  public final TextView priceRangeUnit;

  @NonNull
  public final RecyclerView combinationList;

  @NonNull
  public final TextView decrease;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView increase;

  @NonNull
  public final BorderFillTextView confirm;

  @NonNull
  public final BorderFillTextView buy;

  @NonNull
  public final BorderFillTextView productArrivalNotice;

  /**
   * The dialog used for the title text and the option list adapter, and null until setDialog is
   * called.
   */
  @Bindable
  protected BuildInProductOptionDialog mDialog;

  /**
   * Set through setContext, and null until then.
   */
  @Bindable
  protected Context mContext;

  /**
   * Receives thirteen views: the cover and close images, the price texts, the combination list,
   * the count controls and the three BorderFillTextView buttons. The title and option list are not
   * among them, because the subclass keeps those privately.
   */
  protected DialogProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView close, TextView price, TextView priceUnit, TextView priceRange, TextView priceRangeUnit, RecyclerView combinationList, TextView decrease, TextView totalCount, TextView increase, BorderFillTextView confirm, BorderFillTextView buy, BorderFillTextView productArrivalNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.close = close;
    this.price = price;
    this.priceUnit = priceUnit;
    this.priceRange = priceRange;
    this.priceRangeUnit = priceRangeUnit;
    this.combinationList = combinationList;
    this.decrease = decrease;
    this.totalCount = totalCount;
    this.increase = increase;
    this.confirm = confirm;
    this.buy = buy;
    this.productArrivalNotice = productArrivalNotice;
  }

  /**
   * Implementations must store the value and request a rebind, so that the views reflect it.
   */
  public abstract void setDialog(@Nullable BuildInProductOptionDialog dialog);

  @Nullable
  public BuildInProductOptionDialog getDialog() {
    return mDialog;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogProductOptionBinding>inflateInternal(inflater, R.layout.dialog_product_option, null, false, component);
  }
}
