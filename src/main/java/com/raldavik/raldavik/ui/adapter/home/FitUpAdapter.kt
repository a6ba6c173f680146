/*
 * Renders a fit-up page as a list, one row per block, picking a layout from the block's type
 * string and binding it from the block's attribute list. The layout resource id doubles as the
 * view type: getDefItemViewType picks it and onCreateDefViewHolder inflates it with data binding,
 * so convert tells rows apart by binding class. Nested lists get new adapters on every bind.
 * Add-to-cart taps, topic switches and end-of-strip scrolls in the blog video row go to listeners
 * the screen sets.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.FitUpBlock
import com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute
import com.raldavik.raldavik.data.bean.response.Link
import com.raldavik.raldavik.databinding.ItemFitUpBlogVideoBinding
import com.raldavik.raldavik.databinding.ItemFitUpCarouselImageBinding
import com.raldavik.raldavik.databinding.ItemFitUpImageTextNavigationBinding
import com.raldavik.raldavik.databinding.ItemFitUpNoticeBinding
import com.raldavik.raldavik.databinding.ItemFitUpPhotoBinding
import com.raldavik.raldavik.databinding.ItemFitUpProductListBinding
import com.raldavik.raldavik.databinding.ItemFitUpTextBinding
import com.raldavik.raldavik.databinding.ItemFitUpTitleBinding
import com.raldavik.raldavik.databinding.ItemFitUpUnexpectedBinding
import com.raldavik.raldavik.databinding.ItemFitUpVideoBinding
import com.raldavik.raldavik.ext.fullUrl
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.ui.adapter.reusable.ImageBannerAdapter
import com.zhpan.bannerview.BannerViewPager

/**
 * The blocks of a fit-up page, one row each, laid out by the block type. Blocks of an unknown
 * type show a placeholder row.
 */
class FitUpAdapter(@Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager) :
    BaseQuickAdapter<FitUpBlock, BaseDataBindingHolder<ViewDataBinding>>(0) {

    /**
     * Receives the three add-to-cart values from the nested product list, forwarded in the order
     * that list gives them.
     */
    private var onAddCart: ((productId: String, isBatch: Boolean, autoPurchase: Int) -> Unit)? = null
    /**
     * Gets the new topic, the block's blogVideoIdList and the row position.
     */
    private var onTopicSelected: ((BlogVideoTopic, List<Int>?, Int) -> Unit)? = null
    /**
     * Gets the id of the topic selected at bind time, or null when the block has no topics.
     */
    private var onVideoLoadMore: ((Int?) -> Unit)? = null

    fun setOnAddCartListener(listener: (productId: String, isBatch: Boolean, autoPurchase: Int) -> Unit) {
        onAddCart = listener
    }

    fun setOnTopicSelectedListener(listener: (topic: BlogVideoTopic, brandIds: List<Int>?, position: Int) -> Unit) {
        onTopicSelected = listener
    }

    fun setOnVideoLoadMoreListener(listener: (topicId: Int?) -> Unit) {
        onVideoLoadMore = listener
    }

    /**
     * "poster" and "image_carousel" share the carousel layout. Any other unlisted string gets the
     * placeholder layout, e.g. type "map" shows a row reading "map".
     */
    override fun getDefItemViewType(position: Int) = when (data[position].type) {
        "poster", "image_carousel" -> R.layout.item_fit_up_carousel_image
        "product_list" -> R.layout.item_fit_up_product_list
        "blog_video" -> R.layout.item_fit_up_blog_video
        "image_text_navigation" -> R.layout.item_fit_up_image_text_navigation
        "photo" -> R.layout.item_fit_up_photo
        "notice" -> R.layout.item_fit_up_notice
        "video" -> R.layout.item_fit_up_video
        "title" -> R.layout.item_fit_up_title
        "text" -> R.layout.item_fit_up_text
        "divider" -> R.layout.item_fit_up_divider
        else -> R.layout.item_fit_up_unexpected
    }

    /**
     * The viewType is itself a layout id and is inflated directly, which is why the super
     * constructor gets 0 as its layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        BaseDataBindingHolder<ViewDataBinding>(DataBindingUtil.inflate<ViewDataBinding>(
            android.view.LayoutInflater.from(parent.context), viewType, parent, false
        ).root)

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: FitUpBlock) {
        // A null attribute list becomes empty, so each branch below reads an empty list, not null.
        val attributes = item.attribute.orEmpty()
        // A binding matching none of these branches, such as the divider's, is left as inflated.
        when (val binding = holder.dataBinding) {
            is ItemFitUpCarouselImageBinding -> {
                // The cast lets create take pairs of full image URL and link, one pair per
                // attribute.
                @Suppress("UNCHECKED_CAST")
                (binding.banner as BannerViewPager<Pair<String, Link?>>)
                    .setAdapter(ImageBannerAdapter(context))
                    .create(attributes.map { fullUrl(it.image) to it.link })
            }
            is ItemFitUpProductListBinding -> {
                binding.tvTitle.text = attributes.firstOrNull()?.title
                // Opens the full list with the title text as shown and the block id.
                binding.tvMore.onClick { SeeAllProductsActivity.start(context, binding.tvTitle.text.toString(), item.id) }
                binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The strip scrolls horizontally, and a product tap opens its detail page.
                binding.recyclerView.adapter = ProductListAdapter("scroll", discountTagType = null).apply {
                    itemClickListener = { ProductDetailActivity.start(context, it.id) }
                    addToCartListener = { sku, isShowOptionDialog, minNum -> onAddCart?.invoke(sku, isShowOptionDialog, minNum) }
                    setList(item.products)
                }
            }
            is ItemFitUpBlogVideoBinding -> bindBlogVideos(binding, item, holder.layoutPosition)
            is ItemFitUpImageTextNavigationBinding -> binding.recyclerView.adapter =
                FitUpImageTextNavigationAdapter(true, null, null).apply { setList(attributes) }
            is ItemFitUpPhotoBinding -> {
                binding.tvTitle.setVisible(false)
                binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The "view all" entry leads the strip; FitUpPhotoAdapter leaves it out of the photo list.
                binding.recyclerView.adapter = FitUpPhotoAdapter().apply {
                    // e.g. three photo attributes give a strip of four entries.
                    setList(listOf(FitUpBlockAttribute(type = 321)) + attributes)
                }
            }
            is ItemFitUpNoticeBinding -> binding.tvNotice.text = attributes.mapNotNull { it.title }.joinToString("    ")
            is ItemFitUpVideoBinding -> binding.videoPlayer.setUp(fullUrl(attributes.firstOrNull()?.image), true, null)
            is ItemFitUpTitleBinding -> {
                binding.tvTitle.text = attributes.firstOrNull()?.title
                // The more link shows and works only when the first attribute has a link.
                binding.tvMore.setVisible(attributes.firstOrNull()?.link != null)
                binding.tvMore.onClick { attributes.firstOrNull()?.link?.jump(context) }
            }
            is ItemFitUpTextBinding -> binding.tvText.text = attributes.firstOrNull()?.title
            is ItemFitUpUnexpectedBinding -> binding.tvUnexpected.text = item.type
        }
    }

    /** The title shows the chosen topic; a tap on it moves to the next one. */
    private fun bindBlogVideos(binding: ItemFitUpBlogVideoBinding, item: FitUpBlock, position: Int) {
        val topics = item.blogVideoTopics.orEmpty()
        // Index of the first topic flagged selected, or 0 when none is; with no topics the title
        // is null.
        val selected = topics.indexOfFirst { it.selected }.coerceAtLeast(0)
        binding.tvTitle.text = topics.getOrNull(selected)?.name
        binding.tvTitle.onClick {
            if (topics.isEmpty()) return@onClick
            // Wraps to the first topic, e.g. three topics with index 2 selected give (2 + 1) % 3 =
            // 0.
            val next = (selected + 1) % topics.size
            // Only the flags change here. The row keeps its old title until it is bound again,
            // when selected is read anew.
            topics.forEachIndexed { i, topic -> topic.selected = i == next }
            onTopicSelected?.invoke(topics[next], item.blogVideoIdList, position)
        }
        binding.rvBlogVideo.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The nested adapter is tagged with this class's name, which it sends with its like
        // events.
        binding.rvBlogVideo.adapter = BlogVideoAdapter(javaClass.name).apply {
            setOnVideoClick {
                // data here is the nested adapter's list, so the count is the number of videos
                // loaded in this strip.
                BlogVideoDetailActivity.launch(context, "HOME", it.id, data.size, item.id, topics.getOrNull(selected)?.id)
            }
            setList(item.blogVideoList)
        }
        // Rows are bound many times, so the old listener is removed first; otherwise one scroll
        // would fire once for each past bind.
        binding.rvBlogVideo.clearOnScrollListeners()
        binding.rvBlogVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires when the strip comes to rest with no room left to scroll right, passing
                // the topic chosen at bind time.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(1)) {
                    onVideoLoadMore?.invoke(topics.getOrNull(selected)?.id)
                }
            }
        })
    }
}
