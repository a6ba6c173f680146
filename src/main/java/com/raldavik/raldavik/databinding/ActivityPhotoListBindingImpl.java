/*
 * Binds the photo-list layout and feeds the activity's PhotoAdapter into the RecyclerView whenever
 * the activity is set or the whole binding is invalidated. setActivity stores the activity, raises
 * the activity bit, notifies property 8 and requests a rebind. executeBindings then snapshots and
 * clears the flags under a lock and reads the adapter outside it. Only the header is listed by id,
 * so the root LinearLayout and the RecyclerView are taken from slots 0 and 1 into private fields.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

import bindingadapter.RecyclerBindingAdapters;

public class ActivityPhotoListBindingImpl extends ActivityPhotoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header goes to slot 2 because slots 0 and 1 hold the root layout and the
        // RecyclerView, which this map does not list.
        sViewsWithIds.put(R.id.header, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    // bit 0 (0x1L): activity changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = -1;
    public ActivityPhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the RecyclerView and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept as a field because it is the target view of the adapter binding in executeBindings.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings tests the mask 0x3, so either bit
                // runs the same path.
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
        // 8 is the id of the activity variable
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.home.PhotoListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.home.PhotoListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit; for example, 0x2 after invalidateAll
            // becomes 0x3, which still yields one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind is
        // scheduled.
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
            // Copying and zeroing under the lock means a setActivity that arrives during the bind
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.home.PhotoAdapter adapterPhoto = null;
        // A local copy, so a concurrent setActivity cannot swap the activity between the null
        // check and getAdapter.
        com.raldavik.raldavik.ui.activity.home.PhotoListActivity activity = this.activity;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the adapter stays null, and null is then passed to
                // setAdapter.
                if (activity != null) {
                    // read activity.adapter
                    adapterPhoto = activity.getAdapter();
                }
        }
        // Uses the same mask as the read above, so the adapter is applied whenever it was read;
        // when the flags are 0, neither block runs and the RecyclerView keeps its current adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.mboundView1, adapterPhoto);
        }
    }
}
