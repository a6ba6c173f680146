/*
 * Connects the category-data layout to its fragment. The constructor casts the views out of a
 * bindings array into the parent's fields and requests a full bind. Each rebind reads the
 * fragment's view model and adapters and pushes the values into the refresh layout and the two
 * recycler lists. Two LiveData booleans from the view model are observed in local slots 0 and 1. A
 * change in either, a new fragment or invalidateAll sets bits in mDirtyFlags, and executeBindings
 * clears those bits and updates only the views whose mask overlaps them.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.adapter.category.SecondaryCategoryAdapter;
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter;
import com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag;
import com.raldavik.raldavik.viewmodel.category.CategoryVM;
import com.raldavik.raldavik.widget.CartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.RefreshBindingAdapters;

public class FragCategoryDataBindingImpl extends FragCategoryDataBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.sortLayout, 5);
        sViewsWithIds.put(R.id.sort, 6);
        sViewsWithIds.put(R.id.tv_sort, 7);
        sViewsWithIds.put(R.id.filter_layout, 8);
        sViewsWithIds.put(R.id.filter_text, 9);
        sViewsWithIds.put(R.id.clear_filter, 10);
        sViewsWithIds.put(R.id.cart_button, 11);
        sViewsWithIds.put(R.id.go_top, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragCategoryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 13-slot array (indices 0 to 12), which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragCategoryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for hasMore and slot 1 for
        // loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CartView) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[12]
            , (SmartRefreshLayout) bindings[1]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.productRecyclerView.setTag(null);
        this.secondaryRecyclerView.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced by the single full-refresh bit, and the first pass reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because flag 3 alone already meets every mask in
                // executeBindings (0xd, 0xe and 0xc), so other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the fragment variable
        if (8 == variableId) {
            setCategoryDataFrag((CategoryDataFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryDataFrag(@Nullable CategoryDataFrag CategoryDataFrag) {
        this.mCategoryDataFrag = CategoryDataFrag;
        synchronized(this) {
            // Flag 2 makes the next pass re-read the view model, both LiveData values and both
            // adapters, since all of them are reached through the fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because executeBindings registers slot 0 only with
                // hasMore and slot 1 only with loading.
                return onUnboxedLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onUnboxedLiveDataChanged(LiveData<Boolean> UnboxedLiveData, int fieldId) {
        // Field id 0 means the LiveData value changed; returning true asks the base class to
        // schedule a rebind, and other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(LiveData<Boolean> SecondLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        boolean vMHasMoreGet = false;
        boolean vMLoadingGet = false;
        LiveData<Boolean> vMHasMore = null;
        LiveData<Boolean> vMLoading = null;
        ProductListAdapter categoryDataFragProductListAdapter = null;
        SecondaryCategoryAdapter categoryDataFragSecondaryCategoryAdapter = null;
        CategoryDataFrag categoryDataFrag = mCategoryDataFrag;
        CategoryVM vM = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // With a null fragment vM stays null, both registrations below receive null and
                // both booleans unbox to false.
                if (categoryDataFrag != null) {
                    // read categoryDataFrag.vM
                    vM = categoryDataFrag.getViewModel();
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (vM != null) {
                            // read vM.hasMore
                            vMHasMore = vM.getHasMore();
                        }
                        // Registering on every pass moves the observer to whichever LiveData the
                        // view model returns now.
                        updateLiveDataRegistration(0, vMHasMore);

                        // read vM.hasMore.getValue()
                        vMHasMoreGet = ViewDataBinding.safeUnbox(vMHasMore != null ? vMHasMore.getValue() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vM != null) {
                            // read vM.loading
                            vMLoading = vM.getLoading();
                        }
                        updateLiveDataRegistration(1, vMLoading);

                        // read vM.loading.getValue()
                        vMLoadingGet = ViewDataBinding.safeUnbox(vMLoading != null ? vMLoading.getValue() : null);
                }

                // Adapters are re-read only for a new fragment or a full refresh; a change in a
                // LiveData alone (0x1 or 0x2) leaves them untouched.
                if ((dirtyFlags & 0xcL) != 0 && categoryDataFrag != null) {
                    // read categoryDataFrag.secondaryCategoryAdapter
                    categoryDataFragSecondaryCategoryAdapter = categoryDataFrag.getSecondaryCategoryAdapter();
                    // read categoryDataFrag.productListAdapter
                    categoryDataFragProductListAdapter = categoryDataFrag.getProductListAdapter();
                }
        }
        // Example: only loading changes, so dirtyFlags is 0x2. Then 0x2 & 0xd and 0x2 & 0xc are
        // both 0, so only setLoading below runs, and hasMore and both adapters keep their last
        // values.
        if ((dirtyFlags & 0xdL) != 0) {
            RefreshBindingAdapters.setHasMore(this.refreshLayout, vMHasMoreGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RefreshBindingAdapters.setLoading(this.refreshLayout, vMLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerBindingAdapters.setAdapter(this.productRecyclerView, categoryDataFragProductListAdapter);
            RecyclerBindingAdapters.setAdapter(this.secondaryRecyclerView, categoryDataFragSecondaryCategoryAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vM.hasMore
        flag 1 (0x2L): vM.loading
        flag 2 (0x4L): categoryDataFrag
        flag 3 (0x8L): null
    flag mapping end*/
}
