package homerepo

import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.CustomDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable
import io.reactivex.Observable

/**
 * The home page's own requests: a custom page by id and the video topics of its video blocks.
 */
class HomeRepository : BaseRepository() {
    fun getBlogVideoTopics(): Observable<ResponseWrapper<List<BlogVideoTopic>>> {
        return api.getPodcastTopics().toObservable()
    }

    fun getCustomDetail(id: String): Observable<ResponseWrapper<CustomDetail>> {
        return api.getCustomPageDetail(id).toObservable()
    }
}
