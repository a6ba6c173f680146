package configrepo

import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.request.FormData
import com.raldavik.raldavik.data.bean.request.SubmitFormRequest
import com.raldavik.raldavik.data.bean.response.FormDetail
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.toObservable
import io.reactivex.Observable

/**
 * The customer-channel registration form: its fields, and the answers sent with the token of the
 * account that fills it in (the account is not logged in yet, so the token goes with the call).
 */
class FormRepo : BaseRepository() {
    fun getFormDetail(): Observable<ResponseWrapper<FormDetail>> {
        return api.fetchAccountInfoForm().toObservable()
    }

    /**
     * The token is checked by a call made with it that changes nothing (reading the account's
     * profile): the backend answers a token it does not know with an error.
     */
    fun verifyToken(token: String): Observable<ResponseWrapper<Any>> {
        return api.getAccountProfile(bearer(token)).toObservable()
    }

    fun submitForm(formId: Int, formData: List<FormData>, token: String): Observable<ResponseWrapper<Any>> {
        return api.submitForm(SubmitFormRequest(formId, formData), bearer(token)).toObservable()
    }

    private fun bearer(token: String) = "Bearer $token"
}
