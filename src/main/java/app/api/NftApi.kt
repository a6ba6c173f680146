/*
 * Fetches a paged list of the user's NFT items through one apiService call passed to execute.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.Nft
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute

class NftApi : BaseApi() {
    /**
     * 获取一物一码列表
     */
    fun getNfts(skip: Int): Observable<ResponseWrapper<PaginationData<Nft>>> {
        // Only skip is passed; no page size is set here.
        return execute(apiService.fetchMyNftList(skip))
    }
}
