/*
 * Exposes the views of the activity_edit_address layout to callers: a header, thirty numbered
 * TextView labels, five EditText inputs, an InputPhoneEmailCodePasswordView and a
 * BorderFillTextView submit button. The concrete subclass finds these views and passes them to the
 * protected constructor in one fixed order, and each is kept in a final field for the life of the
 * binding. Callers get an instance from the static inflate methods, which inflate the layout
 * detached from any parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.InputPhoneEmailCodePasswordView;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  /**
   * Typed as InputPhoneEmailCodePasswordView rather than View, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final InputPhoneEmailCodePasswordView phoneEmailCodePasswordView;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final EditText fourthInput;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final EditText fifthInput;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView fifteenthLabel;

  @NonNull
  public final TextView sixteenthLabel;

  @NonNull
  public final TextView seventeenthLabel;

  @NonNull
  public final TextView eighteenthLabel;

  @NonNull
  public final TextView nineteenthLabel;

  /**
   * Kept with its concrete BorderFillTextView type, so that widget's own methods are usable
   * without a cast.
   */
  @NonNull
  public final BorderFillTextView submitButton;

  @NonNull
  public final TextView twentiethLabel;

  @NonNull
  public final TextView twentyFirstLabel;

  @NonNull
  public final TextView twentySecondLabel;

  @NonNull
  public final TextView twentyThirdLabel;

  @NonNull
  public final TextView twentyFourthLabel;

  @NonNull
  public final TextView twentyFifthLabel;

  @NonNull
  public final TextView twentySixthLabel;

  @NonNull
  public final TextView twentySeventhLabel;

  @NonNull
  public final TextView twentyEighthLabel;

  @NonNull
  public final TextView twentyNinthLabel;

  @NonNull
  public final TextView thirtiethLabel;

  /**
   * Parameters arrive in the order the subclass reads them, with labels, inputs, the header and
   * the submit button interleaved; because most share the TextView type, swapping two arguments
   * still compiles but binds the wrong view, so keep this order in step with the subclass when
   * adding or removing a view.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, HeaderView header,
      EditText firstInput, TextView eighthLabel, TextView ninthLabel,
      InputPhoneEmailCodePasswordView phoneEmailCodePasswordView, TextView tenthLabel,
      EditText secondInput, TextView eleventhLabel, EditText thirdInput, TextView twelfthLabel,
      EditText fourthInput, TextView thirteenthLabel, EditText fifthInput,
      TextView fourteenthLabel, TextView fifteenthLabel, TextView sixteenthLabel,
      TextView seventeenthLabel, TextView eighteenthLabel, TextView nineteenthLabel,
      BorderFillTextView submitButton, TextView twentiethLabel, TextView twentyFirstLabel,
      TextView twentySecondLabel, TextView twentyThirdLabel, TextView twentyFourthLabel,
      TextView twentyFifthLabel, TextView twentySixthLabel, TextView twentySeventhLabel,
      TextView twentyEighthLabel, TextView twentyNinthLabel, TextView thirtiethLabel) {
    // _localFieldCount goes to the base class, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.header = header;
    this.firstInput = firstInput;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.phoneEmailCodePasswordView = phoneEmailCodePasswordView;
    this.tenthLabel = tenthLabel;
    this.secondInput = secondInput;
    this.eleventhLabel = eleventhLabel;
    this.thirdInput = thirdInput;
    this.twelfthLabel = twelfthLabel;
    this.fourthInput = fourthInput;
    this.thirteenthLabel = thirteenthLabel;
    this.fifthInput = fifthInput;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    this.seventeenthLabel = seventeenthLabel;
    this.eighteenthLabel = eighteenthLabel;
    this.nineteenthLabel = nineteenthLabel;
    this.submitButton = submitButton;
    this.twentiethLabel = twentiethLabel;
    this.twentyFirstLabel = twentyFirstLabel;
    this.twentySecondLabel = twentySecondLabel;
    this.twentyThirdLabel = twentyThirdLabel;
    this.twentyFourthLabel = twentyFourthLabel;
    this.twentyFifthLabel = twentyFifthLabel;
    this.twentySixthLabel = twentySixthLabel;
    this.twentySeventhLabel = twentySeventhLabel;
    this.twentyEighthLabel = twentyEighthLabel;
    this.twentyNinthLabel = twentyNinthLabel;
    this.thirtiethLabel = thirtiethLabel;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component untyped; prefer the one-argument form.
   */
  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root gets no layout params from a parent and the
    // caller must attach it, typically with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }
}
