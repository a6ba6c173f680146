/*
 * Concrete binding for item_mine_order. It maps seven slots, registers item and adapter under
 * variable ids 3 and 8, and fills text and visibility from the order in executeBindings. setItem
 * ORs bit 0x1 into mDirtyFlags and invalidateAll sets 0x4. When either bit is set, the next pass
 * reads six values from the item. It writes three plain TextViews, the primary button's text and
 * both buttons' visibility. setAdapter only stores the reference.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemMineOrderBindingImpl extends ItemMineOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the product list has an id entry, at slot 6. Slots 0 to 5 are filled without one.
        sViewsWithIds.put(R.id.product_list, 6);
    }
    /**
     * These three TextViews have no id and are reachable only inside this class, so their contents
     * come solely from executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the container at 0, three TextViews at 1 to 3, secondaryAction at 4,
        // primaryAction at 5 and productList at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMineOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters. Slots 0, 5, 6 and 4 go to
        // orderContainer, primaryAction, productList and secondaryAction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[4]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the tags of the six views written by executeBindings. The product list keeps its
        // tag.
        this.orderContainer.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.secondaryAction.setTag(null);
        this.primaryAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit and lies inside the 0x5 mask that executeBindings
            // tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the same id that selects item in ItemMenuBindingImpl. Id 8 selects the adapter,
        // and any other id returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.OrderList) variable);
            return true;
        }
        if (8 == variableId) {
            setAdapter((com.raldavik.raldavik.ui.adapter.profiles.order.MineOrderAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.OrderList item) {
        this.mItem = item;
        synchronized (this) {
            // ORing in bit 0x1 keeps a pending 0x4, so both kinds of change lead to a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.raldavik.raldavik.ui.adapter.profiles.order.MineOrderAdapter adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind.
        this.mAdapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.OrderList item = this.mItem;
        java.lang.CharSequence v0 = null;
        java.lang.CharSequence v1 = null;
        java.lang.CharSequence v2 = null;
        boolean v3 = false;
        java.lang.CharSequence v4 = null;
        boolean v5 = false;
        // Values are read from the item only when bit 0x1 or 0x4 is set. With a null item, the
        // three texts and the button text become null and both visibility flags become false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // Three of the text methods take the root view's Context, so the binding must run
                // while attached to a view hierarchy.
                v0 = item.orderNumberText(getRoot().getContext());
                v1 = item.orderStatusText(getRoot().getContext());
                v2 = item.getTotalAmountWithUnit();
                v3 = item.getShowOneMore();
                v4 = item.dealBtnStr(getRoot().getContext());
                v5 = item.getShowDealBtn();
            }
        }
        // The same mask gates the writes as the reads, so a pass with neither bit set leaves every
        // view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v2);
            // secondaryAction's visibility follows getShowOneMore. primaryAction gets its text
            // from dealBtnStr and its visibility from getShowDealBtn.
            bindingadapter.ViewBindingAdapter.setVisibility(this.secondaryAction, v3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryAction, v4);
            bindingadapter.ViewBindingAdapter.setVisibility(this.primaryAction, v5);
        }
    }
}
