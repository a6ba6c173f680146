/*
 * Keeps the product detail screen's views in step with a ProductDetailActivity and the three
 * LiveData values its ProductVM exposes: discount, detail loading and product detail. The
 * constructor looks up all 58 views of the layout, hands most of them to the base class, and
 * schedules a full bind. setActivity and the three LiveData change callbacks only OR a bit into
 * mDirtyFlags, under the instance lock. executeBindings later takes and clears that mask,
 * recomputes only the values whose bits are set, and writes only the affected views. Bit 0x1 is
 * discount, 0x2 is loading, 0x4 is product detail, 0x8 is activity and 0x10 is a full rebind.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldavik.freshbag.R;
import com.raldavik.raldavik.data.bean.response.ProductDetail;
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount;
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity;
import com.raldavik.raldavik.ui.adapter.home.ProductListAdapter;
import com.raldavik.raldavik.ui.adapter.product.ProductCouponAdapter;
import com.raldavik.raldavik.viewmodel.product.ProductVM;
import com.raldavik.raldavik.widget.decoration.GridItemDecoration;

import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.RefreshBindingAdapters;
import bindingadapter.ViewBindingAdapter;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask; every read and write happens inside synchronized(this) because
     * setters and LiveData callbacks add bits while executeBindings swaps the mask out. The
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array
        // (14 to 57); slots 0 to 13 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 14);
        sViewsWithIds.put(R.id.nested_scroll_view, 15);
        sViewsWithIds.put(R.id.media_banner, 16);
        sViewsWithIds.put(R.id.ic_sold_out, 17);
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.specs_layout, 19);
        sViewsWithIds.put(androidx.media.R.id.line1, 20);
        sViewsWithIds.put(R.id.specs_label, 21);
        sViewsWithIds.put(R.id.specs, 22);
        sViewsWithIds.put(R.id.open_close_layout, 23);
        sViewsWithIds.put(R.id.open_close, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.coupon_layout, 26);
        sViewsWithIds.put(R.id.coupon_placeholder, 27);
        sViewsWithIds.put(R.id.more_coupons, 28);
        sViewsWithIds.put(R.id.detail_layout, 29);
        sViewsWithIds.put(R.id.detail, 30);
        sViewsWithIds.put(R.id.recommend_layout, 31);
        sViewsWithIds.put(R.id.recommend, 32);
        sViewsWithIds.put(R.id.product_more, 33);
        sViewsWithIds.put(R.id.header_border, 34);
        sViewsWithIds.put(R.id.back_border, 35);
        sViewsWithIds.put(R.id.navigation_border, 36);
        sViewsWithIds.put(R.id.share_border, 37);
        sViewsWithIds.put(R.id.collect_border, 38);
        sViewsWithIds.put(R.id.collect_border_checked, 39);
        sViewsWithIds.put(R.id.header_normal, 40);
        sViewsWithIds.put(R.id.back_normal, 41);
        sViewsWithIds.put(R.id.navigation_normal, 42);
        sViewsWithIds.put(R.id.share_normal, 43);
        sViewsWithIds.put(R.id.collect_normal, 44);
        sViewsWithIds.put(R.id.collect_normal_checked, 45);
        sViewsWithIds.put(R.id.product_detail_tab_view, 46);
        sViewsWithIds.put(R.id.bottom_bar, 47);
        sViewsWithIds.put(R.id.tv_cart, 48);
        sViewsWithIds.put(R.id.add_one, 49);
        sViewsWithIds.put(R.id.cart_number_anchor, 50);
        sViewsWithIds.put(R.id.cart_number, 51);
        sViewsWithIds.put(R.id.add_to_cart, 52);
        sViewsWithIds.put(R.id.buy, 53);
        sViewsWithIds.put(R.id.product_arrival_notice, 54);
        sViewsWithIds.put(R.id.go_top, 55);
        sViewsWithIds.put(R.id.product_not_available_layout, 56);
        sViewsWithIds.put(R.id.header_error, 57);
    }

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the slot count, one more than the highest index (57) used in sViewsWithIds;
        // mapBindings fills the array passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[49]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[52]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[53]
                , (com.raldavik.raldavik.widget.badge.BadgeView) bindings[51]
                , (android.view.View) bindings[50]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (com.raldavik.raldavik.widget.countdown.TitleCountdownView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.view.View) bindings[27]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.raldavik.raldavik.widget.RichTextWebView) bindings[30]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[25]
                , (com.zhpan.bannerview.BannerViewPager) bindings[16]
                , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[28]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[42]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[54]
                , (com.raldavik.raldavik.widget.ProductDetailTabView) bindings[46]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.TextView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[43]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[8]
        );
        // Views that carry binding expressions have their tags cleared once found; mboundView0 and
        // mboundView13 are kept in private fields because the base class has no field for them.
        this.countdownView.setTag(null);
        this.currentPrice.setTag(null);
        this.currentPriceUnit.setTag(null);
        this.enFrom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.originalPrice.setTag(null);
        this.productName.setTag(null);
        this.recommendList.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvCoupons.setTag(null);
        this.soldCount.setTag(null);
        this.subtitle.setTag(null);
        this.zhFrom.setTag(null);
        // Ties the root view to this binding; invalidateAll then marks everything dirty so the
        // first executeBindings fills every bound view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is included in every mask executeBindings
            // tests (0x18, 0x19, 0x1a, 0x1c, 0x1f), so one full-rebind bit already runs every
            // branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the variable id of activity, the same id passed to notifyPropertyChanged; any other
        // id is refused and reported as false.
        if (8 == variableId) {
            setActivity((ProductDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProductDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is part of every mask executeBindings tests, because all three LiveData are
            // read through the activity's ProductVM; a new activity therefore re-registers every
            // observer and reloads the adapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 discount, 1 loading, 2
        // product detail. Returning true tells the base class a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onDiscountChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetailDiscount>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onProductDetailChanged((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onDiscountChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetailDiscount> Discount, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, marks the discount bit; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductDetailChanged(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetail> ProductDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask in one locked step means a change arriving during this pass
        // sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailActivity activity = this.activity;
        boolean productDetailFlashSaleNotNull = false;
        String productDetailOriginalPriceWithUnit = null;
        boolean productDetailHasOriginalPrice = false;
        boolean productDetailIsShowEnFrom = false;
        String productDetailSoldText = null;
        GridItemDecoration activityItemDecoration = null;
        ProductCouponAdapter activityCouponAdapter = null;
        ProductListAdapter activityRecommendAdapter = null;
        String productDetailSubtitle = null;
        boolean productDetailIsShowZhFrom = false;
        String productDetailTokenCheckMsg = null;
        String productDetailUnitFormat = null;
        boolean productDetailIsShowNoTokenNotice = false;
        boolean productDetailHasSubtitle = false;
        boolean detailLoadingBoolean = false;
        boolean productDetailSalesQuantityNotZero = false;
        String productDetailCurrentPriceFormatActivity = null;
        String productDetailTitle = null;
        // 0x1f covers all five bits, so nothing below runs on an empty mask.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Adapters and the item decoration depend only on the activity, so for example a
                // discount-only change (0x1) skips this and leaves them null; their write block
                // uses the same 0x18 mask and is skipped too.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (activity != null) {
                                activityItemDecoration = activity.getItemDecoration();
                                activityCouponAdapter = activity.getCouponAdapter();
                                activityRecommendAdapter = activity.getRecommendAdapter();
                        }
                }

                // The view model is fetched on every pass through this block, since each of the
                // three LiveData branches below reads from it.
                ProductVM activityProductVM = null;
                if (activity != null) {
                        activityProductVM = activity.getProductVM();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<ProductDetailDiscount> productDiscountData = null;
                        if (activityProductVM != null) {
                                productDiscountData = activityProductVM.getProductDiscountData();
                        }

                        // Points observed slot 0 at whatever LiveData the view model returns now,
                        // so later discount changes reach onDiscountChanged.
                        updateLiveDataRegistration(0, productDiscountData);

                        ProductDetailDiscount productDiscountValue = null;
                        if (productDiscountData != null) {
                                productDiscountValue = productDiscountData.getValue();
                        }

                        // True only when a discount value exists and its flash sale is non-null; a
                        // missing view model, LiveData or value all give false, and the countdown
                        // visibility follows.
                        productDetailFlashSaleNotNull = (productDiscountValue != null ? productDiscountValue.getFlashSale() : null) != null;
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                        LiveData<Boolean> detailLoadingData = null;
                        if (activityProductVM != null) {
                                detailLoadingData = activityProductVM.getDetailLoadingData();
                        }

                        updateLiveDataRegistration(1, detailLoadingData);

                        // safeUnbox turns a null Boolean into false, so a missing loading value
                        // ends the refresh indicator.
                        detailLoadingBoolean = ViewDataBinding.safeUnbox(detailLoadingData != null ? detailLoadingData.getValue() : null);
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<ProductDetail> productDetailData = null;
                        if (activityProductVM != null) {
                                productDetailData = activityProductVM.getProductDetailData();
                        }

                        updateLiveDataRegistration(2, productDetailData);

                        ProductDetail productDetailValue = null;
                        if (productDetailData != null) {
                                productDetailValue = productDetailData.getValue();
                        }

                        // Stays 0 when no product detail has arrived, which later hides the sold
                        // count.
                        long productDetailSalesQuantity = 0L;
                        if (productDetailValue != null) {
                                productDetailOriginalPriceWithUnit = productDetailValue.getOriginalPriceWithUnit();
                                // These three calls receive the activity, which is null if no
                                // activity has been set.
                                productDetailCurrentPriceFormatActivity = productDetailValue.currentPriceFormat(activity);
                                productDetailHasOriginalPrice = productDetailValue.getHasOriginalPrice();
                                productDetailSubtitle = productDetailValue.getSubtitle();
                                productDetailIsShowZhFrom = productDetailValue.isShowZhFrom(activity);
                                productDetailIsShowEnFrom = productDetailValue.isShowEnFrom(activity);
                                productDetailTokenCheckMsg = productDetailValue.getTokenCheckMsg();
                                productDetailUnitFormat = productDetailValue.getUnitFormat();
                                productDetailIsShowNoTokenNotice = productDetailValue.isShowNoTokenNotice();
                                productDetailTitle = productDetailValue.getTitle();
                                productDetailHasSubtitle = productDetailValue.getHasSubtitle();
                                productDetailSalesQuantity = productDetailValue.getSalesQuantity();
                        }

                        // Formatted even with no product detail, using quantity 0; for example a
                        // quantity of 25 yields placeholder_product_sold filled with 25, shown
                        // because 25 is not 0, while 0 gives a hidden view.
                        productDetailSoldText = this.soldCount.getResources().getString(R.string.placeholder_product_sold, Long.valueOf(productDetailSalesQuantity));
                        productDetailSalesQuantityNotZero = productDetailSalesQuantity != 0L;
                }
        }

        // Each write block uses the same mask as the computation that fed it, so locals left at
        // their defaults never reach a view.
        if ((dirtyFlags & 0x19L) != 0) {
                ViewBindingAdapter.setVisibility(this.countdownView, productDetailFlashSaleNotNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.currentPrice, productDetailCurrentPriceFormatActivity);
                TextViewBindingAdapter.setText(this.currentPriceUnit, productDetailUnitFormat);
                ViewBindingAdapter.setVisibility(this.enFrom, productDetailIsShowEnFrom);
                TextViewBindingAdapter.setText(this.mboundView13, productDetailTokenCheckMsg);
                ViewBindingAdapter.setVisibility(this.mboundView13, productDetailIsShowNoTokenNotice);
                TextViewBindingAdapter.setText(this.originalPrice, productDetailOriginalPriceWithUnit);
                ViewBindingAdapter.setVisibility(this.originalPrice, productDetailHasOriginalPrice);
                TextViewBindingAdapter.setText(this.productName, productDetailTitle);
                TextViewBindingAdapter.setText(this.soldCount, productDetailSoldText);
                ViewBindingAdapter.setVisibility(this.soldCount, productDetailSalesQuantityNotZero);
                TextViewBindingAdapter.setText(this.subtitle, productDetailSubtitle);
                ViewBindingAdapter.setVisibility(this.subtitle, productDetailHasSubtitle);
                ViewBindingAdapter.setVisibility(this.zhFrom, productDetailIsShowZhFrom);
        }
        // Runs only when the activity changed or on a full rebind, so adapters are not replaced on
        // LiveData updates.
        if ((dirtyFlags & 0x18L) != 0) {
                RecyclerBindingAdapters.setAdapter(this.recommendList, activityRecommendAdapter);
                RecyclerBindingAdapters.addItemDecoration(this.recommendList, activityItemDecoration);
                RecyclerBindingAdapters.setAdapter(this.rvCoupons, activityCouponAdapter);
        }
        // Tracks the loading LiveData; also runs on activity or full-rebind passes so the refresh
        // state follows a newly registered LiveData.
        if ((dirtyFlags & 0x1aL) != 0) {
                RefreshBindingAdapters.setRefreshing(this.refreshLayout, detailLoadingBoolean);
        }
    }
}
