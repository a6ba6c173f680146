package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.ProductDetailTabView;
import com.raldavik.raldavik.widget.RichTextWebView;
import com.raldavik.raldavik.widget.badge.BadgeView;
import com.raldavik.raldavik.widget.countdown.TitleCountdownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract base for the product detail layout. Each view with an id is a public final field, set
 * once in the constructor and marked non-null. The subclass supplies setActivity and the binding
 * logic.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final BorderFillTextView actionButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final BorderFillTextView buyButton;

  @NonNull
  public final BadgeView cartBadge;

  /**
   * divider, dividerTwo, lineOne, lineTwo and bottomDivider are typed only as View, so only the
   * base View API is available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TitleCountdownView countdownView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RichTextWebView detailWebView;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final BorderFillLinearLayout specLayout;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView shopDescText;

  @NonNull
  public final BorderFillTextView followButton;

  @NonNull
  public final ProductDetailTabView tabView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView soldText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final TextView addCartText;

  @NonNull
  public final TextView buyNowText;

  /**
   * Bindable makes this field a data binding property. It is protected, so callers change it
   * through setActivity.
   */
  @Bindable
  protected ProductDetailActivity activity;

  /**
   * Arguments are assigned purely by position. Many share a type, such as TextView, ImageView or
   * ConstraintLayout, so swapping two of the same type still compiles but binds the wrong views.
   * The order must match what the implementation passes.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, BorderFillTextView actionButton, ImageView backImage,
      ImageView shareImage, ConstraintLayout priceLayout, BorderFillTextView buyButton,
      BadgeView cartBadge, View divider, ImageView favoriteIcon, TextView priceText,
      ImageView coverImage, TextView originalPriceText, TitleCountdownView countdownView,
      ConstraintLayout couponLayout, View dividerTwo, TextView nameText, TextView descriptionText,
      RichTextWebView detailWebView, LinearLayout reviewLayout, TextView reviewCountText,
      ImageView arrowIcon, ConstraintLayout headerLayout, HeaderView headerView,
      ConstraintLayout bottomLayout, ImageView moreIcon, View lineOne, View lineTwo,
      BannerViewPager bannerPager, BorderFillLinearLayout specLayout, ImageView leftArrow,
      ImageView rightArrow, NestedScrollView scrollView, TextView shopNameText,
      LinearLayout shopLayout, TextView shopDescText, BorderFillTextView followButton,
      ProductDetailTabView tabView, LinearLayout tabContainer, TextView tabTitle,
      LinearLayout commentLayout, TextView commentCountText, ConstraintLayout recommendLayout,
      RecyclerView recommendList, SmartRefreshLayout refreshLayout, RecyclerView commentList,
      ImageView likeIcon, ImageView collectIcon, View bottomDivider, TextView stockText,
      TextView soldText, TextView ratingText, ConstraintLayout promoLayout, TextView promoText,
      ConstraintLayout cartLayout, TextView addCartText, TextView buyNowText) {
    // The base constructor runs first. The view fields are final and get their only assignment
    // right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.priceLayout = priceLayout;
    this.buyButton = buyButton;
    this.cartBadge = cartBadge;
    this.divider = divider;
    this.favoriteIcon = favoriteIcon;
    this.priceText = priceText;
    this.coverImage = coverImage;
    this.originalPriceText = originalPriceText;
    this.countdownView = countdownView;
    this.couponLayout = couponLayout;
    this.dividerTwo = dividerTwo;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.detailWebView = detailWebView;
    this.reviewLayout = reviewLayout;
    this.reviewCountText = reviewCountText;
    this.arrowIcon = arrowIcon;
    this.headerLayout = headerLayout;
    this.headerView = headerView;
    this.bottomLayout = bottomLayout;
    this.moreIcon = moreIcon;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.bannerPager = bannerPager;
    this.specLayout = specLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.scrollView = scrollView;
    this.shopNameText = shopNameText;
    this.shopLayout = shopLayout;
    this.shopDescText = shopDescText;
    this.followButton = followButton;
    this.tabView = tabView;
    this.tabContainer = tabContainer;
    this.tabTitle = tabTitle;
    this.commentLayout = commentLayout;
    this.commentCountText = commentCountText;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
    this.likeIcon = likeIcon;
    this.collectIcon = collectIcon;
    this.bottomDivider = bottomDivider;
    this.stockText = stockText;
    this.soldText = soldText;
    this.ratingText = ratingText;
    this.promoLayout = promoLayout;
    this.promoText = promoText;
    this.cartLayout = cartLayout;
    this.addCartText = addCartText;
    this.buyNowText = buyNowText;
  }

  /**
   * Implemented by the generated subclass. Null is accepted.
   */
  public abstract void setActivity(@Nullable ProductDetailActivity activity);

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns an unattached root, so the caller must add it
    // to a parent or set it as content.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }
}
