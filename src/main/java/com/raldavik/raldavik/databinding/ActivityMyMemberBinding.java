/*
 * Holds twelve views of the membership layout as final public references, together with a bindable
 * reference to the owning MyMemberActivity. Among the views are a description web view, name and
 * icon widgets, a rights list and a loading view. A subclass constructor passes all twelve already
 * cast, and they are stored once; the activity is set later through the abstract setActivity.
 * Static factories inflate activity_my_member and return the binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityMyMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final com.raldavik.raldavik.widget.RichTextWebView describe;

  @NonNull
  public final android.widget.TextView describeTitle;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.widget.TextView memberCentre;

  @NonNull
  public final android.widget.ImageView memberIcon;

  @NonNull
  public final android.widget.TextView memberName;

  @NonNull
  public final android.widget.TextView memberNameLabel;

  @NonNull
  public final android.widget.LinearLayout memberRightsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightsList;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView titleBar;

  @NonNull
  public final android.widget.TextView voucherWallet;

  /**
   * Null until setActivity runs; getActivity returns it as stored, with no check.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity mActivity;

  /**
   * Parameters must arrive in this alphabetical field order, cover through voucherWallet. Swapping
   * two of the same type, such as memberName and memberNameLabel or cover and memberIcon, still
   * compiles but stores each view under the other's name.
   */
  protected ActivityMyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cover,
      com.raldavik.raldavik.widget.RichTextWebView describe,
      android.widget.TextView describeTitle,
      android.view.View loadingView,
      android.widget.TextView memberCentre,
      android.widget.ImageView memberIcon,
      android.widget.TextView memberName,
      android.widget.TextView memberNameLabel,
      android.widget.LinearLayout memberRightsLayout,
      androidx.recyclerview.widget.RecyclerView rightsList,
      com.raldavik.raldavik.widget.HeaderView titleBar,
      android.widget.TextView voucherWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.describe = describe;
    this.describeTitle = describeTitle;
    this.loadingView = loadingView;
    this.memberCentre = memberCentre;
    this.memberIcon = memberIcon;
    this.memberName = memberName;
    this.memberNameLabel = memberNameLabel;
    this.memberRightsLayout = memberRightsLayout;
    this.rightsList = rightsList;
    this.titleBar = titleBar;
    this.voucherWallet = voucherWallet;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, which may be null, to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityMyMemberBinding>inflateInternal(inflater, R.layout.activity_my_member, null, false, component);
  }
}
