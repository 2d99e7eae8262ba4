/*
 * Wraps LabourApi so callers hold one object that builds the Retrofit service on first use and
 * forwards each call. The service comes from the companion's createApi and is cached in a lazy, so
 * no service is created until some method runs. Most methods pass their arguments through
 * unchanged. A few narrow the interface's Any bodies to maps or fix a query value, and
 * getAgreementsByPostingOrder builds its body itself.
 */
package labour.api

import app.labour.model.CertificationConfigInfo
import app.labour.model.LabourListTabs
import app.labour.model.PageResult
import app.labour.model.PreValidateData
import app.labour.model.PreWithdrawData
import app.labour.model.ReasonBean
import app.labour.model.RemindPopupWrapper
import app.ui.util2.createServiceByClass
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

/**
 * Its only state is the lazily created service, so separate instances do not share it and each one
 * calls createApi at most once.
 */
class LabourRepository {

  companion object {
    /**
     * Calls createServiceByClass every time it is invoked; only the api property keeps the result.
     */
    fun createApi(): LabourApi {
      return createServiceByClass(LabourApi::class.java)
    }
  }

  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls from several coroutines still
   * run createApi once for this instance. It is public, so isInitialized() can be read from
   * outside.
   */
  val apiLazy = lazy { createApi() }

  /**
   * Every forwarding method reads this getter, and the first read is what triggers createApi.
   */
  val api: LabourApi
    get() = apiLazy.value

  /**
   * Narrows the Any body to a map with nullable values; the converter's handling of null entries
   * decides whether those keys are sent.
   */
  suspend fun checkArea(params: Map<String, Any?>): HttpResponse<AreaCheckData>? = api.checkArea(params)

  suspend fun upsertPostingOrder(params: LabourDetailBean): HttpResponse<Any>? = api.upsertPostingOrder(params)

  suspend fun cancelPostingOrder(params: Any): HttpResponse<Any>? = api.cancelPostingOrder(params)

  suspend fun getBossPage(params: Any): HttpResponse<LabourListBean>? = api.getBossPage(params)

  suspend fun getPageStatistic(): HttpResponse<LabourListTabs>? = api.getPageStatistic()

  suspend fun getDropParams(): HttpResponse<LabourEnumList>? = api.getDropParams()

  /**
   * Accepts only Int values, so every field of this body must be numeric.
   */
  suspend fun getSquarePage(params: Map<String, Int>): HttpResponse<PageResult<FindLabourBean>>? = api.getSquarePage(params)

  /**
   * Both this method and getPostingDetailRequired call boss/detail. Passing null here sends the
   * request with no postingOrderId, while the Required variant rules out null at compile time.
   */
  suspend fun getPostingDetail(postingOrderId: String?): HttpResponse<LabourDetailBean>? =
    api.getPostingDetail(postingOrderId)

  suspend fun getPostingDetailRequired(postingOrderId: String): HttpResponse<LabourDetailBean>? =
    api.getPostingDetailRequired(postingOrderId)

  suspend fun getSquareDetail(postingOrderId: String?): HttpResponse<LabourDetailBean>? =
    api.getSquareDetail(postingOrderId)

  suspend fun getRecentMatchHistory(params: Map<String, Any?>): HttpResponse<HisTaskVo>? = api.getRecentMatchHistory(params)

  /**
   * The id passed here goes out as the agreementOrderId query parameter, because that is the name
   * LabourApi declares for this endpoint.
   */
  suspend fun getBossPhone(postingOrderId: String?): HttpResponse<String?>? =
    api.getBossPhone(postingOrderId)

  suspend fun getSquareFormId(): HttpResponse<String>? =
    api.getSquareFormId()

  suspend fun getMyHistory(): HttpResponse<List<LabourDetailBean>?>? = api.getMyHistory()

  suspend fun getReasonList(): HttpResponse<ReasonBean?>? = api.getReasonList()

  suspend fun getWorkerProfessionAuth(): HttpResponse<WorkerProfessionAuthData>? = api.getWorkerProfessionAuth()

  suspend fun getCertifiableProfessions(excludeCertified: Boolean): HttpResponse<List<SelectLabourData>>? = api.getCertifiableProfessions(excludeCertified)

  suspend fun quickCreateCertification(params: Any): HttpResponse<Any>? = api.quickCreateCertification(params)

  suspend fun createCertification(params: Map<String, Any?>): HttpResponse<Any>? = api.createCertification(params)

  suspend fun submitOpinionReport(params: Any): HttpResponse<Any>? = api.submitOpinionReport(params)

  suspend fun getMyCertifications(): HttpResponse<List<SelectLabourData>>? = api.getMyCertifications()

  suspend fun getCertificationConfig(professionId: Long): HttpResponse<CertificationConfigInfo>? = api.getCertificationConfig(professionId)

  suspend fun cancelAgreement(params: Any): HttpResponse<Any>? = api.cancelAgreement(params)

  /**
   * Fixes the popup type to RECRUITER_HOME. getRemindPopup below accepts any type, and a null type
   * there leaves the parameter out of the URL.
   */
  suspend fun getRecruiterHomeRemind(): HttpResponse<RemindPopupWrapper>? = api.getRemindPopup("RECRUITER_HOME")

  suspend fun getRemindPopup(type: String?): HttpResponse<RemindPopupWrapper>? = api.getRemindPopup(type)

  suspend fun changeEmployment(params: Map<String, Any?>): HttpResponse<Any>? = api.changeEmployment(params)

  suspend fun upsertWithdraw(params: Any): HttpResponse<Any>? =
    api.upsertWithdraw(params)

  suspend fun recordUserActivity(params: Any): HttpResponse<Any>? = api.recordUserActivity(params)

  suspend fun getWorkerOrderCount(): HttpResponse<JobOrderCountBean>? = api.getWorkerOrderCount()

  /**
   * Sends a map body to the worker list endpoint and receives a paged result of JobOrderBean.
   */
  suspend fun getWorkerOrderPage(params: Map<String, Any?>): HttpResponse<PageResult<JobOrderBean>>? = api.getWorkerOrderPage(params)

  suspend fun preWithdrawReward(params: Any): HttpResponse<PreWithdrawData>? = api.preWithdrawReward(params)

  suspend fun withdrawReward(params: Any): HttpResponse<Any>? = api.withdrawReward(params)

  suspend fun getAgreementDetail(agreementOrderId: String?): HttpResponse<LabourDetailBean>? = api.getAgreementDetail(agreementOrderId)

  /**
   * Posts to the same jobAgreement/cancel path as cancelAgreement; the only difference is that
   * this one requires a map body.
   */
  suspend fun cancelAgreementByOrder(params: Map<String, Any?>): HttpResponse<Any>? = api.cancelAgreementByOrder(params)

  suspend fun settleAgreement(params: Any): HttpResponse<Any>? = api.settleAgreement(params)

  /**
   * Both this method and createAgreement take the same map type but post to create/preValidate and
   * create. createAgreement's payload is a String rather than Any.
   */
  suspend fun preValidateAgreementCreate(params: Map<String, Any?>): HttpResponse<PreValidateData>? = api.preValidateAgreementCreate(params)

  suspend fun createAgreement(params: Map<String, Any?>): HttpResponse<String>? = api.createAgreement(params)

  suspend fun confirmAgreement(params: Any): HttpResponse<Any>? = api.confirmAgreement(params)

  /**
   * Builds the body itself as a map with the single key postingOrderId. For example, "42" becomes
   * mapOf("postingOrderId" to "42"), so callers pass only the id.
   */
  suspend fun getAgreementsByPostingOrder(postingOrderId: String): HttpResponse<LabourManagerBean>? =
    api.getAgreementsByPostingOrder(mapOf("postingOrderId" to postingOrderId))

  /**
   * A null taskNo leaves the query parameter out of the request.
   */
  suspend fun getProjectList(taskNo: Long?): HttpResponse<List<PublishProjectData>>? = api.getProjectList(taskNo)

  suspend fun getProfessionList(): HttpResponse<List<WorkTypeWrapper>>? = api.getProfessionList()

  suspend fun getMainWorkTypes(): HttpResponse<MainWorkType>? = api.getMainWorkTypes()

  /**
   * Targets jobAgreement/settle/confirm, a different path from the jobAgreement/settle path used
   * by settleAgreement.
   */
  suspend fun confirmSettlement(params: Any): HttpResponse<Any>? = api.confirmSettlement(params)
}
