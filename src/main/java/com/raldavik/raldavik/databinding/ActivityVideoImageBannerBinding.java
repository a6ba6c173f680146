/*
 * Exposes four views of the activity_video_image_banner layout: a cover image, a title text, a
 * BannerViewPager and a RelativeLayout. It also inflates that layout into its concrete binding.
 * Both inflate methods end in ViewDataBinding.inflateInternal, and callers then use the public
 * final fields directly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityVideoImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Order is coverImage, titleText, bannerPager, rootLayout, and each parameter is copied into the
   * field of the same name.
   */
  protected ActivityVideoImageBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView titleText, BannerViewPager bannerPager,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.bannerPager = bannerPager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityVideoImageBannerBinding>inflateInternal(inflater, R.layout.activity_video_image_banner, null, false, component);
  }
}
