/*
 * Declares the public view fields and the inflation entry points for the custom-service layout. A
 * concrete subclass supplies the fragment setter and the rebinding, and inflate returns that
 * subclass, chosen by layout id.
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
import com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class FragCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderView header;

  @Bindable
  protected CustomServiceFrag mCustomServiceFrag;

  protected FragCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, HeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.header = header;
  }

  public abstract void setCustomServiceFrag(@Nullable CustomServiceFrag customServiceFrag);

  @Nullable
  public CustomServiceFrag getCustomServiceFrag() {
    return mCustomServiceFrag;
  }

  @NonNull
  public static FragCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCustomServiceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ((FragCustomServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_custom_service, null, false, bindingComponent));
  }
}
