/*
 * Holds typed references to eight views of the manual bank transfer layout. These are the header,
 * the submit button, the add-picture image and five text views for account name, account number,
 * BSB, order amount and order number. No bindable variable is declared, so the layout takes no
 * screen data through this binding. The concrete subclass finds each view and passes it to the
 * protected constructor, which stores it in a final field. The inflate methods create the binding
 * from R.layout.activity_manual_bank_transfer.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityManualBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountNameCopy;

  @NonNull
  public final android.widget.TextView accountNoCopy;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView actionBar;

  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView actionSubmit;

  @NonNull
  public final android.widget.TextView bsbCopy;

  @NonNull
  public final android.widget.ImageView btnAddPic;

  @NonNull
  public final android.widget.TextView orderAmountCopy;

  @NonNull
  public final android.widget.TextView orderNoCopy;

  /**
   * Arguments arrive in field-name order. The leading three go to ViewDataBinding, and each view
   * is stored in its matching field.
   */
  protected ActivityManualBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountNameCopy,
      android.widget.TextView accountNoCopy,
      com.raldavik.raldavik.widget.HeaderView actionBar,
      com.raldavik.raldavik.widget.BorderFillTextView actionSubmit,
      android.widget.TextView bsbCopy,
      android.widget.ImageView btnAddPic,
      android.widget.TextView orderAmountCopy,
      android.widget.TextView orderNoCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameCopy = accountNameCopy;
    this.accountNoCopy = accountNoCopy;
    this.actionBar = actionBar;
    this.actionSubmit = actionSubmit;
    this.bsbCopy = bsbCopy;
    this.btnAddPic = btnAddPic;
    this.orderAmountCopy = orderAmountCopy;
    this.orderNoCopy = orderNoCopy;
  }

  @NonNull
  public static ActivityManualBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualBankTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must place
    // in a window.
    return ViewDataBinding.<ActivityManualBankTransferBinding>inflateInternal(inflater, R.layout.activity_manual_bank_transfer, null, false, component);
  }
}
