/*
 * Two calls on the shared ShopApi service for the user's tokens, each returned through
 * toObservable; no state is kept here.
 */
package app.api

import com.raldavik.raldavik.base.BaseRepository
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.Token
import com.raldavik.raldavik.data.bean.response.TokenCount
import com.raldavik.raldavik.ext.toObservable
import io.reactivex.Observable

/**
 * The user's tokens by status, page by page, and their count per status.
 */
class TokenRepository : BaseRepository() {
    fun getTokens(status: String, page: Int): Observable<ResponseWrapper<PaginationData<Token>>> {
        // status and page reach fetchTokenList unchanged.
        return api.fetchTokenList(status, page).toObservable()
    }

    fun getTokenCount(): Observable<ResponseWrapper<TokenCount>> {
        // Takes no arguments and answers with one TokenCount.
        return api.getTokenCount().toObservable()
    }
}
