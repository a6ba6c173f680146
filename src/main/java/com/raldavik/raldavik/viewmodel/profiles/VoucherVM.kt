/*
 * Serves the voucher wallet from ShopApi. refreshVouchers stores the status and pattern and
 * restarts paging. loadMoreVouchers reuses them with the skip of the last answer, and the two fill
 * separate streams while hasMore tracks whether pages remain. Every request goes through call,
 * which toggles loading, hands the disposable to the base class and posts failures to errorMsg.
 */
package com.raldavik.raldavik.viewmodel.profiles

import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.request.RedeemRequest
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.Voucher
import com.raldavik.raldavik.data.bean.response.VoucherCount
import com.raldavik.raldavik.data.bean.response.VoucherDetail
import com.raldavik.raldavik.ext.toObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ShopApi
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The voucher wallet: vouchers by status (and pattern) page by page, their counts, one voucher's
 * code, redeeming some and listing those just redeemed.
 */
class VoucherVM(private val api: ShopApi) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val errorMsg = MutableLiveData<String?>()
    val vouchers = MutableLiveData<List<Voucher>>()
    val moreVouchers = MutableLiveData<List<Voucher>>()
    val hasMore = MutableLiveData<Boolean>()
    val redeemedIds = MutableLiveData<ArrayList<Int>>()
    val voucherDetail = MutableLiveData<VoucherDetail>()
    val voucherList = MutableLiveData<List<Voucher>>()
    val voucherCount = MutableLiveData<VoucherCount>()

    /**
     * Null until refreshVouchers runs; loadMoreVouchers sends whatever was stored last.
     */
    private var status: String? = null
    private var pattern: String? = null
    private var skip = 0

    fun refreshVouchers(status: String, pattern: String? = null) {
        this.status = status
        this.pattern = pattern
        skip = 0
        loadVouchers(vouchers)
    }

    fun loadMoreVouchers() {
        loadVouchers(moreVouchers)
    }

    private fun loadVouchers(target: MutableLiveData<List<Voucher>>) {
        call(api.getVouchers(status, skip, PAGE_SIZE, pattern)) { page ->
            page ?: return@call
            skip = page.skip
            // Pages remain while the answer's skip is below its count: skip 30 of count 31 leaves
            // one more, skip 31 of count 31 does not.
            hasMore.value = page.skip < page.count
            target.value = page.list
        }
    }

    fun fetchVoucherCount() {
        // A null count is ignored, so the last value stays.
        call(api.getVoucherCount()) { count -> count?.let { voucherCount.value = it } }
    }

    fun loadVoucher(id: Int) {
        call(api.getVoucherDetail(id)) { detail -> detail?.let { voucherDetail.value = it } }
    }

    fun redeem(ids: List<Int>) {
        // The ids posted on success are the ones sent, copied into a new ArrayList, not anything
        // read from the answer.
        call(api.redeemVouchers(RedeemRequest(ids))) { redeemedIds.value = ArrayList(ids) }
    }

    fun loadVouchersByIds(ids: List<Int>) {
        // A missing answer or list becomes an empty list.
        call(api.fetchRedeemedVoucherList(ids)) { voucherList.value = it?.list.orEmpty() }
    }

    private fun <T> call(source: Observable<ResponseWrapper<T>>, onData: (T?) -> Unit) {
        source.toObservable().subscribe(object : ApiCallback<T>() {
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
                errorMsg.value = apiErrorModel.message
            }
        })
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
