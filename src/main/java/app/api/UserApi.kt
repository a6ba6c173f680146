/*
 * Reads and updates the user-centre profile and reads the order counts per status, each by passing
 * one apiService call through execute.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.request.UserInfoRequest
import com.raldavik.raldavik.data.bean.response.OrderCount
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.UserCenterInfo
import com.raldavik.raldavik.ext.execute

class UserApi : BaseApi() {
    /**
     * 更新用户中心信息
     */
    fun updateUserInfo(
        nickname: String?,
        cover: String?,
        email: String?,
        acceptsMarketing: Boolean?
    ): Observable<ResponseWrapper<Any>> {
        // All four fields are nullable and go into UserInfoRequest by position: nickname, cover,
        // email, acceptsMarketing. Nulls are passed as given, not filled from the current profile.
        return execute(
            apiService.updateUserCenterInfo(
                UserInfoRequest(
                    nickname,
                    cover,
                    email,
                    acceptsMarketing
                )
            )
        )
    }

    /**
     * 获取不同状态的订单数量信息
     */
    fun getOrderCount(): Observable<ResponseWrapper<OrderCount>> {
        return execute(apiService.getOrderCount())
    }

    /**
     * 获取用户中心信息
     */
    fun getUserCenterInfo(): Observable<ResponseWrapper<UserCenterInfo>> {
        return execute(apiService.getUserCenterInfo())
    }
}
