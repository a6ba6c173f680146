/*
 * Binds a CartProduct onto a cart row: checkbox, cover, title, spec list, discount badge, price,
 * quantity stepper, error text and reselect link. The constructor maps 13 views and marks the
 * binding dirty. setData sets bit 0x1 and requests a rebind. executeBindings reads the product and
 * its discount, derives the inverse flags, and writes texts, visibility, checked and enabled state
 * and the cover image. setAdapter only stores the adapter.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter;

public class ItemCartBindingImpl extends ItemCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all 13 views come from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.AddSubView) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.addSubView.setTag(null);
        this.cbCheck.setTag(null);
        this.ivInvalid.setTag(null);
        this.ivCover.setTag(null);
        this.llSpec.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvReselect.setTag(null);
        this.tvError.setTag(null);
        this.tvPrice.setTag(null);
        this.tvItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 3 takes a CartProduct and id 8 takes a CartAdapter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.raldavik.raldavik.data.bean.response.CartProduct) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.raldavik.raldavik.ui.adapter.cart.CartAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1, so the pass that bit triggers reads the new
     * product.
     */
    @Override
    public void setData(@Nullable com.raldavik.raldavik.data.bean.response.CartProduct data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setAdapter(@Nullable com.raldavik.raldavik.ui.adapter.cart.CartAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs only for data (0x1) or invalidate (0x4). Bit 0x2 is never set in this class, so no
     * other change reaches the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or false; a null product leaves them that way.
        com.raldavik.raldavik.data.bean.response.CartProduct l = this.mData;
        java.lang.String lPriceWithUnit = null;
        java.lang.String lTitle = null;
        boolean disable = false;
        java.lang.String lItemStr = null;
        boolean discountHasDiscount = false;
        java.lang.String discountTitle = null;
        com.raldavik.raldavik.data.bean.response.CartDiscount discount = null;
        java.lang.String lCover = null;
        boolean check = false;
        boolean enabled = false;
        boolean showErrorMessage = false;
        boolean quantityEnabled = false;
        boolean disableQuantity = false;
        boolean showReselect = false;
        java.lang.String lError = null;
        boolean showSpecifications = false;
        boolean notShowReselect = false;

        if ((dirtyFlags & 0x5L) != 0) {


                if (l != null) {
                    // read l.disable
                    disable = l.getDisable();
                    // read l.priceWithUnit
                    lPriceWithUnit = l.getPriceWithUnit();
                    // read l.title
                    lTitle = l.getTitle();
                    // read l.error
                    lError = l.getError();
                    // read l.showErrorMessage
                    showErrorMessage = l.isShowErrorMessage();
                    // read l.cover
                    lCover = l.getCover();
                    // read l.itemStr
                    lItemStr = l.getItemStr();
                    // read l.showReselect
                    showReselect = l.isShowReselect();
                    // read l.discount
                    discount = l.getDiscount();
                    // read l.disableQuantity
                    disableQuantity = l.getDisableQuantity();
                    // read l.check
                    check = l.isCheck();
                    // read l.showSpecifications
                    showSpecifications = l.isShowSpecifications();
                }


                // read !disable
                enabled = !disable;
                // read !showReselect
                notShowReselect = !showReselect;
                // read !disableQuantity
                quantityEnabled = !disableQuantity;


                // A null discount leaves discountHasDiscount false and discountTitle null.
                if (discount != null) {
                    // read discount.title
                    discountTitle = discount.getTitle();
                    // read discount.hasDiscount
                    discountHasDiscount = discount.getHasDiscount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The quantity stepper and the price both use quantityEnabled. With disableQuantity
            // true, both are passed false.
            ViewBindingAdapter.setVisibility(this.addSubView, quantityEnabled);
            // The androidx adapter calls setChecked only when the state differs, so rebinding the
            // same value does not fire a checked-change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, check);
            this.cbCheck.setEnabled(enabled);
            // ivInvalid uses disable directly, while the checkbox above gets its inverse. A
            // disabled product therefore shows the invalid marker and has an unclickable checkbox.
            ViewBindingAdapter.setVisibility(this.ivInvalid, disable);
            ImageBindingAdapter.loadImage(this.ivCover, lCover);
            ViewBindingAdapter.setVisibility(this.llSpec, showSpecifications);
            // Frame 7 follows hasDiscount and text 8 shows the discount title.
            ViewBindingAdapter.setVisibility(this.mboundView7, discountHasDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, discountTitle);
            // tvReselect and tvItem get opposite values. For example, showReselect true passes
            // true to tvReselect and false to tvItem.
            ViewBindingAdapter.setVisibility(this.tvReselect, showReselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, lError);
            ViewBindingAdapter.setVisibility(this.tvError, showErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, lPriceWithUnit);
            ViewBindingAdapter.setVisibility(this.tvPrice, quantityEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, lItemStr);
            ViewBindingAdapter.setVisibility(this.tvItem, notShowReselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, lTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
