/*
 * Implements the order-detail binding by mapping the inflated view tree into fields, then
 * recomputing views from two sources whenever a dirty bit is set. The sources are the OrderDetail
 * variable and the activity, whose view model exposes an order LiveData and a loading-state
 * LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots the bits, reads just the inputs those bits touch and pushes
 * values through the binding adapters. Notices, product rows, menu and tracking follow the
 * variable, the pickup and cancel rows follow the LiveData order, and the refresh indicator
 * follows the loading state. Every method that touches the flags does so under the instance lock.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

import bindingadapter.OrderBindingAdapters;
import bindingadapter.RefreshBindingAdapters;
import bindingadapter.ViewBindingAdapter;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 17 to 32, in the
     * bindings array; the root takes slot 0 and views with expressions take slots 1 to 16, found
     * through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.iv_navigation, 19);
        sViewsWithIds.put(R.id.bg_status, 20);
        sViewsWithIds.put(R.id.pay_status_layout, 21);
        sViewsWithIds.put(R.id.pay_notice_icon, 22);
        sViewsWithIds.put(R.id.pay_notice, 23);
        sViewsWithIds.put(R.id.countdown_view, 24);
        sViewsWithIds.put(R.id.status_layout, 25);
        sViewsWithIds.put(R.id.tv1, 26);
        sViewsWithIds.put(R.id.tv2, 27);
        sViewsWithIds.put(R.id.refund_explain, 28);
        sViewsWithIds.put(R.id.shipping_information, 29);
        sViewsWithIds.put(R.id.order_information, 30);
        sViewsWithIds.put(R.id.points_icon, 31);
        sViewsWithIds.put(R.id.points_gained, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 33 is the slot count: the root, 16 bound views and 16 id-only views.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the view model's order LiveData and
        // slot 1 for its loading state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.raldavik.raldavik.widget.countdown.PayCountdownView) bindings[24]
            , (com.raldavik.raldavik.widget.NoticeView) bindings[11]
            , (com.raldavik.raldavik.widget.OrderDetailProductView) bindings[14]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.raldavik.raldavik.widget.OrderInformationView) bindings[30]
            , (com.raldavik.raldavik.widget.OrderMenuView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.raldavik.raldavik.widget.NoticeView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.raldavik.raldavik.widget.NoticeView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (com.raldavik.raldavik.widget.OrderInformationView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (com.raldavik.raldavik.widget.TrackingView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view, for all 16 bound views
        // and the root, once they sit in fields.
        this.confirmLayout.setTag(null);
        this.deliveryNotice.setTag(null);
        this.details.setTag(null);
        this.ivPayImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderMenu.setTag(null);
        this.orderNumber.setTag(null);
        this.pmtInstNotice.setTag(null);
        this.pickupLayout.setTag(null);
        this.pickupNotice.setTag(null);
        this.pointsAwardTv.setTag(null);
        this.refreshLayout.setTag(null);
        this.refundLayout.setTag(null);
        this.trackingView.setTag(null);
        this.tvCancelAddress.setTag(null);
        this.tvCancelTime.setTag(null);
        this.tvReason.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is part of every mask executeBindings checks
                // (0x14, 0x19, 0x1a, 0x1b, 0x1c, 0x1f), so all reads and view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all 0x10, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 6 and 8 are the same ids the two setters pass to notifyPropertyChanged; a value
            // of the wrong type throws ClassCastException at the cast.
            if (6 == variableId) {
                setOrderDetail((com.raldavik.raldavik.data.bean.response.OrderDetail) variable);
            }
            else if (8 == variableId) {
                setActivity((com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity) variable);
            }
            else {
                // False tells the caller this layout has no variable with that id; the value is
                // ignored.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.raldavik.raldavik.data.bean.response.OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x4 alone passes masks 0x14 and 0x1c, so the notices, product, menu, tracking
            // and status texts are redone, but not the pickup rows or the refresh state.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable changed; the view update itself waits
        // for the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in 0x1c, 0x1b, 0x19 and 0x1a, so a new activity redoes the status texts,
            // re-reads the view model and re-registers both LiveData observers, but leaves views
            // that depend only on the variable (mask 0x14) alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the order LiveData
        // and 1 for loading state; any other slot triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetail((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderDetail>) object, fieldId);
            case 1 :
                return onChangeActivityLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetail(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderDetail> OrderDetail, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed; only then is bit 0x1 set and true
        // returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityLoadingState, int fieldId) {
        // Same rule for the loading-state slot; bit 0x2 alone reaches only the loading-state read
        // and setRefreshing, since 0x2 misses 0x14, 0x19 and 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when a source is null: null text and false
        // visibility flags.
        java.lang.String activityOrderDetailPickupTimeText = null;
        boolean activityOrderDetailIsShowRefund = false;
        boolean activityOrderDetailIsShowCancelTime = false;
        java.lang.String activityOrderDetailOrderStatusTextAndroidContentContextContextActivityOrderDetailPickUpTipsAndroidContentContextContext = null;
        java.lang.String activityOrderDetailPickupPickupPickupAddressAndroidUtilIs24HourFormatActivityActivityOrderDetailIsShowPickupActivityOrderDetailOrderDetailMPickupAndroidUtilIs24HourFormatActivityActivityOrderDetailIsShowPickupActivityOrderDetailOrderDetailMPickupPickupPickupAddress = null;
        java.lang.String activityOrderDetailPointsStr = null;
        boolean activityOrderDetailIsShowShipping = false;
        java.lang.String activityOrderDetailPickupNotice = null;
        boolean activityOrderDetailShowPoints = false;
        boolean activityOrderDetailShowPickupNotice = false;
        java.lang.String activityOrderDetailDeliveryNotice = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.OrderDetail> activityOrderDetail = null;
        com.raldavik.raldavik.data.bean.response.OrderDetail activityOrderDetailValue = null;
        boolean activityOrderDetailShowDeliveryNotice = false;
        com.raldavik.raldavik.viewmodel.profiles.MineOrderVM activityMineOrderVM = null;
        java.lang.String activityOrderDetailPaymentInstructionText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityLoadingState = null;
        boolean activityLoadingStateValue = false;
        java.lang.Boolean ActivityLoadingStateBoxed = null;
        boolean activityOrderDetailShowPaymentInstruction = false;
        boolean activityOrderDetailShowCancelOrRefund = false;
        boolean activityOrderDetailIsShowPickup = false;
        java.lang.String activityOrderDetailOrderStatusText = null;
        // Both variables are read once into locals so every read in this pass uses the same pair.
        com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity activity = mActivity;
        com.raldavik.raldavik.data.bean.response.OrderDetail orderDetail = mOrderDetail;
        com.raldavik.raldavik.data.bean.response.Pickup activityOrderDetailMPickup = null;

        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x14 is the orderDetail bit plus the catch-all, so these reads happen only for a new
            // order variable or a full invalidate; a null order leaves the texts null and every
            // flag false.
            if ((dirtyFlags & 0x14L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.isShowRefund
                    activityOrderDetailIsShowRefund = orderDetail.isShowRefund();
                    // read orderDetail.pointsStr
                    activityOrderDetailPointsStr = orderDetail.getPointsStr();
                    // read orderDetail.isShowShipping
                    activityOrderDetailIsShowShipping = orderDetail.isShowShipping();
                    // read orderDetail.pickupNotice
                    activityOrderDetailPickupNotice = orderDetail.getPickupNotice();
                    // read orderDetail.showPoints
                    activityOrderDetailShowPoints = orderDetail.getShowPoints();
                    // read orderDetail.showPickupNotice
                    activityOrderDetailShowPickupNotice = orderDetail.getShowPickupNotice();
                    // read orderDetail.deliveryNotice
                    activityOrderDetailDeliveryNotice = orderDetail.getDeliveryNotice();
                    // read orderDetail.showDeliveryNotice
                    activityOrderDetailShowDeliveryNotice = orderDetail.getShowDeliveryNotice();
                    // read orderDetail.paymentInstructionText
                    activityOrderDetailPaymentInstructionText = orderDetail.getPaymentInstructionText();
                    // read orderDetail.showPaymentInstruction
                    activityOrderDetailShowPaymentInstruction = orderDetail.getShowPaymentInstruction();
                    // read orderDetail.showCancelOrRefund
                    activityOrderDetailShowCancelOrRefund = orderDetail.getShowCancelOrRefund();
                }
            }
        }
        if (((dirtyFlags & 0x1fL) != 0)) {

            if ((dirtyFlags & 0x1cL) != 0) {

                // Both texts take the activity as an argument as well as using the order, hence
                // the wider 0x1c mask, which covers a change to either.
                if (orderDetail != null) {
                    // read orderDetail.pickUpTips(activity)
                    activityOrderDetailOrderStatusTextAndroidContentContextContextActivityOrderDetailPickUpTipsAndroidContentContextContext = orderDetail.pickUpTips(activity);
                }
                if (orderDetail != null) {
                    // read orderDetail.orderStatusText(activity)
                    activityOrderDetailOrderStatusText = orderDetail.orderStatusText(activity);
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                // 0x1b adds the two LiveData bits, because a LiveData change needs the view model
                // again to reach that LiveData's current value.
                if (activity != null) {
                    // read activity.vm
                    activityMineOrderVM = activity.getVm();
                }

                if ((dirtyFlags & 0x19L) != 0) {

                    // read activity.mineOrderVM.orderDetail
                    activityOrderDetail = activityMineOrderVM != null ? activityMineOrderVM.getOrderDetail() : null;
                    // Moves the slot-0 observer to this LiveData and drops the old one; when it is
                    // null the slot is unregistered, so a stale LiveData no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, activityOrderDetail);


                    if (activityOrderDetail != null) {
                        // read activity.mineOrderVM.orderDetail.getValue()
                        activityOrderDetailValue = activityOrderDetail.getValue();
                    }


                    // These values come from the LiveData's order, not from mOrderDetail; a null
                    // value leaves the pickup and confirm flags false and their texts null.
                    if (activityOrderDetailValue != null) {
                        // read activity.mineOrderVM.orderDetail.getValue().formatPickupTimeText(activity)
                        activityOrderDetailPickupTimeText = activityOrderDetailValue.formatPickupTimeText(activity);
                        // read activity.mineOrderVM.orderDetail.getValue().isShowCancelTime
                        activityOrderDetailIsShowCancelTime = activityOrderDetailValue.isShowCancelTime();
                        // read activity.mineOrderVM.orderDetail.getValue().isShowPickup
                        activityOrderDetailIsShowPickup = activityOrderDetailValue.isShowPickup();
                        // read activity.mineOrderVM.orderDetail.getValue().shippingPickup
                        activityOrderDetailMPickup = activityOrderDetailValue.getShippingPickup();
                    }


                    // A missing shippingPickup only blanks the address; the other three values
                    // still apply.
                    if (activityOrderDetailMPickup != null) {
                        // read activity.mineOrderVM.orderDetail.getValue().shippingPickup.pickupAddress
                        activityOrderDetailPickupPickupPickupAddressAndroidUtilIs24HourFormatActivityActivityOrderDetailIsShowPickupActivityOrderDetailOrderDetailMPickupAndroidUtilIs24HourFormatActivityActivityOrderDetailIsShowPickupActivityOrderDetailOrderDetailMPickupPickupPickupAddress = activityOrderDetailMPickup.pickupAddress();
                    }
                }
                // 0x1a covers loading-state, activity and full changes; safeUnbox below turns a
                // missing LiveData or a null value into false, so refreshing stops instead of
                // throwing NullPointerException.
                if ((dirtyFlags & 0x1aL) != 0) {

                    // read activity.mineOrderVM.loadingState
                    activityLoadingState = activityMineOrderVM != null ? activityMineOrderVM.getLoadingState() : null;
                    // Slot 1 follows the loading-state LiveData the same way slot 0 follows the
                    // order.
                    updateLiveDataRegistration(1, activityLoadingState);


                    // read activity.mineOrderVM.loadingState.getValue()
                    ActivityLoadingStateBoxed = activityLoadingState != null ? activityLoadingState.getValue() : null;


                    // read safeUnbox(activity.mineOrderVM.loadingState.getValue())
                    activityLoadingStateValue = androidx.databinding.ViewDataBinding.safeUnbox(ActivityLoadingStateBoxed);
                }
            }
        }

        // Views are written only after all reads, each group under the mask of the inputs it
        // depends on; for example dirtyFlags 0x2 runs just this call.
        if ((dirtyFlags & 0x1aL) != 0) {

            RefreshBindingAdapters.setRefreshing(this.refreshLayout, activityLoadingStateValue);
        }
        // The confirm and pickup layouts and the cancel texts follow the LiveData order, so they
        // refresh whenever the view model posts a new order.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setVisibility(this.confirmLayout, activityOrderDetailIsShowCancelTime);
            ViewBindingAdapter.setVisibility(this.pickupLayout, activityOrderDetailIsShowPickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelAddress, activityOrderDetailPickupPickupPickupAddressAndroidUtilIs24HourFormatActivityActivityOrderDetailIsShowPickupActivityOrderDetailOrderDetailMPickupAndroidUtilIs24HourFormatActivityActivityOrderDetailIsShowPickupActivityOrderDetailOrderDetailMPickupPickupPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelTime, activityOrderDetailPickupTimeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            OrderBindingAdapters.setNoticeText(this.deliveryNotice, activityOrderDetailDeliveryNotice);
            ViewBindingAdapter.setVisibility(this.deliveryNotice, activityOrderDetailShowDeliveryNotice);
            // Product, menu and tracking views get the whole order object, null included, rather
            // than single fields.
            OrderBindingAdapters.setProductDetail(this.details, orderDetail);
            ViewBindingAdapter.setVisibility(this.ivPayImage, activityOrderDetailShowPoints);
            OrderBindingAdapters.setMenu(this.orderMenu, orderDetail);
            OrderBindingAdapters.setNoticeText(this.pmtInstNotice, activityOrderDetailPaymentInstructionText);
            ViewBindingAdapter.setVisibility(this.pmtInstNotice, activityOrderDetailShowPaymentInstruction);
            OrderBindingAdapters.setNoticeText(this.pickupNotice, activityOrderDetailPickupNotice);
            ViewBindingAdapter.setVisibility(this.pickupNotice, activityOrderDetailShowPickupNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsAwardTv, activityOrderDetailPointsStr);
            ViewBindingAdapter.setVisibility(this.refundLayout, activityOrderDetailIsShowRefund);
            OrderBindingAdapters.setTracking(this.trackingView, orderDetail);
            ViewBindingAdapter.setVisibility(this.trackingView, activityOrderDetailIsShowShipping);
            // tvReason gets its visibility here but its text in the 0x1c block below, which runs
            // without this one when only the activity changes.
            ViewBindingAdapter.setVisibility(this.tvReason, activityOrderDetailShowCancelOrRefund);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, activityOrderDetailOrderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, activityOrderDetailOrderStatusTextAndroidContentContextContextActivityOrderDetailPickUpTipsAndroidContentContextContext);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.mineOrderVM.orderDetail
        flag 1 (0x2L): activity.mineOrderVM.loadingState
        flag 2 (0x4L): orderDetail
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
