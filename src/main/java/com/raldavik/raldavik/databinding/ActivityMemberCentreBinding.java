/*
 * Holds public, final references to four views of the member-centre layout, each assigned once by
 * a subclass constructor. Static factories inflate that layout and return its binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ActivityMemberCentreBinding extends ViewDataBinding {
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView welfareList;

  protected ActivityMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager banner,
      com.raldavik.raldavik.widget.HeaderView header,
      android.view.View loadingView,
      androidx.recyclerview.widget.RecyclerView welfareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.header = header;
    this.loadingView = loadingView;
    this.welfareList = welfareList;
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which may be null, and delegates to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToParent, so the inflated root stays detached and
    // the caller must add it to a window or container itself.
    return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, null, false, component);
  }
}
