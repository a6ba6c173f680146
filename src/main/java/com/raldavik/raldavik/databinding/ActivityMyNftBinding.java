/*
 * Abstract binding for the activity_my_nft layout. It holds the empty view, the loading view and
 * the NFT list, plus a bindable MyNftActivity that a concrete subclass sets and uses. The inflate
 * methods build the concrete binding through ViewDataBinding.inflateInternal.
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

public abstract class ActivityMyNftBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.EmptyView emptyView;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nftList;

  /**
   * Written only by the subclass's setActivity; getActivity returns it as is.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.MyNftActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this layout.
   */
  protected ActivityMyNftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.EmptyView emptyView,
      android.view.View loadingView,
      androidx.recyclerview.widget.RecyclerView nftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.nftList = nftList;
  }

  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.MyNftActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.MyNftActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever binding component DataBindingUtil currently holds as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyNftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that the caller must place,
    // for example with setContentView.
    return ViewDataBinding.<ActivityMyNftBinding>inflateInternal(inflater, R.layout.activity_my_nft, null, false, component);
  }
}
