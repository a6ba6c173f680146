/*
 * Exposes eleven views of the activity_user_information layout plus a bindable
 * UserInformationActivity reference, and inflates that layout. The views form three rows under a
 * header: an avatar row with a rounded image and arrow, a name row with a label, text and arrow,
 * and a marketing-consent row with a checkbox and text. The concrete subclass implements the
 * abstract setter. The getter returns the last stored activity, or null before any call.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptsMarketingCheckBox;

  @NonNull
  public final ConstraintLayout acceptsMarketingLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final TextView acceptsMarketingText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarArrow;

  /**
   * Set only by the subclass setter, directly or through setVariable; null until then.
   */
  @Bindable
  protected UserInformationActivity mUserInformationActivity;

  /**
   * The eleven views arrive in this fixed order and each is copied into the field of the same
   * name; several parameters share a type (three ConstraintLayouts, two ImageViews, three
   * TextViews), so a swapped argument would compile yet wire the wrong view.
   */
  protected ActivityUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptsMarketingCheckBox, ConstraintLayout acceptsMarketingLayout,
      ConstraintLayout headLayout, ConstraintLayout nameLayout, HeaderView header,
      RoundedImageView avatarImage, TextView nameLabel, ImageView nameArrow,
      TextView acceptsMarketingText, TextView nameText, ImageView avatarArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptsMarketingCheckBox = acceptsMarketingCheckBox;
    this.acceptsMarketingLayout = acceptsMarketingLayout;
    this.headLayout = headLayout;
    this.nameLayout = nameLayout;
    this.header = header;
    this.avatarImage = avatarImage;
    this.nameLabel = nameLabel;
    this.nameArrow = nameArrow;
    this.acceptsMarketingText = acceptsMarketingText;
    this.nameText = nameText;
    this.avatarArrow = avatarArrow;
  }

  /**
   * The subclass decides how storing the activity interacts with rebinding.
   */
  public abstract void setUserInformationActivity(
      @Nullable UserInformationActivity UserInformationActivity);

  @Nullable
  public UserInformationActivity getUserInformationActivity() {
    return mUserInformationActivity;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_user_information with no parent and unattached; the caller must
    // place the root.
    return ViewDataBinding.<ActivityUserInformationBinding>inflateInternal(inflater, R.layout.activity_user_information, null, false, component);
  }
}
