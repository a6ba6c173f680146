/*
 * Concrete binding for frag_category. It locates five views once through mapBindings, hands four
 * of them to the base class and keeps the root LinearLayout. A long of dirty bits tracks pending
 * work: bit 0x1 marks a new CategoryFrag and bit 0x2 marks a full invalidation. setFrag and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * object's lock, after which hasPendingBindings reports false.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag;
import com.raldavik.raldavik.widget.HeaderView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragCategoryBindingImpl extends FragCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, which mapBindings
        // fills without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a binding is already pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderView) bindings[1]
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[3]
            , (View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root so
        // DataBindingUtil.getBinding can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the only variable id accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (8 == variableId) {
            setFrag((CategoryFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable CategoryFrag frag) {
        this.mFrag = frag;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
