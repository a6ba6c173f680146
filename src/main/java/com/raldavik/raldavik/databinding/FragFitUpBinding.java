/*
 * Declares the view fields, the fragment variable and the inflation entry points for the fit-up
 * layout. A concrete subclass fills in setFitUpFrag and the rebinding, and inflate returns that
 * subclass for R.layout.frag_fit_up.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.home.FitUpFrag;
import com.raldavik.raldavik.widget.CartView;
import com.raldavik.raldavik.widget.SearchBarView;
import com.raldavik.raldavik.widget.SkinCompatRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragFitUpBinding extends ViewDataBinding {
  @NonNull
  public final CartView cartView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SkinCompatRecyclerView rv;

  @NonNull
  public final SearchBarView searchBar;

  @NonNull
  public final View loadingView;

  @Bindable
  protected FitUpFrag mFitUpFrag;

  /**
   * Two parameter names differ from their fields: recyclerView is stored in rv and overlayView in
   * loadingView. Subclasses must pass the views in this order.
   */
  protected FragFitUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartView cartView, ImageView topImage, SmartRefreshLayout refreshLayout,
      SkinCompatRecyclerView recyclerView, SearchBarView searchBar, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartView = cartView;
    this.topImage = topImage;
    this.refreshLayout = refreshLayout;
    this.rv = recyclerView;
    this.searchBar = searchBar;
    this.loadingView = overlayView;
  }

  public abstract void setFitUpFrag(@Nullable FitUpFrag fitUpFrag);

  @NonNull
  public static FragFitUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragFitUpBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the root view to its
    // container.
    return ((FragFitUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_fit_up, null, false, bindingComponent));
  }
}
