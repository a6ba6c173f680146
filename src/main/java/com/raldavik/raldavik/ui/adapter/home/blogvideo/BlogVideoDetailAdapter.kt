/*
 * Binds full-screen video pages, each with its own player and like, collect, coupon, product,
 * share and close actions, and passes every tap to the listener set through the matching method.
 * Likes and collects change the item and the counts on screen at once. A like does so only when
 * logged in, and a collect only when its listener answers true. Coupon taps pass the coupon id and
 * row position. The coupon state shown changes only when the row is bound again.
 */
package com.raldavik.raldavik.ui.adapter.home.blogvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.databinding.ItemBlogVideoDetailBinding
import com.raldavik.raldavik.ext.fullUrl
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.LoginStatusManager

/** Full-screen video pages; the player of each page is tagged so the activity finds the playing one. */
class BlogVideoDetailAdapter :
    BaseQuickAdapter<VideoDetail, BaseDataBindingHolder<ItemBlogVideoDetailBinding>>(R.layout.item_blog_video_detail) {

    private var onRelated: ((VideoDetail) -> Unit)? = null
    private var onCouponInside: ((Int) -> Unit)? = null
    private var onComment: ((VideoDetail) -> Unit)? = null
    private var onReply: ((VideoDetail) -> Unit)? = null
    private var onLike: ((Int) -> Unit)? = null
    /** Answers whether the collect was sent, so a logged-out tap changes nothing. */
    private var onCollect: ((Int) -> Boolean)? = null
    private var onShare: ((VideoDetail) -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onProduct: ((String) -> Unit)? = null
    private var onGetCoupon: ((id: Int, position: Int) -> Unit)? = null

    fun onItemRelatedBtnClick(listener: (VideoDetail) -> Unit) { onRelated = listener }
    fun onCouponInsideClick(listener: (Int) -> Unit) { onCouponInside = listener }
    fun onItemCommentBtnClick(listener: (VideoDetail) -> Unit) { onComment = listener }
    fun onItemReplyCommentClick(listener: (VideoDetail) -> Unit) { onReply = listener }
    fun onItemLikeBtnClick(listener: (Int) -> Unit) { onLike = listener }
    fun onItemCollectBtnClick(listener: (Int) -> Boolean) { onCollect = listener }
    fun onItemShareBtnClick(listener: (VideoDetail) -> Unit) { onShare = listener }
    fun onItemCloseBtnClick(listener: () -> Unit) { onClose = listener }
    fun onCouponVideoProductClick(listener: (String) -> Unit) { onProduct = listener }
    fun onGetVideoCoupon(listener: (id: Int, position: Int) -> Unit) { onGetCoupon = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemBlogVideoDetailBinding>, item: VideoDetail) {
        // A page whose binding is null is left blank.
        val binding = holder.dataBinding ?: return
        binding.setData(item)
        binding.setContext(context)
        // Every page gets the same tag; the position, taken at bind time, is what tells pages
        // apart.
        binding.videoPlayer.playTag = "BlogVideoDetailAdapter"
        binding.videoPlayer.playPosition = holder.layoutPosition
        binding.videoPlayer.setUp(fullUrl(item.video), true, item.title)
        binding.likeView.setLiked(item.isLike == 1)
        binding.tvLikeNum.text = item.like.toString()
        // The comment count is set only at bind; no tap here changes it.
        binding.tvCommentNum.text = item.commentCount.toString()
        binding.tvRelation.onClick { onRelated?.invoke(item) }
        // The coupon area reports only the row position, not the coupon.
        binding.clCoupon.onClick { onCouponInside?.invoke(holder.layoutPosition) }
        binding.comment.onClick { onComment?.invoke(item) }
        binding.llEdComment.onClick { onReply?.invoke(item) }
        binding.likeView.onClick {
            // the page's listener sends the like only when logged in, and opens the login page otherwise
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                // e.g. logged in with isLike 0 and 5 likes, a tap shows liked and 6.
                item.isLike = 1 - item.isLike
                if (item.isLike == 1) item.like++ else item.like--
                binding.likeView.setLiked(item.isLike == 1)
                binding.tvLikeNum.text = item.like.toString()
            }
            // Called with the position whether or not the like changed on screen.
            onLike?.invoke(holder.layoutPosition)
        }
        binding.collect.setLiked(item.isCollect == 1)
        binding.collect.onClick {
            // With no listener set the result is null, so the tap changes nothing. On true,
            // isCollect 1 with 8 collects becomes 0 with 7.
            if (onCollect?.invoke(holder.layoutPosition) != true) return@onClick
            item.isCollect = 1 - item.isCollect
            if (item.isCollect == 1) item.collect++ else item.collect--
            binding.collect.setLiked(item.isCollect == 1)
            binding.tvCollectNum.text = item.collect.toString()
        }
        binding.share.onClick { onShare?.invoke(item) }
        binding.close.onClick { onClose?.invoke() }
        // A page without a product ignores the tap; otherwise the product id goes out.
        binding.clProduct.onClick { item.product?.let { onProduct?.invoke(it.id) } }
        binding.tvGrabbed.setText(if (item.coupon?.grabbed == true) R.string.ap_coupon_claimed else R.string.ap_coupon_claim)
        // A grabbed coupon disables the button, and the click checks grabbed as well.
        binding.tvGrabbed.isEnabled = item.coupon?.grabbed != true
        binding.tvGrabbed.onClick {
            // The coupon is not marked grabbed here, so the button changes only when the row is
            // bound again.
            item.coupon?.takeUnless { it.grabbed }?.let { onGetCoupon?.invoke(it.id, holder.layoutPosition) }
        }
    }
}
