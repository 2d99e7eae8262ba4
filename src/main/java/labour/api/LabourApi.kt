/*
 * Declares the Retrofit endpoints for a labour recruiting flow: job posting orders, a posting
 * square, worker profession certification, job agreements and their settlement, reward withdrawal,
 * and reminder popups. Each method is a suspend call that returns a nullable HttpResponse wrapper,
 * and the payload type differs per endpoint. Most request bodies are typed Any, so the converter
 * serializes whatever object the caller passes. LabourRepository in the same package builds the
 * service instance and narrows many of these bodies to maps or beans.
 */
package labour.api

import app.labour.model.CertificationConfigInfo
import app.labour.model.LabourListTabs
import app.labour.model.PageResult
import app.labour.model.PreValidateData
import app.labour.model.PreWithdrawData
import app.labour.model.ReasonBean
import app.labour.model.RemindPopupWrapper
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.labour.pojo.AreaCheckData
import cn.obbenix.labour.pojo.FindLabourBean
import cn.obbenix.labour.pojo.HisTaskVo
import cn.obbenix.labour.pojo.JobOrderBean
import cn.obbenix.labour.pojo.JobOrderCountBean
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.LabourEnumList
import cn.obbenix.labour.pojo.LabourListBean
import cn.obbenix.labour.pojo.LabourManagerBean
import cn.obbenix.labour.pojo.MainWorkType
import cn.obbenix.labour.pojo.PublishProjectData
import cn.obbenix.labour.pojo.SelectLabourData
import cn.obbenix.labour.pojo.WorkTypeWrapper
import cn.obbenix.labour.pojo.WorkerProfessionAuthData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LabourApi {

  /**
   * The return types are body types rather than retrofit2.Response, so a non-2xx status surfaces
   * as an HttpException and a transport failure as an IOException, both thrown from the suspend
   * call. Callers therefore need a try/catch, not only a check of the wrapper. Some POSTs here,
   * such as pageStatistic and reasonList, declare no body at all.
   */
  @POST("/recruiter/webApi/recruiter/common/areaCheck")
  suspend fun checkArea(@Body params: Any): HttpResponse<AreaCheckData>?

  @POST("/recruiter/webApi/jobPosting/order/upsert")
  suspend fun upsertPostingOrder(@Body params: LabourDetailBean): HttpResponse<Any>?

  @POST("/recruiter/webApi/jobPosting/order/cancel")
  suspend fun cancelPostingOrder(@Body params: Any): HttpResponse<Any>?

  @POST("/recruiter/webApi/jobPosting/boss/page")
  suspend fun getBossPage(@Body params: Any): HttpResponse<LabourListBean>?

  @POST("/recruiter/webApi/jobPosting/boss/pageStatistic")
  suspend fun getPageStatistic(): HttpResponse<LabourListTabs>?

  @GET("/recruiter/webApi/jobPosting/boss/dropParam")
  suspend fun getDropParams(): HttpResponse<LabourEnumList>?

  @POST("/recruiter/webApi/jobPosting/square/page")
  suspend fun getSquarePage(@Body params: Any): HttpResponse<PageResult<FindLabourBean>>?

  @GET("/recruiter/webApi/jobPosting/boss/detail")
  suspend fun getPostingDetail(@Query("postingOrderId") postingOrderId: String?): HttpResponse<LabourDetailBean>?

  @GET("/recruiter/webApi/jobPosting/boss/detail")
  suspend fun getPostingDetailRequired(@Query("postingOrderId") postingOrderId: String): HttpResponse<LabourDetailBean>?

  @GET("/recruiter/webApi/jobPosting/square/detail")
  suspend fun getSquareDetail(@Query("postingOrderId") postingOrderId: String?): HttpResponse<LabourDetailBean>?

  @POST("/recruiter/webApi/jobPosting/boss/recentlyMatchHistoryTask")
  suspend fun getRecentMatchHistory(@Body params: Any): HttpResponse<HisTaskVo>?

  @GET("/recruiter/webApi/jobPosting/boss/bossPhone")
  suspend fun getBossPhone(@Query("agreementOrderId") agreementOrderId: String?): HttpResponse<String?>?

  @GET("/recruiter/webApi/jobPosting/square/formId")
  suspend fun getSquareFormId(): HttpResponse<String>?

  @GET("/recruiter/webApi/jobPosting/boss/myHistory")
  suspend fun getMyHistory(): HttpResponse<List<LabourDetailBean>?>?

  @POST("/recruiter/webApi/recruiter/common/reasonList")
  suspend fun getReasonList(): HttpResponse<ReasonBean?>?

  @POST("/recruiter/webApi/recruiter/user/info/detail")
  suspend fun getWorkerProfessionAuth(): HttpResponse<WorkerProfessionAuthData>?

  @GET("/recruiter/webApi/profession/certification/listProfession")
  suspend fun getCertifiableProfessions(@Query("excludeCertified") excludeCertified: Boolean): HttpResponse<List<SelectLabourData>>?

  @POST("recruiter/webApi/profession/certification/quickCreate")
  suspend fun quickCreateCertification(@Body params: Any): HttpResponse<Any>?

  @POST("/recruiter/webApi/profession/certification/create")
  suspend fun createCertification(@Body params: Any): HttpResponse<Any>?

  @POST("/recruiter/webApi/profession/certification/opinionReport")
  suspend fun submitOpinionReport(@Body params: Any): HttpResponse<Any>?

  @GET("/recruiter/webApi/profession/certification/listMy")
  suspend fun getMyCertifications(): HttpResponse<List<SelectLabourData>>?

  @GET("/recruiter/webApi/profession/certification/configInfo")
  suspend fun getCertificationConfig(@Query("professionId") professionId: Long): HttpResponse<CertificationConfigInfo>?

  @POST("/recruiter/webApi/jobAgreement/cancel")
  suspend fun cancelAgreement(@Body params: Any): HttpResponse<Any>?

  @GET("recruiter/webApi/remind/popup")
  suspend fun getRemindPopup(@Query("type") type: String?): HttpResponse<RemindPopupWrapper>?

  @POST("/recruiter/webApi/recruiter/user/info/employmentChange")
  suspend fun changeEmployment(@Body params: Any): HttpResponse<Any>?

  @POST("recruiter/webApi/jobPosting/order/withdrawUpsert")
  suspend fun upsertWithdraw(@Body params: Any): HttpResponse<Any>?

  @POST("/recruiter/webApi/recruiter/user/activity/record")
  suspend fun recordUserActivity(@Body params: Any): HttpResponse<Any>?

  @GET("/recruiter/webApi/jobAgreement/worker/listCount")
  suspend fun getWorkerOrderCount(): HttpResponse<JobOrderCountBean>?

  @POST("/recruiter/webApi/jobAgreement/worker/list")
  suspend fun getWorkerOrderPage(@Body params: Any): HttpResponse<PageResult<JobOrderBean>>?

  @POST("/recruiter/webApi/jobAgreementReward/preWithdraw")
  suspend fun preWithdrawReward(@Body params: Any): HttpResponse<PreWithdrawData>?

  @POST("/recruiter/webApi/jobAgreementReward/withdraw")
  suspend fun withdrawReward(@Body params: Any): HttpResponse<Any>?

  @GET("/recruiter/webApi/jobAgreement/detail")
  suspend fun getAgreementDetail(@Query("agreementOrderId") agreementOrderId: String?): HttpResponse<LabourDetailBean>?

  @POST("/recruiter/webApi/jobAgreement/cancel")
  suspend fun cancelAgreementByOrder(@Body params: Any): HttpResponse<Any>?

  @POST("/recruiter/webApi/jobAgreement/settle")
  suspend fun settleAgreement(@Body params: Any): HttpResponse<Any>?

  @POST("/recruiter/webApi/jobAgreement/create/preValidate")
  suspend fun preValidateAgreementCreate(@Body params: Any): HttpResponse<PreValidateData>?

  @POST("/recruiter/webApi/jobAgreement/create")
  suspend fun createAgreement(@Body params: Any): HttpResponse<String>?

  @POST("/recruiter/webApi/jobAgreement/confirm")
  suspend fun confirmAgreement(@Body params: Any): HttpResponse<Any>?

  @POST("/recruiter/webApi/jobAgreement/boss/list")
  suspend fun getAgreementsByPostingOrder(@Body params: Any): HttpResponse<LabourManagerBean>?

  @GET("/recruiter/webApi/jobPosting/boss/projectList")
  suspend fun getProjectList(@Query("taskNo") taskNo: Long?): HttpResponse<List<PublishProjectData>>?

  @GET("/recruiter/webApi/jobPosting/boss/professionList")
  suspend fun getProfessionList(): HttpResponse<List<WorkTypeWrapper>>?

  @GET("recruit/webApi/recruit/job/main/supporting/professions")
  suspend fun getMainWorkTypes(): HttpResponse<MainWorkType>?

  @POST("/recruiter/webApi/jobAgreement/settle/confirm")
  suspend fun confirmSettlement(@Body params: Any): HttpResponse<Any>?
}
