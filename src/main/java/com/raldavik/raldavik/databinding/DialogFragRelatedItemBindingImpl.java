/*
 * Ties the related item layout to its binding and feeds the bound fragment's relation adapter into
 * the layout's RecyclerView. The constructor maps four slots and keeps the root and the list
 * privately, then marks a bind as pending. setFrag stores the fragment, sets its dirty bit and
 * requests a rebind. executeBindings reads getRelationAdapter and passes it to
 * RecyclerBindingAdapters.setAdapter. mDirtyFlags is shared by these paths under the lock on this.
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
import com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag;

public class DialogFragRelatedItemBindingImpl extends DialogFragRelatedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_total_items and iv_close take slots 2 and 3. Slot 0 is the root, and slot 1 is the
        // list, which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_items, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Bit 0x1 marks a frag change and 0x2 marks invalidateAll; -1L starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public DialogFragRelatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the list and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragRelatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        // Keeps the list in mboundView1 because it has no public field, then clears its mapped
        // tag, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set. executeBindings rebinds whatever bits are set, so a nonzero value
            // is what keeps a bind pending.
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
        // Only id 8 is accepted and sent to setFrag; any other id returns false. A
        // non-RelatedItemDialogFrag object passed with id 8 fails the cast.
        if (8 == variableId) {
            setFrag((RelatedItemDialogFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable RelatedItemDialogFrag frag) {
        this.mFrag = frag;
        synchronized(this) {
            // OR-ing preserves earlier pending bits. For example, 0x2 from invalidateAll becomes
            // 0x3.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelatedItemDialogFrag frag = mFrag;
        // One local reference serves the null check and the call. With no frag set, the list gets
        // a null adapter.
        RecyclerBindingAdapters.setAdapter(this.mboundView1, frag != null ? frag.getRelationAdapter() : null);
    }
}
