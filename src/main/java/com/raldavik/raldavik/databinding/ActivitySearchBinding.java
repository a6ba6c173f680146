/*
 * Declares the search screen's binding type. It exposes seven typed views, among them the history
 * and suggestion lists and the result tabs and pager, and holds the SearchActivity variable that
 * the subclass reads when binding. Callers inflate through the static methods and then call
 * setActivity, which the subclass implements to mark itself dirty and schedule a rebind.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicatorSearchResult;

  @NonNull
  public final android.widget.EditText input;

  @NonNull
  public final android.widget.LinearLayout searchPanel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView suggestionList;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpagerSearchResult;

  @Bindable
  protected com.raldavik.raldavik.ui.activity.home.SearchActivity mActivity;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.recyclerview.widget.RecyclerView historyList,
      net.lucode.hackware.magicindicator.MagicIndicator indicatorSearchResult,
      android.widget.EditText input,
      android.widget.LinearLayout searchPanel,
      androidx.recyclerview.widget.RecyclerView suggestionList,
      androidx.viewpager.widget.ViewPager viewpagerSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.historyList = historyList;
    this.indicatorSearchResult = indicatorSearchResult;
    this.input = input;
    this.searchPanel = searchPanel;
    this.suggestionList = suggestionList;
    this.viewpagerSearchResult = viewpagerSearchResult;
  }

  /**
   * Implementations store the activity; the search implementation also sets dirty bit 0x2 and
   * requests a rebind.
   */
  public abstract void setActivity(@Nullable com.raldavik.raldavik.ui.activity.home.SearchActivity activity);

  @Nullable
  public com.raldavik.raldavik.ui.activity.home.SearchActivity getActivity() {
    // Returns null until setActivity has stored a non-null value.
    return mActivity;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be placed by the
    // caller.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
