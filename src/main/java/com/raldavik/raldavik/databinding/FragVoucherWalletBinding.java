/*
 * Base binding for the voucher wallet layout. It exposes a refreshable list, an empty-state view
 * and a loading view, plus a bindable fragment that the subclass reads to supply the list adapter.
 * The subclass implements setFrag and what a rebind writes.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragVoucherWalletBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View loadingView;

  /**
   * The subclass reads this on every rebind to fetch the adapter. A null fragment leaves the list
   * with a null adapter.
   */
  @Bindable
  protected VoucherWalletFrag mFrag;

  protected FragVoucherWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyView emptyView, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
  }

  public abstract void setFrag(@Nullable VoucherWalletFrag frag);

  @Nullable
  public VoucherWalletFrag getFrag() {
    return mFrag;
  }

  @NonNull
  public static FragVoucherWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragVoucherWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller places it.
    return ViewDataBinding.<FragVoucherWalletBinding>inflateInternal(inflater, R.layout.frag_voucher_wallet, null, false, component);
  }
}
