/*
 * Concrete binding for the comment dialog, which wires the comment list's adapter from the bound
 * fragment. setCommentDialogFrag stores the fragment, sets dirty bit 0x1, notifies listeners of
 * property id 8 and requests a rebind. executeBindings later clears the flags and passes the
 * fragment's comment adapter, or null when no fragment is set, to
 * RecyclerBindingAdapters.setAdapter. invalidateAll uses bit 0x2 to force the same pass.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DialogFragCommentBindingImpl extends DialogFragCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the five views without expressions are mapped by id, to slots 2 to 6. The comment
        // list sits in slot 1 and is found through its binding tag, because an adapter expression
        // is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comments_title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.input, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogFragCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the comment list at 1, and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogFragCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example,
        // commentList is fourth but comes from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (EmptyView) bindings[5]
            , (EditText) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding marker tag from the list once the list has been located.
        this.commentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything stale. It is separate from the fragment bit 0x1, so both
            // can be pending at once.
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
        // Id 8 is the only variable accepted. Any other id returns false, telling the caller that
        // nothing was stored.
        if (8 == variableId) {
            setCommentDialogFrag((CommentDialogFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommentDialogFrag(@Nullable CommentDialogFrag commentDialogFrag) {
        // The field is assigned before the flag and the notify, so any rebind they trigger already
        // sees the new fragment.
        this.mCommentDialogFrag = commentDialogFrag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Calls the superclass requestRebind directly, which schedules executeBindings rather than
        // running it now.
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
        // Reads the field once into a local, so a concurrent setter cannot swap it between the
        // null check and the getter call.
        CommentDialogFrag commentDialogFrag = mCommentDialogFrag;
        // Example: before any fragment is set, the pass hands null to setAdapter; after
        // setCommentDialogFrag(frag), it hands frag.getContentCommentAdapter().
        RecyclerBindingAdapters.setAdapter(this.commentList, commentDialogFrag != null ? commentDialogFrag.getContentCommentAdapter() : null);
    }
}
