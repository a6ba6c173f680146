/*
 * Binds a VideoDetail and a Context onto a blog video detail item layout. The constructor collects
 * 31 views, hands most of them to superclass fields, keeps the relation count view itself, and
 * marks everything dirty. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads the detail, its
 * product and its coupon, and writes texts, visibility and the cover image. Data changes and
 * invalidateAll refresh every bound view, while a context change alone refreshes only the texts
 * formatted with the context.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter;

public class ItemBlogVideoDetailBindingImpl extends ItemBlogVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 30 of the bindings array, so mapBindings can find views that
     * have only an id. Slots 0 to 17 come from the binding tags on the views, which the
     * constructor clears later.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_player, 18);
        sViewsWithIds.put(R.id.close, 19);
        sViewsWithIds.put(R.id.cl_info, 20);
        sViewsWithIds.put(R.id.desc, 21);
        sViewsWithIds.put(R.id.iv_coupon, 22);
        sViewsWithIds.put(R.id.tv_grabbed, 23);
        sViewsWithIds.put(R.id.ll_right, 24);
        sViewsWithIds.put(R.id.like, 25);
        sViewsWithIds.put(R.id.comment, 26);
        sViewsWithIds.put(R.id.collect, 27);
        sViewsWithIds.put(R.id.share, 28);
        sViewsWithIds.put(R.id.cl_bottom, 29);
        sViewsWithIds.put(R.id.ll_ed_comment, 30);
    }
    // views
    @NonNull
    private final TextView relationNumView;

    /**
     * Asks mapBindings for 31 slots, which is indexes 0 to 30; the highest index used is 30, for
     * ll_ed_comment.
     */
    public ItemBlogVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the order the superclass constructor takes them. A
     * slot paired with the wrong type fails with ClassCastException while the item is being
     * inflated.
     */
    private ItemBlogVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.raldavik.raldavik.widget.LikeView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.raldavik.raldavik.widget.EllipsizeTextView) bindings[21]
            , (com.raldavik.raldavik.widget.VideoPlayerView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.raldavik.raldavik.widget.LikeView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried during mapping, which frees the view tag for
        // other code.
        this.tvBuy.setTag(null);
        this.tvCollectNum.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvCoupon.setTag(null);
        this.clCoupon.setTag(null);
        this.ivProductCover.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvRelation.setTag(null);
        this.tvLikeNum.setTag(null);
        // Slot 17 has no field in the superclass, so this class keeps it.
        this.relationNumView = (android.widget.TextView) bindings[17];
        this.relationNumView.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.clProduct.setTag(null);
        this.tvProductTitle.setTag(null);
        this.clRoot.setTag(null);
        this.tvCouponScope.setTag(null);
        this.tvShareNum.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidate bit 0x4. That bit falls inside both masks in
     * executeBindings, so every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; it reports true from any setter call
     * until executeBindings has cleared the flags.
     */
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
     * Accepts only ids 3 and 2. Any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.raldavik.raldavik.data.bean.response.VideoDetail) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1, so the pass that bit triggers reads the new detail.
     * notifyPropertyChanged(3) tells any property listeners.
     */
    @Override
    public void setData(@Nullable com.raldavik.raldavik.data.bean.response.VideoDetail data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only meets the 0x7 mask. The texts that take a context are refreshed, but the title,
     * visibility, prices and image keep their previous values.
     */
    @Override
    public void setContext(@Nullable android.content.Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returning false means no field change ever triggers a rebind, since no observables are
     * registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so a setter called during binding
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. A null detail therefore writes null texts and false
        // visibility to all views.
        com.raldavik.raldavik.data.bean.response.VideoDetail detail = mData;
        boolean showOriginalPrice = false;
        java.lang.String productOriginalPrice = null;
        com.raldavik.raldavik.data.bean.response.Product product = null;
        com.raldavik.raldavik.data.bean.response.Coupon coupon = null;
        java.lang.String productBuyText = null;
        java.lang.String productCover = null;
        boolean showProduct = false;
        boolean showRelation = false;
        java.lang.String productTitle = null;
        java.lang.String productPrice = null;
        android.content.Context context = this.mContext;
        java.lang.String couponScopeText = null;
        java.lang.String relationNumText = null;
        java.lang.String detailTitle = null;
        java.lang.String shareText = null;
        java.lang.String collectText = null;
        java.lang.String likeText = null;
        java.lang.String commentText = null;
        boolean showCoupon = false;
        java.lang.String couponCode = null;
        java.lang.String couponText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Only data (0x1) or invalidate (0x4) pass this check. For example, after
                // setContext alone dirtyFlags is 0x2, 0x2 & 0x5 is 0, and this block is skipped.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (detail != null) {
                            // read detail.showRelation
                            showRelation = detail.isShowRelation();
                            // read detail.relationNumText
                            relationNumText = detail.getRelationNumText();
                            // read detail.showProduct
                            showProduct = detail.isShowProduct();
                            // read detail.showCoupon
                            showCoupon = detail.isShowCoupon();
                            // read detail.title
                            detailTitle = detail.getTitle();
                        }
                }


                // Product and coupon are read on any dirty bit, because the context-based texts
                // below need them even when only the context changed.
                if (detail != null) {
                    // read detail.product
                    product = detail.getProduct();
                    // read detail.coupon
                    coupon = detail.getCoupon();
                    // read detail.shareText(context)
                    shareText = detail.shareText(context);
                    // read detail.collectText(context)
                    collectText = detail.collectText(context);
                    // read detail.likeText(context)
                    likeText = detail.likeText(context);
                    // read detail.commentText(context)
                    commentText = detail.commentText(context);
                }
                // Plain product fields and the coupon code need no context, so they are read only
                // for data or invalidate changes.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (product != null) {
                            // read product.originalPriceWithUnit
                            productOriginalPrice = product.getOriginalPriceWithUnit();
                            // read product.cover
                            productCover = product.getCover();
                            // read product.showOriginalPrice
                            showOriginalPrice = product.isShowOriginalPrice();
                            // read product.priceFormat
                            productPrice = product.getPriceFormat();
                            // read product.title
                            productTitle = product.getTitle();
                        }

                        if (coupon != null) {
                            // read coupon.code
                            couponCode = coupon.getCode();
                        }
                }


                // buyText and the coupon texts below take the context, so they are recomputed on
                // any dirty bit. A null product or coupon leaves them null.
                if (product != null) {
                    // read product.buyText(context)
                    productBuyText = product.buyText(context);
                }


                if (coupon != null) {
                    // read coupon.scopeText(context)
                    couponScopeText = coupon.scopeText(context);
                    // read coupon.couponText(context)
                    couponText = coupon.couponText(context);
                }
        }
        // Writes the seven context-formatted texts. These are the only views a context change
        // alone updates.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuy, productBuyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectNum, collectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, couponText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponScope, couponScopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNum, shareText);
        }
        // Covers the views that depend only on the detail. relationNumView takes its visibility
        // from showRelation, the same value as tvRelation, so the two always share that visibility
        // input.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCode, couponCode);
            ViewBindingAdapter.setVisibility(this.clCoupon, showCoupon);
            // The cover string can be null when the product is absent; it is passed to the
            // project's image adapter unchanged.
            ImageBindingAdapter.loadImage(this.ivProductCover, productCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, productPrice);
            ViewBindingAdapter.setVisibility(this.tvRelation, showRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationNumView, relationNumText);
            ViewBindingAdapter.setVisibility(this.relationNumView, showRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, productOriginalPrice);
            ViewBindingAdapter.setVisibility(this.tvOriginalPrice, showOriginalPrice);
            ViewBindingAdapter.setVisibility(this.clProduct, showProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
