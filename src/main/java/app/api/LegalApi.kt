/*
 * Fetches the list of shop policies, or one policy's detail by its code, each through one
 * apiService call passed to execute.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.data.bean.response.LegalDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute

class LegalApi : BaseApi() {
    /**
     * 获取法律详情
     */
    fun getLegalDetail(policyCode: String): Observable<ResponseWrapper<LegalDetail>> {
        // policyCode is forwarded unchanged; nothing here looks it up or checks it.
        return execute(apiService.getLegalDetailByPolicy(policyCode))
    }

    /**
     * 获取法律信息
     */
    fun getLegalList(): Observable<ResponseWrapper<List<Legal>>> {
        return execute(apiService.getShopPolicies())
    }
}
