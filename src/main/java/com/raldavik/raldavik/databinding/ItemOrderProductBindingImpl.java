/*
 * Renders an OrderProductList entry into the product row: cover image, title, option string,
 * selling price, original price with its visibility, and quantity. mapBindings fills a 13-slot
 * array, finding indices 0 to 6 by layout tag and 7 to 12 by id; the constructor hands nine of
 * these views to the base and keeps four privately. setItem sets dirty bit 0x1 and requests a
 * rebind, and executeBindings copies the item's values into the views in one pass when bit 0x1 or
 * 0x2 is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is placed at the given index; executeBindings never writes to these six views,
        // which are only exposed to callers.
        sViewsWithIds.put(R.id.scanner_btn, 7);
        sViewsWithIds.put(R.id.voucher_review, 8);
        sViewsWithIds.put(R.id.rv_bundle_list, 9);
        sViewsWithIds.put(R.id.see_more_layout, 10);
        sViewsWithIds.put(R.id.show_detail, 11);
        sViewsWithIds.put(R.id.bundle_arrow, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bit 0x1 means the item changed and 0x2 a full refresh; the value is all ones only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers indices 0 through 12, the highest being bundle_arrow from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not array order: bundleArrow is
        // slot 12, originalPrice 5, productAttribute 3, productName 2, the list 9, the scanner
        // button 7, the see-more layout 10, show-detail 11 and the voucher review 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Only views found by tag (slots 0 to 6) have their tag cleared; views found through the
        // id map are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.productName.setTag(null);
        this.productAttribute.setTag(null);
        this.mboundView4.setTag(null);
        this.originalPrice.setTag(null);
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits; 0x2 alone already forces every value to be
            // recomputed.
            mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted and routed to setItem; other ids return false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.OrderProductList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.OrderProductList item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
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
        com.raldavik.raldavik.data.bean.response.OrderProductList item = this.mItem;
        java.lang.String v0 = null;
        java.lang.CharSequence v1 = null;
        java.lang.CharSequence v2 = null;
        java.lang.CharSequence v3 = null;
        java.lang.CharSequence v4 = null;
        // Defaults to false, so a null item passes false to the visibility call for the original
        // price.
        boolean v5 = false;
        java.lang.CharSequence v6 = null;
        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 2, so the item is read even
        // before setItem is called.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves every value at its default: null texts and image string, and
            // false visibility.
            if (item != null) {
                v0 = item.getProductCover();
                v1 = item.getProductTitle();
                v2 = item.getProductOptionString();
                v3 = item.getSellingPriceWithUnit();
                v4 = item.getOriginalPriceWithUnit();
                v5 = item.isShowOriginalPrice();
                v6 = item.getItemProductQuantity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapter.ImageBindingAdapter.loadImage(this.mboundView1, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAttribute, v2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v3);
            // Text is set before visibility, both on the original-price view; v5 comes from
            // isShowOriginalPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, v4);
            bindingadapter.ViewBindingAdapter.setVisibility(this.originalPrice, v5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, v6);
        }
    }
}
