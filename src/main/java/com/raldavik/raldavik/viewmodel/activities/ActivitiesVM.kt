package com.raldavik.raldavik.viewmodel.activities

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.data.bean.response.ActivitiesCategory
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.TypeValue
import com.raldavik.raldavik.ext.toCompletable
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Activity (promotion) categories, their sort options and lists, and the like switch. */
class ActivitiesVM(private val api: ShopApi) : BaseViewModel() {
    val categories = MutableLiveData<List<ActivitiesCategory>>()
    val message = MutableLiveData<String>()
    val typeList = MutableLiveData<List<TypeValue>>()
    val activitiesList = MutableLiveData<List<Activities>>()
    val moreActivitiesList = MutableLiveData<List<Activities>>()

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onSuccess: (T?) -> Unit) {
        source.toObservable().subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) = addDisposable(d)

            override fun onSuccess(data: T?) = onSuccess(data)

            override fun onError(apiErrorModel: ApiErrorModel) {
                message.value = apiErrorModel.message
            }
        })
    }

    /** The recommended activities come first, as their own tab. */
    fun loadCategories(recommendText: String) = call(api.getActivityCategories()) {
        categories.value = listOf(ActivitiesCategory(0, recommendText, 1)) + it.orEmpty()
    }

    fun fetchTypeList() = call(api.getActivitySortOptions()) { typeList.value = it.orEmpty() }

    fun fetchActivities(
        orderBy: String, isRecommend: Int, categoryId: Int,
        startsAt: String?, endsAt: String?, activityAt: String?
    ) = call(
        api.fetchActivitiesList(
            orderBy, 0, PAGE_SIZE,
            isRecommend.takeIf { it == 1 }, categoryId.takeIf { isRecommend != 1 },
            startsAt, endsAt, activityAt
        )
    ) { activitiesList.value = it?.list.orEmpty() }

    fun toggleLike(activities: Activities) {
        addDisposable(api.likeActivity(activities.id).toCompletable()
            .subscribe({}, { message.value = ApiCallback.toErrorModel(it).message }))
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
