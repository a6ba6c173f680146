/*
 * Binds the custom-service layout to its fragment by installing the fragment's adapter on the
 * recycler list. The constructor finds the root, the list and the header, then requests a full
 * bind. Setting the fragment later raises flag 0x1, and executeBindings reads the adapter whenever
 * either of its two flags is pending. Nothing is observed, so a rebind comes only from the
 * fragment setter or from invalidateAll.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.adapter.customservice.CustomServiceAdapter;
import com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag;
import com.raldavik.raldavik.widget.HeaderView;

import bindingadapter.RecyclerBindingAdapters;

public class FragCustomServiceBindingImpl extends FragCustomServiceBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the header is found by id (slot 2); the root (slot 0) and the list (slot 1) are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.header, 2);
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragCustomServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragCustomServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (HeaderView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh. It falls inside the 0x3 mask, so the adapter
                // is read even before any fragment is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the fragment variable
        if (8 == variableId) {
            setCustomServiceFrag((CustomServiceFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomServiceFrag(@Nullable CustomServiceFrag CustomServiceFrag) {
        this.mCustomServiceFrag = CustomServiceFrag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a setter running during the pass
            // schedules its own rebind.
            mDirtyFlags = 0;
        }
        CustomServiceAdapter customServiceFragCustomServiceAdapter = null;
        CustomServiceFrag customServiceFrag = mCustomServiceFrag;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no fragment the adapter stays null, and null is what setAdapter receives
                // for the list.
                if (customServiceFrag != null) {
                    // read customServiceFrag.customServiceAdapter
                    customServiceFragCustomServiceAdapter = customServiceFrag.getCustomServiceAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.recyclerView, customServiceFragCustomServiceAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customServiceFrag
        flag 1 (0x2L): null
    flag mapping end*/
}
