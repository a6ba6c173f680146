/*
 * Holds references to every view of the item_blog_video_detail layout, plus two bound variables: a
 * VideoDetail and a Context. The views include a video player, a title and an ellipsizing
 * description, like, collect, comment and share controls with their counters, a product card with
 * cover, title and two prices, a coupon strip, and buy and grabbed buttons. setData and setContext
 * are abstract and left to a subclass, while getData and getContext return whatever was last
 * stored. The inflate methods build the layout and return the concrete binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemBlogVideoDetailBinding extends ViewDataBinding {
    /**
     * tvBuy and tvGrabbed are both BorderFillTextView fields, so only the field, not the type,
     * tells the two buttons apart.
     */
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillTextView tvBuy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final android.widget.ImageView close;
    /**
     * collect and likeView share the LikeView type, and each count is kept in its own text view,
     * tvCollectNum and tvLikeNum, apart from the control.
     */
    @NonNull
    public final com.raldavik.raldavik.widget.LikeView collect;
    @NonNull
    public final android.widget.TextView tvCollectNum;
    /**
     * comment and share are LinearLayout containers rather than single views; their counts are
     * held in tvCommentNum and tvShareNum.
     */
    @NonNull
    public final android.widget.LinearLayout comment;
    @NonNull
    public final android.widget.TextView tvCommentNum;
    @NonNull
    public final android.widget.TextView tvCouponCode;
    @NonNull
    public final android.widget.TextView tvCoupon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoupon;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivProductCover;
    /**
     * tvProductPrice and tvOriginalPrice are separate plain text views, and this class binds no
     * value to either.
     */
    @NonNull
    public final android.widget.TextView tvProductPrice;
    @NonNull
    public final com.raldavik.raldavik.widget.EllipsizeTextView desc;
    @NonNull
    public final com.raldavik.raldavik.widget.VideoPlayerView videoPlayer;
    @NonNull
    public final android.widget.ImageView ivCoupon;
    @NonNull
    public final android.widget.TextView tvRelation;
    @NonNull
    public final com.raldavik.raldavik.widget.LikeView likeView;
    @NonNull
    public final android.widget.TextView tvLikeNum;
    @NonNull
    public final android.widget.LinearLayout llEdComment;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProduct;
    @NonNull
    public final android.widget.TextView tvProductTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView tvCouponScope;
    @NonNull
    public final android.widget.LinearLayout share;
    @NonNull
    public final android.widget.TextView tvShareNum;
    @NonNull
    public final com.raldavik.raldavik.widget.BorderFillTextView tvGrabbed;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Holds the video shown in the row; getData returns it as is, and it is null until setData
     * runs.
     */
    @Bindable
    protected com.raldavik.raldavik.data.bean.response.VideoDetail mData;

    /**
     * Holds a Context supplied by the caller through setContext, kept apart from the root view's
     * own context; it is null until set.
     */
    @Bindable
    protected android.content.Context mContext;

    /**
     * Stores each argument in the field of the same name. Because many arguments are TextViews or
     * LinearLayouts, passing them out of order still compiles but wires the wrong views, so a
     * subclass must keep this exact order.
     */
    protected ItemBlogVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.raldavik.raldavik.widget.BorderFillTextView tvBuy,
            androidx.constraintlayout.widget.ConstraintLayout clBottom,
            androidx.constraintlayout.widget.ConstraintLayout clInfo,
            android.widget.ImageView close,
            com.raldavik.raldavik.widget.LikeView collect,
            android.widget.TextView tvCollectNum,
            android.widget.LinearLayout comment,
            android.widget.TextView tvCommentNum,
            android.widget.TextView tvCouponCode,
            android.widget.TextView tvCoupon,
            androidx.constraintlayout.widget.ConstraintLayout clCoupon,
            com.makeramen.roundedimageview.RoundedImageView ivProductCover,
            android.widget.TextView tvProductPrice,
            com.raldavik.raldavik.widget.EllipsizeTextView desc,
            com.raldavik.raldavik.widget.VideoPlayerView videoPlayer,
            android.widget.ImageView ivCoupon,
            android.widget.TextView tvRelation,
            com.raldavik.raldavik.widget.LikeView likeView,
            android.widget.TextView tvLikeNum,
            android.widget.LinearLayout llEdComment,
            android.widget.LinearLayout llRight,
            android.widget.TextView tvOriginalPrice,
            androidx.constraintlayout.widget.ConstraintLayout clProduct,
            android.widget.TextView tvProductTitle,
            androidx.constraintlayout.widget.ConstraintLayout clRoot,
            android.widget.TextView tvCouponScope,
            android.widget.LinearLayout share,
            android.widget.TextView tvShareNum,
            com.raldavik.raldavik.widget.BorderFillTextView tvGrabbed,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBuy = tvBuy;
        this.clBottom = clBottom;
        this.clInfo = clInfo;
        this.close = close;
        this.collect = collect;
        this.tvCollectNum = tvCollectNum;
        this.comment = comment;
        this.tvCommentNum = tvCommentNum;
        this.tvCouponCode = tvCouponCode;
        this.tvCoupon = tvCoupon;
        this.clCoupon = clCoupon;
        this.ivProductCover = ivProductCover;
        this.tvProductPrice = tvProductPrice;
        this.desc = desc;
        this.videoPlayer = videoPlayer;
        this.ivCoupon = ivCoupon;
        this.tvRelation = tvRelation;
        this.likeView = likeView;
        this.tvLikeNum = tvLikeNum;
        this.llEdComment = llEdComment;
        this.llRight = llRight;
        this.tvOriginalPrice = tvOriginalPrice;
        this.clProduct = clProduct;
        this.tvProductTitle = tvProductTitle;
        this.clRoot = clRoot;
        this.tvCouponScope = tvCouponScope;
        this.share = share;
        this.tvShareNum = tvShareNum;
        this.tvGrabbed = tvGrabbed;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so storing the value and scheduling the views to refresh is left to the subclass.
     */
    public abstract void setData(@Nullable com.raldavik.raldavik.data.bean.response.VideoDetail data);

    @Nullable
    public com.raldavik.raldavik.data.bean.response.VideoDetail getData() {
        return mData;
    }

    /**
     * Also abstract; getContext only returns what the subclass stored in mContext.
     */
    public abstract void setContext(@Nullable android.content.Context context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemBlogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlogVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemBlogVideoDetailBinding>inflateInternal(inflater, R.layout.item_blog_video_detail, null, false, component);
    }
}
