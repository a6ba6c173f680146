/*
 * Connects a category layout's views and binds the fragment's adapter to a RecyclerView.
 * mapBindings fills ten slots: 0 is the root, 1 is the list, found by its layout tag rather than
 * the id table, and 2 to 9 are the id-table views. setFragment is reached directly or through
 * setVariable with id 8. It stores the fragment, raises bit 0x1, notifies listeners and requests a
 * rebind. executeBindings then passes the fragment's adapter, or null without a fragment, to
 * RecyclerBindingAdapters.setAdapter.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.activities.ActivitiesCategoryFrag;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragActivitiesCategoryBindingImpl extends FragActivitiesCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 is taken by the list, which mapBindings finds by
        // its tag.
        sViewsWithIds.put(R.id.sort_layout, 2);
        sViewsWithIds.put(R.id.time_layout, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.time_arrow, 5);
        sViewsWithIds.put(R.id.condition_layout, 6);
        sViewsWithIds.put(R.id.condition_text, 7);
        sViewsWithIds.put(R.id.condition_arrow, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Held privately, and only executeBindings writes its adapter.
     */
    @NonNull
    private final RecyclerView list;
    private long mDirtyFlags = -1L;

    public FragActivitiesCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragActivitiesCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (SmartRefreshLayout) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list = (RecyclerView) bindings[1];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate bit, one above the fragment's bit 0x1.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 8 is accepted, and any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (8 == variableId) {
            setFragment((ActivitiesCategoryFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ActivitiesCategoryFrag fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivitiesCategoryFrag fragment = mFragment;
        // Runs on every rebind. For example, after setFragment(null) the list receives a null
        // adapter.
        RecyclerBindingAdapters.setAdapter(this.list, fragment != null ? fragment.getAdapter() : null);
    }
}
