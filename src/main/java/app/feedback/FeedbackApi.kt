/*
 * Retrofit declarations for complaint details and lists, advice detail, and sending feedback. Each
 * is a suspend call that returns a possibly null HttpResponse wrapper.
 */
package app.feedback

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.feedback.model.pojo.ComplaintDetail
import cn.obbenix.feedback.model.pojo.ComplaintInfo
import cn.obbenix.feedback.model.pojo.FeedBackDetail
import cn.obbenix.feedback.model.pojo.PojoData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {

    /**
     * 投诉详情
     */
    @GET(value = "pudge/webApi/complain/v2/worker/complaiDetail")
    suspend fun getComplaintDetail(@Query(value = "complainNo") complainNo: String): HttpResponse<ComplaintDetail?>?

    /**
     * 发送意见反馈
     */
    @POST(value = "pudge/webApi/sys/advice/sendEmail")
    suspend fun sendEmail(@Body params: Any): HttpResponse<Any?>?

    /**
     * 可见的全部投诉
     * page	页码
     * pageSize	分页数量
     * type	状态
     */
    @GET("pudge/webApi/complain/v2/worker/myComplain")
    suspend fun getMyComplaints(
            @Query(value = "page") page: Int,
            @Query(value = "pageSize") pageSize: Int,
            @Query(value = "type") type: Int
    ): HttpResponse<PojoData<ComplaintInfo>?>?

    /**
     * 可见的全部投诉(管理员端)
     * page	页码
     * pageSize	分页数量
     * type	状态
     */
    @GET("pudge/webApi/complain/v2/manager/myComplain")
    suspend fun getManagerComplaints(
            @Query(value = "page") page: Int,
            @Query(value = "pageSize") pageSize: Int,
            @Query(value = "type") type: Int
    ): HttpResponse<PojoData<ComplaintInfo>?>?

    @GET(value = "pudge/webApi/complain/v2/adviceDetail")
    suspend fun getAdviceDetail(@Query(value = "complainNo") complainNo: String): HttpResponse<FeedBackDetail?>?
}
