/*
 * Base binding for the agreement dialog layout. It exposes title, content, disagree and agree
 * TextViews as final fields and has no variables. The static inflate methods inflate
 * R.layout.dialog_agreement without attaching it to a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView agree;

  /**
   * The four TextViews arrive in the order title, content, disagree, agree, and the subclass's
   * slot casts must follow that order.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView content, TextView disagree, TextView agree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.disagree = disagree;
    this.agree = agree;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false leaves placing the returned root to the caller.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }
}
