/*
 * Loads blog video data for the home screens and publishes each result to its own LiveData. Nearly
 * every request goes through call, which registers the subscription with addDisposable, can switch
 * loading on and off, and turns a failure into errorMessage. The topic pages keep two pieces of
 * state: the topic filter and the skip offset. refresh resets both, and loadMore continues from
 * them. The detail loaders fill the private videos list, and the like, collect and coupon actions
 * then look a video up in that list by its pager position.
 */
package com.raldavik.raldavik.viewmodel.home

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.CommentRequest
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.BlogVideoDetail
import com.raldavik.raldavik.data.bean.response.BlogVideoRelation
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.Comment
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.ext.toCompletable
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import homerepo.BlogVideoRepository
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Blog videos: topic pages, the full-screen feed and its likes/shares, comments and related
 * products. Lists are paged by the skip the server hands back.
 */
class BlogVideoVM(private val repo: BlogVideoRepository) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    val topicList = MutableLiveData<List<BlogVideoTopic>>()
    val refreshList = MutableLiveData<List<BlogVideo>>()
    val loadMoreList = MutableLiveData<List<BlogVideo>>()
    val blogVideos = MutableLiveData<List<BlogVideo>>()
    val blogVideoDetail = MutableLiveData<BlogVideoDetail>()

    val comments = MutableLiveData<List<Comment>>()
    val moreComments = MutableLiveData<List<Comment>>()
    val commentCount = MutableLiveData<Int>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>()
    val newComment = MutableLiveData<Comment>()
    val deleteSuccess = MutableLiveData<Boolean>()
    val relatedItems = MutableLiveData<List<Product>>()

    private var topicId: Int? = null
    private var skip = 0
    private var hasMore = true
    /** The feed in adapter order: the videos before the opened one, it, then the following ones. */
    private val videos = mutableListOf<VideoDetail>()

    /**
     * Every request here has the same shape. toObservable unwraps the response wrapper, and the
     * subscription joins the view model's disposables. Only a success reaches onSuccess, and its
     * data may be null. Passing showLoading as false keeps the spinner off, as the topic and
     * detail loads do.
     */
    private fun <T> call(source: Observable<ResponseWrapper<T>>, showLoading: Boolean = true, onSuccess: (T?) -> Unit) {
        source.toObservable().subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                if (showLoading) loading.value = true
            }

            override fun onSuccess(data: T?) {
                if (showLoading) loading.value = false
                onSuccess(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                if (showLoading) loading.value = false
                errorMessage.value = apiErrorModel.message
            }
        })
    }

    /**
     * The recommend entry gets id 0. refresh and loadBlogVideos turn 0 into a null topic, so
     * choosing this entry asks for videos with no topic filter.
     */
    fun loadTopics(recommendText: String) = call(repo.api.getPodcastTopics(), false) {
        // The first page shows every topic's videos under the recommend title.
        topicList.value = listOf(BlogVideoTopic(0, recommendText)) + it.orEmpty()
    }

    fun refresh(topicId: Int?) {
        // Topic 0 and null both mean no filter. The value is kept so that loadMore with no
        // argument pages the same topic.
        this.topicId = topicId?.takeIf { it != 0 }
        call(repo.api.getPodcasts(this.topicId, PAGE_SIZE, 0)) {
            // The skip the server returns is the offset the next loadMore asks from. Paging goes
            // on while skip is below count: a page answering skip 15 of count 40 keeps hasMore
            // true, and one answering 45 of 40 ends it. A null page resets skip to 0 and stops
            // paging.
            skip = it?.skip ?: 0
            hasMore = it != null && it.skip < it.count
            refreshList.value = it?.list.orEmpty()
        }
    }

    fun loadMore(topicId: Int? = this.topicId) {
        // Once the last page has come back, nothing more is requested until refresh sets hasMore
        // again.
        if (!hasMore) return
        call(repo.api.getPodcasts(topicId, PAGE_SIZE, skip)) {
            // A null page keeps the old offset but still ends paging.
            skip = it?.skip ?: skip
            hasMore = it != null && it.skip < it.count
            loadMoreList.value = it?.list.orEmpty()
        }
    }

    /**
     * As in refresh, topic 0 is sent as no topic.
     */
    fun loadBlogVideos(ids: List<Int>, topicId: Int?) =
        call(repo.getBlogVideos(ids, topicId?.takeIf { it != 0 })) { blogVideos.value = it.orEmpty() }

    fun likeVideo(videoId: Int) {
        // Only failures are reported. A success changes no LiveData here.
        addDisposable(repo.api.likePodcast(videoId).toCompletable()
            .subscribe({}, { errorMessage.value = ApiCallback.toErrorModel(it).message }))
    }

    fun toggleLike(position: Int) {
        // The position is an index into videos as showDetail filled it. A position outside that
        // list does nothing.
        videos.getOrNull(position)?.let { likeVideo(it.id) }
    }

    fun toggleCollect(position: Int) {
        videos.getOrNull(position)?.let {
            addDisposable(repo.api.collectPodcast(it.id).toCompletable()
                .subscribe({}, { e -> errorMessage.value = ApiCallback.toErrorModel(e).message }))
        }
    }

    /** The coupon shown inside the video at the position, for the page to offer it. */
    val clickedCoupon = MutableLiveData<Coupon>()

    fun handleCouponClick(position: Int) {
        // A video without a coupon, or a position outside the list, emits nothing.
        videos.getOrNull(position)?.coupon?.let { clickedCoupon.value = it }
    }

    fun recordShare(videoId: Int) {
        // Both success and failure are ignored, so a lost share count never reaches the user.
        addDisposable(repo.api.sharePodcast(videoId).toCompletable().subscribe({}, {}))
    }

    private fun showDetail(source: Observable<ResponseWrapper<BlogVideoDetail>>) = call(source, false) {
        // A null detail leaves the previous feed and blogVideoDetail untouched.
        it ?: return@call
        videos.clear()
        // pre, the opened video and next are joined in that order, so pager position p is
        // videos[p]. For example, with two earlier videos the opened one sits at position 2.
        videos.addAll(it.pre + it.podcast + it.next)
        blogVideoDetail.value = it
    }

    fun fetchHomeVideos(id: Int, blockId: Int, topicId: Int, size: Int) =
        showDetail(repo.api.getPodcastDetails(id, blockId, topicId.takeIf { it != 0 }, size))

    fun fetchLikedVideos(id: Int, size: Int) = showDetail(repo.api.getLikedPodcastDetail(id, size))

    fun fetchFavoriteVideos(id: Int, size: Int) = showDetail(repo.api.getCollectedPodcastDetail(id, size))

    fun fetchMenuVideos(id: Int, topicId: Int, size: Int) =
        showDetail(repo.api.getPodcastDetailByTopic(id, topicId.takeIf { it != 0 }, size))

    /**
     * Asks for the opened video with no topic and a size of 0.
     */
    fun fetchSearchVideos(id: Int) = showDetail(repo.api.getPodcastDetailByTopic(id, null, 0))

    fun loadComments(videoId: Int) = call(repo.api.getPodcastComments(videoId, PAGE_SIZE, 0)) {
        // A null page is replaced by an empty PaginationData, whose default values still set the
        // count, load-more and empty flags.
        val page = it ?: PaginationData()
        commentCount.value = page.count
        // More comments can be loaded while the returned skip is below count.
        enableLoadMore.value = page.skip < page.count
        showEmpty.value = page.list.isEmpty()
        comments.value = page.list
    }

    fun postComment(videoId: Int, content: String) = call(repo.api.commentPodcast(videoId, CommentRequest(content))) {
        it ?: return@call
        // The count is raised locally rather than reloaded. A count not yet loaded counts as 0, so
        // the first comment shows 1.
        commentCount.value = (commentCount.value ?: 0) + 1
        showEmpty.value = false
        newComment.value = it
    }

    fun deleteComment(id: Int) = call(repo.api.destroyPodcastComment(id)) { deleteSuccess.value = true }

    fun fetchRelatedItems(videoId: Int) =
        call(repo.api.getPodcastRelations(videoId)) { relatedItems.value = it.orEmpty().flatMap(BlogVideoRelation::products) }

    private companion object {
        const val PAGE_SIZE = 15
    }
}
