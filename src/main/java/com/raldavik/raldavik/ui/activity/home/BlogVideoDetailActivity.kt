/*
 * Shows a vertically swiped feed of blog videos inside a ViewPager2, with pages drawn by
 * BlogVideoDetailAdapter and data fetched by the BlogVideoVM call picked from the launch source.
 * launch packs source, id, size, blockId and topicId into intent extras. handleIntentAction reads
 * them back on first load, on retry and on every RxBus code 12 event. The detail observer rebuilds
 * the list as the current podcast plus the next items, starts page 0 after a delay, then inserts
 * the previous items at the front. playingPosition follows page selection and drives pause, resume
 * and release in the lifecycle callbacks; grabbedPosition ties a coupon grab request to the page
 * whose coupon is flagged when the grab succeeds.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.databinding.ActivityBlogVideoDetailBinding
import com.raldavik.raldavik.databinding.ItemBlogVideoDetailBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoDetailAdapter
import com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag
import com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ShareDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager

class BlogVideoDetailActivity : BaseActivity<ActivityBlogVideoDetailBinding>(){

    companion object{
        /**
         * These Intent extension properties are private, so callers can set the extras only
         * through launch; the activity reads them back from its own intent.
         */
        private var Intent.id by IntExtraDelegate()
        private var Intent.blockId by IntExtraDelegate()
        private var Intent.topicId by IntExtraDelegate()
        private var Intent.size by IntExtraDelegate()
        private var Intent.source by IntentExtraDelegate()

        /**
         * Null size becomes 1 and null blockId or topicId become 0, so readers always get an Int;
         * e.g. launch(ctx, "LIKE", 7) stores id 7, size 1, blockId 0, topicId 0.
         */
        fun launch(
            context: Context, source: String, id: Int,
            size: Int? = null, blockId: Int? = null, topicId: Int? = null
        ) {
            val intent = Intent(context, BlogVideoDetailActivity::class.java).also {
                it.source = source
                it.id = id
                it.size = size ?: 1
                it.blockId = blockId ?: 0
                it.topicId = topicId ?: 0
            }
            context.startActivity(intent)
        }
    }

    // 正在播放的位置
    private var playingPosition: Int? = null
    // 抢到的位置
    private var grabbedPosition: Int? = null

    private val couponVM: MyCouponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.myCouponVMFactory()).get(MyCouponVM::class.java)
    }

    val blogVM by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory()).get(BlogVideoVM::class.java)
    }

    /**
     * Wires every item callback. Reply, like, collect and coupon grab check login first and open
     * LoginActivity when logged out; related items, comment list and share do not check.
     */
    private val blogVideoAdapter by lazy {
        BlogVideoDetailAdapter().also {
            // 设置关联商品点击
            it.onItemRelatedBtnClick {
                RelatedItemDialogFrag.newInstance(it.id)
                    .show(supportFragmentManager, "")
            }
            // Forwards only the adapter position, with no login check.
            it.onCouponInsideClick { position ->
                blogVM.handleCouponClick(position)
            }
            // 设置评论
            it.onItemCommentBtnClick {
                CommentDialogFrag.newInstance(it.id, false)
                    .show(supportFragmentManager, "")
            }
            // 设置回复
            it.onItemReplyCommentClick {
                if (LoginStatusManager.getInstance().isLoggedIn()) {
                    CommentDialogFrag.newInstance(it.id, true)
                        .show(supportFragmentManager, "")
                } else {
                    navigateToLogin()
                }
            }
            // 设置喜欢
            it.onItemLikeBtnClick { position ->
                if (LoginStatusManager.getInstance().isLoggedIn()) {
                    blogVM.toggleLike(position)
                } else {
                    navigateToLogin()
                }
            }
            it.onItemCollectBtnClick { position ->
                LoginStatusManager.getInstance().isLoggedIn().also { loggedIn ->
                    if (loggedIn) blogVM.toggleCollect(position) else navigateToLogin()
                }
            }
            // 设置分享
            it.onItemShareBtnClick {
                // The share is recorded before the dialog opens, and the share URL is built from
                // the blockId, topicId and source this activity was launched with.
                blogVM.recordShare(it.id)
                ShareDialog(this,
                    it.title,
                    it.generateBlogVideoShareUrl(
                        intent.blockId,
                        intent.topicId,
                        intent.source
                    ),
                    it.cover
                ).show()
            }
            it.onItemCloseBtnClick {
                finish()
            }
            it.onCouponVideoProductClick { productId ->
                ProductDetailActivity.launch(this, productId)
            }
            it.onGetVideoCoupon { id, position ->
                if (LoginStatusManager.getInstance().isLoggedIn()) {
                    // Stored before the request so the grabSuccess observer knows which page's
                    // coupon to flag; a second grab made before the first answers overwrites it.
                    grabbedPosition = position
                    couponVM.grabCoupon(id)
                } else {
                    navigateToLogin()
                }
            }
        }
    }
    /**
     * Backing list, cleared and refilled on each detail emission before it is handed to the
     * adapter.
     */
    private val videoList = mutableListOf<VideoDetail>()

    override fun setEvent() {

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                playingPosition = position
                // the player is bound to another page of this adapter, play the selected one
                val playPosition = GSYVideoManager.instance().playPosition
                // Switches playback only when the shared player is already playing a page tagged
                // by this adapter and a different page is selected; e.g. playing 0, swipe to 1: 0
                // >= 0, tag matches, 1 != 0, so page 1 starts. If nothing is playing (negative
                // position), a swipe starts no video.
                if (playPosition >= 0 && GSYVideoManager.instance().playTag == "BlogVideoDetailAdapter" && position != playPosition) {
                    playVideoAt(position)
                }
            }
        })

        // Shows the loading view again and repeats the same request; the error layout stays until
        // new data arrives and hides it.
        binding.btnRetry.onClick {
            visible(binding.loadingView)
            handleIntentAction()
        }

        binding.ivBack.onClick {
            finish()
        }
    }

    override fun loadData() {
        handleIntentAction()
    }

    private fun handleIntentAction() {
        // LIKE and FAVORITE ignore blockId and topicId, and SEARCH sends only the id. An unknown
        // source makes no request, so neither the detail observer nor the error observer ever
        // fires.
        when (intent.source) {
            "HOME" -> {
                blogVM.fetchHomeVideos(
                    intent.id,
                    intent.blockId,
                    intent.topicId,
                    intent.size
                )
            }
            "LIKE" -> {
                blogVM.fetchLikedVideos(
                    intent.id,
                    intent.size
                )
            }
            "FAVORITE" -> {
                blogVM.fetchFavoriteVideos(
                    intent.id,
                    intent.size
                )
            }
            "MENU_VIDEO" -> {
                blogVM.fetchMenuVideos(
                    intent.id,
                    intent.topicId,
                    intent.size
                )
            }
            "SEARCH" -> {
                blogVM.fetchSearchVideos(
                    intent.id
                )
            }
            else -> {

            }
        }
    }

    private fun playVideoAt(position: Int) {
        // Returns silently when page position has no attached holder yet, for example before
        // layout.
        val vh = getViewHolderAt(position) ?: return
        vh.dataBinding?.videoPlayer?.startPlayLogic()
        // For logged-out users the heart is forced to unliked whenever a page starts playing.
        if (!LoginStatusManager.getInstance().isLoggedIn()) {
            vh.dataBinding?.likeView?.setLiked(false)
        }
    }

    private fun getViewHolderAt(position: Int): BaseDataBindingHolder<ItemBlogVideoDetailBinding>? {
        // ViewPager2's first child is its internal RecyclerView. findViewHolderForAdapterPosition
        // returns null for pages not currently laid out, which callers treat as nothing to do.
        val rv = binding.viewPager.getChildAt(0) as RecyclerView
        return rv.findViewHolderForAdapterPosition(position) as? BaseDataBindingHolder<ItemBlogVideoDetailBinding>
    }

    override fun observeData() {
        // The subscription is tied to this activity's lifecycle; each code 12 event refetches with
        // the original extras.
        RxBusProvider.getInstance().bindLifecycle(this)
            .code(12)
            .subscribe {
                handleIntentAction()
            }

        blogVM.blogVideoDetail.observe(this) {
            gone(binding.layoutError)
            videoList.clear()
            videoList.add(it.podcast)
            if (it.next.isNotEmpty()) {
                videoList.addAll(it.next)
            }
            blogVideoAdapter.setList(videoList)
            // The 500 ms delay lets the pager lay out page 0 so playVideoAt finds its holder. The
            // previous items are inserted only afterwards, so they appear above the current video.
            binding.viewPager.postDelayed({
                playVideoAt(0)
                gone(binding.loadingView)
                blogVideoAdapter.addData(0, it.pre)
            }, 500)
            // After the list reset, the last selected page is redrawn so it picks up fresh state
            // such as like or collect changes.
            playingPosition?.let {
                blogVideoAdapter.notifyItemChanged(it)
            }
        }

        // error
        blogVM.errorMessage.observe(this) {
            gone(binding.loadingView)
            visible(binding.layoutError)
        }

        couponVM.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        couponVM.grabSuccess.observe(this) {
            if (it) {
                R.string.coupon_grabbed_successfully.showToast(this)
                grabbedPosition?.let {
                    // Indexes the adapter's data at the stored position; a null coupon skips the
                    // flag but the item is still refreshed.
                    val coupon = (blogVideoAdapter.data[it] as VideoDetail).coupon
                    coupon?.grabbed = true
                    blogVideoAdapter.notifyItemChanged(it)
                }
            }
        }

        couponVM.errorMessage.observe(this) {
            // Only non-null coupon errors are shown as a toast.
            if (it != null) {
                it.showToast(this)
            }
        }
    }

    /**
     * Theme key read by BaseActivity to pick this screen's color treatment.
     */
    override fun getThemeColorKey() = "TRANSPARENT"

    override fun inflateBinding(): ActivityBlogVideoDetailBinding {
        return ActivityBlogVideoDetailBinding.inflate(layoutInflater).also {
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            it.setLifecycleOwner(this)
        }
    }

    override fun initView() {
        // Vertical orientation gives the swipe up and down paging between videos.
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = blogVideoAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the player of the last selected page is released; if its holder is detached,
        // nothing is released here.
        playingPosition?.let {
            getViewHolderAt(it)?.dataBinding?.videoPlayer?.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only the last selected page's player, and only if its view is still attached.
        playingPosition?.let {
            getViewHolderAt(it)?.dataBinding?.videoPlayer?.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        playingPosition?.let { position ->
            getViewHolderAt(position)?.let {
                it.dataBinding?.videoPlayer?.onVideoResume()
                val videoPlayer = it.dataBinding?.videoPlayer
                // After resuming, the start icon is hidden so it does not cover a video that is
                // playing.
                gone(videoPlayer?.startIcon)
            }
        }
    }

    private fun navigateToLogin() {
        LoginActivity.start(this)
    }
}
