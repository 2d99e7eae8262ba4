/*
 * Declares the Retrofit service that the login and onboarding flow calls for password login,
 * QR-code authorisation, ID-card and real-name checks, the user's account, organisation identities
 * and cooperation role, and lookup lists of professions, pricing units, regions, skills, bank
 * cards and team categories. Retrofit builds the implementation at runtime. Each suspend function
 * makes one HTTP request and returns the server reply inside the shared HttpResponse wrapper. The
 * two form-encoded calls send their map entries as fields; @JvmSuppressWildcards keeps the map's
 * value type as plain Object so Retrofit accepts the parameter. Calls that take params send that
 * object as the request body through the configured converter.
 */
package cn.obbenix.app.login.repositories

import cn.obbenix.app.login.pojo.Account
import cn.obbenix.app.login.pojo.AuthInfo
import cn.obbenix.app.login.pojo.CheckCreateOrg
import cn.obbenix.app.login.pojo.IdentityV2
import cn.obbenix.app.login.pojo.DefaultRoleBean
import cn.obbenix.app.login.pojo.MainWorkType
import cn.obbenix.app.login.pojo.ProductVersionConfig
import cn.obbenix.app.login.pojo.RecommendWorkType
import cn.obbenix.app.login.pojo.RegionWrapper
import cn.obbenix.app.login.pojo.SkillWrapper
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.TeamCategoryType
import cn.obbenix.app.login.pojo.UnitWrapperBean
import cn.obbenix.app.login.pojo.WorkTypeWrapper
import cn.obbenix.base.pojo.HttpResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Api 接口
 */
interface LoginApi {
    /**
     * 账户登录
     */
    @FormUrlEncoded
    @POST("pudge/webApi/oauth/login")
    @JvmSuppressWildcards
    suspend fun loginByPassword(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): HttpResponse<Map<String, @JvmSuppressWildcards Any>>

    /**
     * 扫码授权
     */
    @POST("pudge/webApi/oauth/qrcode/auth")
    suspend fun authByQrCode(
        @Body params: Any
    ): HttpResponse<Any>


    /**
     * 身份证识别
     */
    @FormUrlEncoded
    @POST("pudge/webApi/oauth/idCard/result")
    @JvmSuppressWildcards
    suspend fun getIdCardResult(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): HttpResponse<AuthInfo>


    /**
     * 用户信息
     */
    @GET("pudge/webApi/axzoUser/info")
    suspend fun getAccount(
    ): HttpResponse<Account>


    /**
     * 获取创建组织前置信息
     */
    @GET("yoke/webApi/organizational/corps/register/app/preCheckV2")
    suspend fun preCheckCreateOrg(): HttpResponse<CheckCreateOrg>

    /**
     * 获取当前用户的身份（所在班组与企业）
     */
    @POST("yoke/webApi/user/org/identity/list")
    suspend fun listIdentities(): HttpResponse<IdentityV2>

    /**
     * 获取工种分类列表
     */
    /** The units a work type is priced in: by time (timeList) and by piece (pieceList). */
    @GET("recruit/webApi/profession/pricing/units")
    suspend fun getPricingUnits(@Query("professionId") professionId: Long): HttpResponse<UnitWrapperBean>

    /**
     * Sends the integer unchanged as the "included" query parameter. It returns a list of
     * WorkTypeWrapper groups, the same element type that listTeamProfessions returns, so callers
     * can handle both results with one model.
     */
    @GET("recruit/webApi/recruit/job/listProfessions")
    suspend fun listProfessions(@Query("included") included: Int): HttpResponse<List<WorkTypeWrapper>>

    /**
     * 推荐工种列表
     */
    @GET("recruit/webApi/recruit/job/recommend/professions")
    suspend fun listRecommendedProfessions(@Query("count") count: Int): HttpResponse<List<RecommendWorkType>>

    /**
     * Takes no arguments and returns a single MainWorkType object rather than a list, unlike the
     * neighbouring profession calls, so callers read the data from that one wrapper.
     */
    @GET("recruit/webApi/recruit/job/main/supporting/professions")
    suspend fun fetchMainWorkTypes(): HttpResponse<MainWorkType>

    /**
     * 猎头推荐工种列表
     */
    @GET("recruit/webApi/hunt/profession/recommend")
    suspend fun listHuntRecommendedProfessions(): HttpResponse<List<RecommendWorkType>>

    /**
     * 地区联动接口
     * includeAllCountry  是否包含全国本土，默认 false
     * includeAllProvince 是否包含全省本土，默认 false
     */
    @GET("dataCollection/webApi/common/region/adapter/listTree")
    suspend fun listRegionTree(
        @Query("includeAllCountry") needAllCountry: Boolean = false,
        @Query("includeAllProvince") needAllProvince: Boolean = false
    ): HttpResponse<List<RegionWrapper>>

    /**
     * 获取技能列表（按技能分类）
     */
    @GET("dataCollection/webApi/common/profession/listWithSkillType")
    suspend fun listProfessionsWithSkillType(): HttpResponse<List<SkillWrapper>>

    /**
     * 实名认证接口
     */
    @POST("pudge/webApi/oauth/v2/realAuth")
    suspend fun realAuthV2(@Body params: Any): HttpResponse<Any>

    /**
     * 班组工种列表
     */
    @GET("yoke/webApi/v1/team/manager/cm/teamProfession/list")
    suspend fun listTeamProfessions(
        @Query("teamId") teamId: Long?,
        @Query("type") type: Int,
        @Query("nodeId") nodeId: Long?
    ): HttpResponse<List<WorkTypeWrapper>>

    /**
     * 银行卡列表
     */
    @POST("yoke/webApi/app/user/bankCard/list")
    suspend fun listBankCards(): HttpResponse<List<Any>>

    /**
     * 岗工种树
     */
    @POST("yoke/webApi/organizational/node/detail/cmp/teamCategory/queryTree")
    suspend fun queryTeamCategoryTree(@Body params: Any?): HttpResponse<TeamCategory>

    /**
     * 单位类目类型列表
     */
    @POST("yoke/webApi/organizational/node/detail/cmp/list/teamCategoryType")
    suspend fun listTeamCategoryTypes(@Body params: Any?): HttpResponse<List<TeamCategoryType>>

    @POST("/yoke/webApi/organizational/node/detail/cmp/v2/teamCategory/listTree")
    suspend fun listTeamCategoryTreeV2(@Body params: Any?): HttpResponse<List<TeamCategory>>

    /**
     * 岗位提交审核
     */
    @POST("outman/webApi/audit/identity")
    suspend fun postAuditIdentity(@Body params: Any): HttpResponse<Any>


    /**
     * 记录实名认证日志
     */
    @POST("pudge/webApi/app/v1/realLog")
    suspend fun postRealLog(@Body params: Any): HttpResponse<Any>

    /**
     * 热门单位类目
     */
    @GET("yoke/webApi/organizational/node/detail/cmp/teamCategory/listHot")
    suspend fun listHotTeamCategories(): HttpResponse<List<TeamCategory>>

    /**
     * 获取当前用户默认协作归属
     */
    @POST("yoke/webApi/user/org/cooperation/selected/get")
    suspend fun getSelectedDefaultRole(): HttpResponse<DefaultRoleBean>

    /**
     * 切换协作归属
     */
    @POST("yoke/webApi/user/org/cooperation/selected/switch")
    suspend fun switchSelectedCooperation(
        @Body params: Any
    ): HttpResponse<DefaultRoleBean>

    /**
     * 获取产品版本配置
     */
    @GET("/yoke/webApi/workspace/productVersionConfig")
    suspend fun getProductVersionConfig(): HttpResponse<ProductVersionConfig>

}
