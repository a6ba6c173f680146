/*
 * Drives the order settlement layout from two inputs: a ProductSettleView gives adapters to two
 * lists, and an OrderPreparation gives the shipping and tax fee texts. Each setter stores its
 * input, sets its own dirty bit and requests a rebind. executeBindings then reads both fields and
 * pushes values into the four expression-bound views. Views with ids only are handed to the base
 * class untouched. The dirty bits are 0x1 for the view, 0x2 for the order data and 0x4 for a full
 * invalidation.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.raldavik.raldavik.data.bean.response.OrderPreparation;
import com.raldavik.raldavik.widget.ProductSettleView;

public class ViewProductSettleBindingImpl extends ViewProductSettleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only id views appear here. Slots 1 to 4 are taken by the expression-bound views kept in
        // mboundView1 to mboundView4, which is why the ids begin at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.see_all_products, 5);
        sViewsWithIds.put(R.id.no_delivery_method_notice, 6);
        sViewsWithIds.put(R.id.auto_coupon_layout, 7);
        sViewsWithIds.put(R.id.coupon_layout, 8);
        sViewsWithIds.put(R.id.coupon_title_text, 9);
        sViewsWithIds.put(R.id.coupon_value_text, 10);
        sViewsWithIds.put(R.id.coupon_indicator, 11);
        sViewsWithIds.put(R.id.member_discount_title, 12);
        sViewsWithIds.put(R.id.member_discount_content, 13);
        sViewsWithIds.put(R.id.member_discount_percent_text, 14);
        sViewsWithIds.put(R.id.member_discount_amount_text, 15);
        sViewsWithIds.put(R.id.member_discount_divider, 16);
        sViewsWithIds.put(R.id.points_layout, 17);
        sViewsWithIds.put(R.id.points_use_layout, 18);
        sViewsWithIds.put(R.id.points_icon, 19);
        sViewsWithIds.put(R.id.points_text, 20);
        sViewsWithIds.put(R.id.points_check_box, 21);
        sViewsWithIds.put(R.id.points_no_use_layout, 22);
        sViewsWithIds.put(R.id.points_no_use_icon, 23);
        sViewsWithIds.put(R.id.points_no_use_text, 24);
        sViewsWithIds.put(R.id.surcharge_list, 25);
        sViewsWithIds.put(R.id.amount_label, 26);
        sViewsWithIds.put(R.id.amount_text, 27);
        sViewsWithIds.put(R.id.note_layout, 28);
        sViewsWithIds.put(R.id.note_text, 29);
        sViewsWithIds.put(R.id.email_layout, 30);
        sViewsWithIds.put(R.id.edit_email, 31);
        sViewsWithIds.put(R.id.email_error_text, 32);
    }

    /**
     * These fields fill slots 0 to 4: the root, plus the two lists and the two texts that
     * executeBindings writes to.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts with every bit set, so a pass counts as pending before the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ViewProductSettleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 33 slots: the root at 0, four expression-bound views at 1 to 4, and
        // twenty-eight id views at 5 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ViewProductSettleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (CheckBox) bindings[21]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[30]
            , (EditText) bindings[31]
            , (TextView) bindings[32]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags read during mapping on each view this class keeps.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Marks a full rebind, so the first pass fills all four views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the one past the two variable bits. Assigning instead of OR-ing drops any
            // single-variable bits, which a full pass makes redundant.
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
        // Id 12 routes to setView and id 7 routes to setOrderPreparation. Any other id returns
        // false to tell the caller it was not handled, and a value of the wrong type fails at the
        // cast with ClassCastException.
        if (12 == variableId) {
            setView((ProductSettleView) variable);
            return true;
        }
        if (7 == variableId) {
            setOrderPreparation((OrderPreparation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable ProductSettleView view) {
        // The value is stored before the flag is set, so a pass triggered by the flag reads the
        // new value. For example, the constructor leaves the flags at 0x4, setView makes them 0x5,
        // setOrderPreparation makes them 0x7, and the next pass resets them to 0.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of id 12 about the change, then schedules the pass that applies
        // it.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setOrderPreparation(@Nullable OrderPreparation orderPreparation) {
        this.mOrderPreparation = orderPreparation;
        synchronized(this) {
            // Bit 0x2 marks the order data, and observers are told of id 7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the snapshot and reset happen under the lock, a setter that runs during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not consulted here, so all four views are rewritten on every pass
        // whichever bit was set. Each field is read once into a local.
        ProductSettleView view = mView;
        OrderPreparation orderPreparation = mOrderPreparation;
        // A null view gives both lists a null adapter.
        RecyclerBindingAdapters.setAdapter(this.mboundView1, view != null ? view.getSettleProductAdapter() : null);
        RecyclerBindingAdapters.setAdapter(this.mboundView2, view != null ? view.getAutoCouponAdapter() : null);
        // A null order passes null text to both the shipping fee view and the tax fee view.
        TextViewBindingAdapter.setText(this.mboundView3, orderPreparation != null ? orderPreparation.getShippingFee() : null);
        TextViewBindingAdapter.setText(this.mboundView4, orderPreparation != null ? orderPreparation.getTaxFee() : null);
    }
}
