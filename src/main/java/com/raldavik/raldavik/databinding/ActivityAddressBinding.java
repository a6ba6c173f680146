/*
 * Holds typed references to eight views of the address layout plus a bindable AddressActivity
 * variable, and inflates the layout into a binding. The subclass implements setActivity and
 * decides which views react to it. getActivity returns the last value stored. Both inflate
 * overloads end in inflateInternal with no parent.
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

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final com.raldavik.raldavik.widget.BorderFillTextView addAddress;

  @NonNull
  public final android.widget.EditText addressInput;

  @NonNull
  public final com.raldavik.raldavik.widget.EmptyView emptyView;

  @NonNull
  public final android.widget.LinearLayout enterManuallyLayout;

  @NonNull
  public final com.raldavik.raldavik.widget.HeaderView header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView loadingList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView placesList;

  @NonNull
  public final android.view.View shimmerView;

  /**
   * Read by the subclass's executeBindings to get the places list adapter. It is null until
   * setActivity runs, and a null value yields a null adapter.
   */
  @Bindable
  protected com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity mActivity;

  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.raldavik.raldavik.widget.BorderFillTextView addAddress,
      android.widget.EditText addressInput,
      com.raldavik.raldavik.widget.EmptyView emptyView,
      android.widget.LinearLayout enterManuallyLayout,
      com.raldavik.raldavik.widget.HeaderView header,
      androidx.recyclerview.widget.RecyclerView loadingList,
      androidx.recyclerview.widget.RecyclerView placesList,
      android.view.View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addressInput = addressInput;
    this.emptyView = emptyView;
    this.enterManuallyLayout = enterManuallyLayout;
    this.header = header;
    this.loadingList = loadingList;
    this.placesList = placesList;
    this.shimmerView = shimmerView;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views do not
   * change on this call alone.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity getActivity() {
    // Returns null before setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is not attached to any parent, so the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }
}
