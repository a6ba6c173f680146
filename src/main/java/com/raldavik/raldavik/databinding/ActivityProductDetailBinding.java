/*
 * Holds typed references to the views of the product-detail layout, plus a bindable activity, for
 * code that drives that screen directly. Callers get an instance from inflate, which inflates
 * activity_product_detail detached from any parent and returns the concrete subclass. The views
 * reach this class through the protected constructor and stay fixed for the binding's lifetime.
 * setActivity is abstract, so how a new activity affects rebinding is decided by the subclass.
 */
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

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOne;

  @NonNull
  public final BorderFillTextView addToCart;

  /**
   * The back, collect, navigation and share controls each appear twice, as a Border and a Normal
   * view; this class holds both references and does nothing to choose between them.
   */
  @NonNull
  public final ImageView backBorder;

  @NonNull
  public final ImageView backNormal;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final BorderFillTextView buy;

  @NonNull
  public final BadgeView cartNumber;

  /**
   * cartNumberAnchor, couponPlaceholder, line1, line2 and shimmer are typed only as View, so only the
   * base View API is available on them.
   */
  @NonNull
  public final View cartNumberAnchor;

  @NonNull
  public final ImageView collectBorder;

  /**
   * collectBorderChecked and collectNormalChecked are TextViews, unlike collectBorder and
   * collectNormal, which are ImageViews, so code that updates them must use the TextView API.
   */
  @NonNull
  public final TextView collectBorderChecked;

  @NonNull
  public final ImageView collectNormal;

  @NonNull
  public final TextView collectNormalChecked;

  @NonNull
  public final TitleCountdownView countdownView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final View couponPlaceholder;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView currentPriceUnit;

  @NonNull
  public final RichTextWebView detail;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * enFrom and zhFrom sit far apart in the constructor only because of alphabetical ordering;
   * their position says nothing about where they appear on screen.
   */
  @NonNull
  public final TextView enFrom;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final ConstraintLayout headerBorder;

  /**
   * headerError is a HeaderView, while headerBorder and headerNormal are ConstraintLayouts, so the
   * calls available differ between the three header fields.
   */
  @NonNull
  public final HeaderView headerError;

  @NonNull
  public final ConstraintLayout headerNormal;

  @NonNull
  public final ImageView icSoldOut;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final BannerViewPager mediaBanner;

  @NonNull
  public final BorderFillLinearLayout moreCoupons;

  @NonNull
  public final ImageView navigationBorder;

  @NonNull
  public final ImageView navigationNormal;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView openClose;

  @NonNull
  public final LinearLayout openCloseLayout;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final BorderFillTextView productArrivalNotice;

  @NonNull
  public final ProductDetailTabView productDetailTabView;

  @NonNull
  public final LinearLayout productMore;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout productNotAvailableLayout;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvCoupons and recommendList are separate RecyclerViews, so each needs its own adapter from the
   * caller.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final ImageView shareBorder;

  @NonNull
  public final ImageView shareNormal;

  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView soldCount;

  @NonNull
  public final TextView specs;

  @NonNull
  public final TextView specsLabel;

  @NonNull
  public final ConstraintLayout specsLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView zhFrom;

  /**
   * Protected so a subclass can read it while binding; it is written only through setActivity.
   */
  @Bindable
  protected ProductDetailActivity activity;

  /**
   * Parameters follow the alphabetical order of the field names, and all 56 views are matched
   * purely by position. Many share the TextView, ImageView, ConstraintLayout or View type, so
   * swapping, for example, collectBorderChecked and collectNormalChecked compiles and silently
   * crosses the two fields.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addOne, BorderFillTextView addToCart, ImageView backBorder,
      ImageView backNormal, ConstraintLayout bottomBar, BorderFillTextView buy,
      BadgeView cartNumber, View cartNumberAnchor, ImageView collectBorder, TextView collectBorderChecked,
      ImageView collectNormal, TextView collectNormalChecked, TitleCountdownView countdownView,
      ConstraintLayout couponLayout, View couponPlaceholder, TextView currentPrice, TextView currentPriceUnit,
      RichTextWebView detail, LinearLayout detailLayout, TextView enFrom,
      ImageView goTop, ConstraintLayout headerBorder, HeaderView headerError,
      ConstraintLayout headerNormal, ImageView icSoldOut, View line1, View line2,
      BannerViewPager mediaBanner, BorderFillLinearLayout moreCoupons, ImageView navigationBorder,
      ImageView navigationNormal, NestedScrollView nestedScrollView, TextView openClose,
      LinearLayout openCloseLayout, TextView originalPrice, BorderFillTextView productArrivalNotice,
      ProductDetailTabView productDetailTabView, LinearLayout productMore, TextView productName,
      LinearLayout productNotAvailableLayout, TextView recommend, ConstraintLayout recommendLayout,
      RecyclerView recommendList, SmartRefreshLayout refreshLayout, RecyclerView rvCoupons,
      ImageView shareBorder, ImageView shareNormal, View shimmer, TextView soldCount,
      TextView specs, TextView specsLabel, ConstraintLayout specsLayout, TextView subtitle,
      ConstraintLayout titleLayout, TextView tvCart, TextView zhFrom) {
    // Passes _localFieldCount to ViewDataBinding unchanged; Java requires this call before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // No assignment reads another field, so the order of these writes carries no meaning beyond
    // matching the parameters.
    this.addOne = addOne;
    this.addToCart = addToCart;
    this.backBorder = backBorder;
    this.backNormal = backNormal;
    this.bottomBar = bottomBar;
    this.buy = buy;
    this.cartNumber = cartNumber;
    this.cartNumberAnchor = cartNumberAnchor;
    this.collectBorder = collectBorder;
    this.collectBorderChecked = collectBorderChecked;
    this.collectNormal = collectNormal;
    this.collectNormalChecked = collectNormalChecked;
    this.countdownView = countdownView;
    this.couponLayout = couponLayout;
    this.couponPlaceholder = couponPlaceholder;
    this.currentPrice = currentPrice;
    this.currentPriceUnit = currentPriceUnit;
    this.detail = detail;
    this.detailLayout = detailLayout;
    this.enFrom = enFrom;
    this.goTop = goTop;
    this.headerBorder = headerBorder;
    this.headerError = headerError;
    this.headerNormal = headerNormal;
    this.icSoldOut = icSoldOut;
    this.line1 = line1;
    this.line2 = line2;
    this.mediaBanner = mediaBanner;
    this.moreCoupons = moreCoupons;
    this.navigationBorder = navigationBorder;
    this.navigationNormal = navigationNormal;
    this.nestedScrollView = nestedScrollView;
    this.openClose = openClose;
    this.openCloseLayout = openCloseLayout;
    this.originalPrice = originalPrice;
    this.productArrivalNotice = productArrivalNotice;
    this.productDetailTabView = productDetailTabView;
    this.productMore = productMore;
    this.productName = productName;
    this.productNotAvailableLayout = productNotAvailableLayout;
    this.recommend = recommend;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.refreshLayout = refreshLayout;
    this.rvCoupons = rvCoupons;
    this.shareBorder = shareBorder;
    this.shareNormal = shareNormal;
    this.shimmer = shimmer;
    this.soldCount = soldCount;
    this.specs = specs;
    this.specsLabel = specsLabel;
    this.specsLayout = specsLayout;
    this.subtitle = subtitle;
    this.titleLayout = titleLayout;
    this.tvCart = tvCart;
    // After this last assignment every view field is set and the binding can be handed to callers.
    this.zhFrom = zhFrom;
  }

  /**
   * Whether setting the activity notifies listeners or requests a rebind depends on the subclass,
   * just as the photo-list and payment-result implementations above differ on this point.
   */
  public abstract void setActivity(@Nullable ProductDetailActivity activity);

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams at
    // inflate time, and the caller must attach the root, for example via setContentView.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }
}
