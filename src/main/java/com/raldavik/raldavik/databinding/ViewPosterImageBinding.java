/*
 * Exposes the nine views of R.layout.view_poster_image as final fields: three ImageViews and six
 * TextViews, inflated through AndroidX data binding. Inflation goes through
 * ViewDataBinding.inflateInternal with no parent and attachToRoot false, so the caller must attach
 * the returned root.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.raldavik.freshbag.R;

public abstract class ViewPosterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView basicPosterLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ImageView qrCode;

  /**
   * The order matches slots 1 to 9 as cast by the subclass. Several neighbouring parameters share
   * the TextView type, so a swap would bind the wrong view without a compile error.
   */
  protected ViewPosterImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView shopLogo, TextView shopName, ImageView image, TextView title, TextView basicPosterLabel, TextView priceLabel, TextView price, TextView originalPrice, ImageView qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.image = image;
    this.title = title;
    this.basicPosterLabel = basicPosterLabel;
    this.priceLabel = priceLabel;
    this.price = price;
    this.originalPrice = originalPrice;
    this.qrCode = qrCode;
  }

  /**
   * The one-argument form supplies the default binding component and returns the deprecated
   * overload's result.
   */
  @NonNull
  public static ViewPosterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPosterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPosterImageBinding>inflateInternal(inflater, R.layout.view_poster_image, null, false, component);
  }
}
