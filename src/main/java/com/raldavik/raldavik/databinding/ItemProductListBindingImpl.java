/*
 * Binds a Product to seven views of the item_product_list layout and locates the other sixteen by
 * id. The data-bound views carry binding tags and fill slots 0 to 7 of the mapped array; the rest
 * are looked up through sViewsWithIds into slots 8 to 23. setItem sets bit 0x1 and invalidateAll
 * sets bit 0x4. executeBindings snapshots and clears these bits under the lock, and when either is
 * present it copies the title, price, original price and cover into both view groups.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemProductListBindingImpl extends ItemProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 8 through 23, while slots 0 to 7 hold the tagged views, for 24 slots in
        // all. A newly added view needs a slot that collides with none of these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.layout_two, 9);
        sViewsWithIds.put(R.id.cover, 10);
        sViewsWithIds.put(R.id.iv_mask_waterfall, 11);
        sViewsWithIds.put(R.id.countdown_view, 12);
        sViewsWithIds.put(R.id.discount, 13);
        sViewsWithIds.put(R.id.voucher, 14);
        sViewsWithIds.put(R.id.tv_two_price, 15);
        sViewsWithIds.put(R.id.tv_two_line, 16);
        sViewsWithIds.put(R.id.tv_one_add, 17);
        sViewsWithIds.put(R.id.layout_waterfall, 18);
        sViewsWithIds.put(R.id.fixed_ic_sold_out, 19);
        sViewsWithIds.put(R.id.fixed_countdown_view, 20);
        sViewsWithIds.put(R.id.fixed_discount, 21);
        sViewsWithIds.put(R.id.fixed_voucher, 22);
        sViewsWithIds.put(R.id.tv_waterfall_add, 23);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one past the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot number, so these indices must agree with the id table and
        // with the tagged positions. For example, countdownView comes from slot 12, which the
        // table assigns to R.id.countdown_view.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.countdown.CenterCountdownView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.raldavik.raldavik.widget.countdown.CenterCountdownView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]);
        // Slot 0 is the root FrameLayout, which the base class does not expose as a field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These seven views plus the root are the tagged ones in slots 0 to 7, so their mapping
        // tags are cleared here.
        this.mboundView0.setTag(null);
        this.tvOneName.setTag(null);
        this.tvOnePrice.setTag(null);
        this.originalPrice.setTag(null);
        this.fixedCover.setTag(null);
        this.tvWaterfallProductName.setTag(null);
        this.tvWaterfallPrice.setTag(null);
        this.fixedOriginalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; the 0x5 mask in executeBindings includes it.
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
        // Id 3 routes to setItem and id 2 to setContext; any other id returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Product) variable);
            return true;
        }
        if (2 == variableId) {
            setContext((android.content.Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Product item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context context) {
        // Stores the value only: no dirty bit is set, no notification is sent and no rebind is
        // requested.
        this.mContext = context;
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
        com.raldavik.raldavik.data.bean.response.Product item = this.mItem;
        java.lang.CharSequence v0 = null;
        java.lang.CharSequence v1 = null;
        java.lang.CharSequence v2 = null;
        java.lang.String v3 = null;
        java.lang.CharSequence v4 = null;
        java.lang.CharSequence v5 = null;
        java.lang.CharSequence v6 = null;
        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so every value is read.
        // After invalidateAll, 0x4 & 0x5 = 0x4 does the same.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null product leaves every value null, which clears the texts and passes a null
            // cover to the image loader.
            if (item != null) {
                // Title, price and original price are each read twice: once for the first view
                // group and once for the waterfall or fixed group.
                v0 = item.getTitle();
                v1 = item.getPriceFormat();
                v2 = item.getOriginalPriceWithUnit();
                v3 = item.getCover();
                v4 = item.getTitle();
                v5 = item.getPriceFormat();
                v6 = item.getOriginalPriceWithUnit();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOneName, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnePrice, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, v2);
            // The cover string goes to fixedCover through ImageBindingAdapter.loadImage; the plain
            // cover view is left alone.
            bindingadapter.ImageBindingAdapter.loadImage(this.fixedCover, v3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterfallProductName, v4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterfallPrice, v5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixedOriginalPrice, v6);
        }
    }
}
