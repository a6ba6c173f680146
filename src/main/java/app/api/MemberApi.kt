/*
 * Fetches membership data: the member centre list, one member's detail by id, the points balance,
 * paged point records and the points rules. Each method forwards its arguments to one apiService
 * call and returns it through execute.
 */
package app.api

import io.reactivex.Observable
import com.raldavik.raldavik.base.BaseApi
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.data.bean.response.MemberDetail
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.PersonalPoints
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.execute

class MemberApi : BaseApi() {
    /**
     * 获取会员中心
     */
    fun getMemberCentre(): Observable<ResponseWrapper<List<MemberCentre>>> {
        return execute(apiService.getMembershipCentre())
    }

    /**
     * 获取会员详细数据
     */
    fun getMemberDetail(id: String): Observable<ResponseWrapper<MemberDetail>> {
        // The id string is forwarded with no local check.
        return execute(apiService.getMemberDetail(id))
    }

    /**
     * 获取积分余额
     */
    fun getPersonalPoints(): Observable<ResponseWrapper<PersonalPoints>> {
        return execute(apiService.getPersonalPoints())
    }

    /**
     * 获取积分记录
     */
    fun getPointRecords(
        skip: Int,
        num: Int
    ): Observable<ResponseWrapper<PaginationData<PointRecord>>> {
        // skip and num are forwarded unchanged, so the paging state lives with the caller, which
        // must advance skip between pages.
        return execute(apiService.getPointRecords(skip, num))
    }

    /**
     * 获取积分规则列表
     */
    fun getPointsRules(): Observable<ResponseWrapper<List<PointsRule>>> {
        return execute(apiService.getPointsRules())
    }
}
