/*
 * Requests an OSS credential for the given type string from apiService and returns it through
 * execute, passing the type on unchecked.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute

class OssApi : BaseApi() {
    /**
     * 获取OSS凭证
     */
    fun getOssCertificate(type: String): Observable<ResponseWrapper<OssCertificate>> {
        return execute(apiService.fetchOssCertificate(type))
    }
}
