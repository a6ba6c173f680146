/*
 * Binds the dialog_product_option hierarchy. The constructor maps sixteen views, keeps the root,
 * title and option list privately, hands the other thirteen to the base class, and then
 * invalidates. The dialog and context setters each set their own dirty bit and request a rebind.
 * When the rebind runs, executeBindings fills the title from the dialog's product detail and gives
 * the option list the dialog's adapter.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.dialog.BuildInProductOptionDialog;

public class DialogProductOptionBindingImpl extends DialogProductOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 15 are the views with ids, passed up in this order. Slots 0 to 2 go to the
        // root, title and option list, which are not mapped by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.price_unit, 6);
        sViewsWithIds.put(R.id.price_range, 7);
        sViewsWithIds.put(R.id.price_range_unit, 8);
        sViewsWithIds.put(R.id.combination_list, 9);
        sViewsWithIds.put(R.id.decrease, 10);
        sViewsWithIds.put(R.id.total_count, 11);
        sViewsWithIds.put(R.id.increase, 12);
        sViewsWithIds.put(R.id.confirm, 13);
        sViewsWithIds.put(R.id.buy, 14);
        sViewsWithIds.put(R.id.product_arrival_notice, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView title;
    @NonNull
    private final RecyclerView optionList;
    /**
     * Bit 0x1 marks the dialog, 0x2 the context and 0x4 a full invalidation. The value starts as
     * -1, all bits set, until the constructor's invalidateAll sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogProductOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogProductOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (BorderFillTextView) bindings[13]
            , (BorderFillTextView) bindings[14]
            , (BorderFillTextView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the root, title and option list, so that setRootTag leaves this
        // binding as the root's tag.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.optionList = (RecyclerView) bindings[2];
        this.optionList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier dialog or context bits are replaced. For
            // example, after setDialog and setContext the flags are 0x3, and this makes them 0x4.
            mDirtyFlags = 0x4L;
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
        // Id 8 is the id that setDialog notifies with, and id 2 is the id that setContext notifies
        // with. Any other id returns false, meaning this binding does not hold that variable.
        if (8 == variableId) {
            setDialog((BuildInProductOptionDialog) variable);
            return true;
        }
        if (2 == variableId) {
            setContext((Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable BuildInProductOptionDialog dialog) {
        // Stores the dialog before setting bit 0x1, so the rebind that requestRebind schedules
        // reads the new value.
        this.mDialog = dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context context) {
        // Stores the context and ORs in bit 0x2. With the dialog bit already set, the flags become
        // 0x3.
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        // Copies both fields into locals after the flags are taken, so one pass uses one
        // consistent pair. Both views are written on every pass, whatever bits were set.
        BuildInProductOptionDialog dialog = mDialog;
        Context context = mContext;
        // With no dialog the title is set to null text. Otherwise the title comes from
        // getProductDetail().getTitle().
        TextViewBindingAdapter.setText(this.title, dialog != null ? dialog.getProductDetail().getTitle() : null);
        // With no dialog the list gets a null adapter. Otherwise it gets the dialog's product
        // option adapter.
        RecyclerBindingAdapters.setAdapter(this.optionList, dialog != null ? dialog.getProductOptionAdapter() : null);
    }
}
