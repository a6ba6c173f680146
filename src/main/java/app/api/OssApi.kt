package app.api

import io.reactivex.Observable as j_2
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute

class OssApi : BaseApi() {
    /**
     * 获取OSS凭证
     */
    fun getOssCertificate(type: String): j_2<ResponseWrapper<OssCertificate>> {
        return execute(apiService.fetchOssCertificate(type))
    }
}
