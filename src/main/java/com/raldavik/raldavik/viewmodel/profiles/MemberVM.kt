/*
 * Fetches member levels, a level's detail, points rules and points records from MemberApi. All
 * requests go through call, which toggles loading, hands the disposable to the base class and
 * posts failures to toastMessage. Records are paged by one skip counter shared by loadPoints and
 * refreshButton: the answer's skip becomes the next start, and resetPage sets it back to zero.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import app.api.MemberApi
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.data.bean.response.MemberDetail
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Membership levels and one level's detail; the points records, paged by the more button, and the
 * points rules.
 */
class MemberVM(private val memberApi: MemberApi) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String?>()
    val memberCentre = MutableLiveData<List<MemberCentre>>()
    val memberDetail = MutableLiveData<MemberDetail>()
    val records = MutableLiveData<List<PointRecord>>()
    val recordList = MutableLiveData<List<PointRecord>>()
    val buttonState = MutableLiveData<Boolean>()
    val rules = MutableLiveData<List<PointsRule>>()

    /**
     * Start of the next records page, taken from each answer.
     */
    private var skip = 0

    fun loadMemberData() {
        call(memberApi.getMemberCentre()) { memberCentre.value = it.orEmpty() }
    }

    fun loadMember(id: String) {
        call(memberApi.getMemberDetail(id)) { detail -> detail?.let { memberDetail.value = it } }
    }

    fun resetPage() {
        skip = 0
    }

    fun loadPoints() {
        call(memberApi.getPointsRules()) { rules.value = it.orEmpty() }
        // Rules and records are requested side by side, and the records start from the current
        // skip, so resetPage has to come first for the first page.
        loadRecords(records)
    }

    fun refreshButton() {
        loadRecords(recordList)
    }

    private fun loadRecords(target: MutableLiveData<List<PointRecord>>) {
        call(memberApi.getPointRecords(skip, PAGE_SIZE)) { page ->
            page ?: return@call
            skip = page.skip
            // More pages remain while the answer's skip is below its count: skip 15 of count 40
            // shows the button, skip 40 of count 40 hides it.
            buttonState.value = page.skip < page.count
            target.value = page.list
        }
    }

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onData: (T?) -> Unit) {
        source.subscribe(object : ApiCallback<T>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                loading.value = true
            }

            override fun onSuccess(data: T?) {
                loading.value = false
                onData(data)
            }

            override fun onError(apiErrorModel: ApiErrorModel) {
                loading.value = false
                toastMessage.value = apiErrorModel.message
            }
        })
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
