/*
 * Fetches paged lists of activities and videos and the list of tab types, each by passing one
 * apiService call through execute, with skip and num forwarded unchanged.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.execute

class ActivityApi : BaseApi() {
    /**
     * 获取活动数据
     */
    fun getActivities(
        skip: Int,
        num: Int
    ): Observable<ResponseWrapper<PaginationData<Activities>>> {
        // The method names differ from the endpoints: this calls getLikedActivities, and getVideos
        // calls getLikedPodcasts.
        return execute(apiService.getLikedActivities(skip, num))
    }

    /**
     * 获取视频列表
     */
    fun getVideos(skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<BlogVideo>>> {
        return execute(apiService.getLikedPodcasts(skip, num))
    }

    fun getActivityTypes(): Observable<ResponseWrapper<List<TypeValue>>> {
        return execute(apiService.getLikeTabs())
    }
}
