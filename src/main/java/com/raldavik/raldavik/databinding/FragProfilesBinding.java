/*
 * Declares the profile screen's views for the frag_profiles layout and holds the bindable
 * ProfilesFrag. The views cover the root container, pull-to-refresh, avatar and user info, member
 * badges, the login entry, settings, points, the member centre entry, the all-orders link, four
 * order status rows and two badge counters. The subclass binds a nickname text and two list
 * adapters from the fragment. Of the public views declared here, only memberBadgeList receives a
 * value from that binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag;
import com.raldavik.raldavik.widget.badge.BadgeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragProfilesBinding extends ViewDataBinding {
  /**
   * Mapped from slot 0, so it is also the layout's root view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final RecyclerView memberBadgeList;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LinearLayout memberCentreEntry;

  @NonNull
  public final TextView allOrders;

  @NonNull
  public final LinearLayout orderStatusOne;

  /**
   * unpaidCount and unusedCount are BadgeViews the binding never writes; callers set their counts.
   */
  @NonNull
  public final BadgeView unpaidCount;

  @NonNull
  public final LinearLayout orderStatusTwo;

  @NonNull
  public final LinearLayout orderStatusThree;

  @NonNull
  public final LinearLayout orderStatusFour;

  @NonNull
  public final BadgeView unusedCount;

  /**
   * Read by the subclass on every binding pass for its view model and adapters.
   */
  @Bindable
  protected ProfilesFrag mFrag;

  /**
   * Parameter order must line up with the subclass's casts: rootLayout from slot 0, then slots 3
   * through 19 in order.
   */
  protected FragProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, SmartRefreshLayout refreshLayout, ImageView avatar, LinearLayout userInfoLayout, RecyclerView memberBadgeList, LinearLayout loginLayout, ImageView settings, LinearLayout pointsLayout, ImageView pointsIcon, TextView pointsText, LinearLayout memberCentreEntry, TextView allOrders, LinearLayout orderStatusOne, BadgeView unpaidCount, LinearLayout orderStatusTwo, LinearLayout orderStatusThree, LinearLayout orderStatusFour, BadgeView unusedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.avatar = avatar;
    this.userInfoLayout = userInfoLayout;
    this.memberBadgeList = memberBadgeList;
    this.loginLayout = loginLayout;
    this.settings = settings;
    this.pointsLayout = pointsLayout;
    this.pointsIcon = pointsIcon;
    this.pointsText = pointsText;
    this.memberCentreEntry = memberCentreEntry;
    this.allOrders = allOrders;
    this.orderStatusOne = orderStatusOne;
    this.unpaidCount = unpaidCount;
    this.orderStatusTwo = orderStatusTwo;
    this.orderStatusThree = orderStatusThree;
    this.orderStatusFour = orderStatusFour;
    this.unusedCount = unusedCount;
  }

  public abstract void setFrag(@Nullable ProfilesFrag frag);

  @Nullable
  public ProfilesFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragProfilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the root to its container.
    return ViewDataBinding.<FragProfilesBinding>inflateInternal(inflater, R.layout.frag_profiles, null, false, component);
  }
}
