package homerepo

import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable
import io.reactivex.Observable

/**
 * The videos a fit-up block names by id, optionally within one topic.
 */
class BlogVideoRepository : BaseRepository() {
    fun getBlogVideos(ids: List<Int>, topicId: Int? = null): Observable<ResponseWrapper<List<BlogVideo>>> {
        return api.getAppointedPodcasts(ids, topicId).toObservable()
    }
}
