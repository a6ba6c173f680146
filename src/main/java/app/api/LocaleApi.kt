/*
 * Sends the chosen language string to the server, wrapped in a LocaleLanguageRequest and passed
 * through execute, with no local check of the value.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.request.LocaleLanguageRequest
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute

class LocaleApi : BaseApi() {
    /**
     * 设置语言
     */
    fun setLanguage(language: String): Observable<ResponseWrapper<Any>> {
        return execute(apiService.changeLocale(LocaleLanguageRequest(language)))
    }
}
