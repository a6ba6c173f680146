/*
 * Exposes the retry button, back icon, error layout, loading view and ViewPager2 of the blog video
 * detail layout as typed fields, and inflates that layout into a binding. No bindable variables
 * are declared. Both inflate overloads end in inflateInternal, and the constructor only stores the
 * views it is given.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityBlogVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRetry;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout layoutError;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityBlogVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnRetry,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout layoutError,
      android.view.View loadingView,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivBack = ivBack;
    this.layoutError = layoutError;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBlogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlogVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityBlogVideoDetailBinding>inflateInternal(inflater, R.layout.activity_blog_video_detail, null, false, component);
  }
}
