/*
 * Finds the four named views of the three-DS screen in the inflated tree and hands them to
 * ActivityThreeDsBinding, keeping the FrameLayout root privately. A static id map tells
 * mapBindings which slot of the bindings array each view goes into. The private constructor then
 * casts each slot back by index. Rebinding only resets a dirty flag, since the layout binds no
 * expressions.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.HeaderView;

public class ActivityThreeDsBindingImpl extends ActivityThreeDsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.redirect_bank_notice_layout, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityThreeDsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four ids plus the root give an array size of 5; a smaller count would leave no room for
        // slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityThreeDsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot, not by position: progressBar comes from slot 4 (progress_bar) and webView
        // from slot 2 (web_view), as the id map sets out; a wrong slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (HeaderView) bindings[1]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[3]
            , (WebView) bindings[2]
            );
        // The root FrameLayout is only referenced here so its mapping tag can be cleared before
        // the root gets the binding tag.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock finishes a rebind; no views are changed.
            mDirtyFlags = 0;
        }
    }
}
