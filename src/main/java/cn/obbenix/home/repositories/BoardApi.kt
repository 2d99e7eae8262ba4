/*
 * Declares the Retrofit endpoints behind the home board: board templates and their actual data,
 * pending messages, workspaces and project switching, banners, enterprise search and earnings
 * statistics. Every method is a suspend function returning HttpResponse around its payload type,
 * so calls must run inside a coroutine. Most POST methods take an untyped body that the Retrofit
 * converter serializes, which leaves the field names to the caller; BoardRepository builds those
 * bodies. Paths with a leading slash resolve from the host root, while the three without one
 * resolve against the base URL's path.
 */
package cn.obbenix.home.repositories

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.ActualBoardData
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.ApplicationGroupsData
import cn.obbenix.home.pojo.ApplyPermissionBean
import cn.obbenix.home.pojo.BoardTemplateData
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.EntStatisticData
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.pojo.HomeActualData
import cn.obbenix.home.pojo.HomeApplicationData
import cn.obbenix.home.pojo.HomeDataBean
import cn.obbenix.home.pojo.HomeIndexStatisticData
import cn.obbenix.home.pojo.NativeBean
import cn.obbenix.home.pojo.PendantBean
import cn.obbenix.home.pojo.PendingDataV2
import cn.obbenix.home.pojo.StatisticsAmount
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * BoardRepository gets an instance by passing BoardApi::class.java to createServiceByClass.
 */
interface BoardApi {

    /**
     * 获取应用模板
     */
    @POST("/oneData/webApi/app/board/viewTemplate/v2/tenantTemplate")
    suspend fun fetchBoardTemplate(@Body params: Any): HttpResponse<BoardTemplateData?>

    /**
     * 保存应用模板
     */
    @POST("/oneData/webApi/app/board/viewTemplate/v1/updateTenantTemplate")
    suspend fun updateBoardTemplateV1(@Body params: Any): HttpResponse<Any>

    /**
     * Returns one nullable PendingDataV2 for the query body, while fetchPendingMessagePage wraps
     * its result in DataWrapper.
     */
    @POST("/yoke/msg-center/pending/message/query")
    suspend fun queryPendingMessages(@Body params: Any): HttpResponse<PendingDataV2?>

    /**
     * 切换项目
     */
    @GET("yoke/webApi/profile/user/v3/switch/proj")
    suspend fun switchProject(
        @Query("ouId") ouId: Long, @Query("workspaceId") workspaceId: Long
    ): HttpResponse<Any>

    /**
     * This POST has no body parameter, so Retrofit sends an empty request body; BoardRepository
     * reaches it through applicationGroupsFlow.
     */
    @POST("/yoke/webApi/cmp/applicationFunction/list")
    suspend fun fetchApplicationGroups(): HttpResponse<ApplicationGroupsData>

    /**
     * 查询所有的人员工作区集合
     */
    @POST("/yoke/webApi/cmp/workspace/list/v4")
    suspend fun listWorkspaces(@Body params: Any): HttpResponse<List<AppWorkspace>>

    /**
     * 检查人员权限
     */
    @POST("/yoke/webApi/cms/company/employee/permission/apply/check")
    suspend fun checkPermissionApply(@Body params: Any): HttpResponse<ApplyPermissionBean>

    /**
     * This v3 endpoint returns a list of HomeActualData, the same element type as the v3 template
     * endpoints below, while fetchActualBoardData is the v2 form that returns a single
     * ActualBoardData.
     */
    @POST("/oneData/webApi/app/board/v3/ent/actualData")
    suspend fun fetchActualDataList(@Body params: Any?): HttpResponse<List<HomeActualData>?>

    /**
     * Callers must handle a null EntStatisticData inside the response as well as the response
     * itself.
     */
    @POST("/oneData/webApi/app/person/v2/entStatistic")
    suspend fun fetchEntStatistic(@Body params: Any?): HttpResponse<EntStatisticData?>

    /**
     * The caller shapes the body that saves the enterprise template, and the result is typed only
     * as Any?.
     */
    @POST("/oneData/webApi/app/board/viewTemplate/v3/ent/updateTenantTemplate")
    suspend fun updateEntTemplate(@Body params: Any): HttpResponse<Any?>

    /**
     * This GET takes no parameters; fetchTenantTemplateList is the POST that returns the same
     * element type.
     */
    @GET("/oneData/webApi/app/board/viewTemplate/v3/ent/tenantDefaultTemplate")
    suspend fun fetchDefaultTemplateList(): HttpResponse<List<HomeActualData>>

    /**
     * BoardRepository always sends an empty map here.
     */
    @POST("/oneData/webApi/app/board/viewTemplate/v3/ent/tenantTemplate")
    suspend fun fetchTenantTemplateList(@Body params: Any): HttpResponse<List<HomeActualData>>

    /**
     * Each banner comes back as a raw map of field names to values, and the three integers go out
     * as query parameters, for example appType=1&module=2&position=3.
     */
    @GET("/pudge/webApi/banner/list")
    suspend fun fetchBanners(
        @Query("appType") appType: Int, @Query("module") module: Int, @Query("position") position: Int
    ): HttpResponse<List<Map<String, Any>>>

    /**
     * Relative path; the body holds an optional keyword, as BoardRepository.searchEnterprises
     * builds it.
     */
    @POST("yoke/webApi/user/org/cooperation/list")
    suspend fun searchEnterprises(@Body params: Any): HttpResponse<List<EnterpriseNode>>

    /**
     * Relative path; Retrofit URL-encodes routeUrl as a query value.
     */
    @GET("pudge/webApi/saas/feature/native-app-feature-id")
    suspend fun fetchNativeFeatureId(@Query("routeUrl") routeUrl: String): HttpResponse<NativeBean>

    /**
     * Like fetchApplicationGroups, this POST sends no body; the repository exposes it as
     * fetchApplicationList.
     */
    @POST("/yoke/webApi/cmp/commonFunction/list")
    suspend fun listCommonFunctions(): HttpResponse<HomeApplicationData?>

    /**
     * Neither argument is nullable, so every request carries both terminal and appVersion.
     */
    @GET("/oneData/app/annualReport/get/Pendant")
    suspend fun fetchPendant(
        @Query("terminal") terminal: String,
        @Query("appVersion") appVersion: String
    ): HttpResponse<PendantBean>

    /**
     * 待办分页查询
     */
    @POST("/yoke/msg-center/pending/message/page")
    suspend fun fetchPendingMessagePage(@Body params: Any): HttpResponse<DataWrapper<PendingDataV2>?>

    /**
     * Elements are the nested StatisticsAmount.ProjectMoney type, and both the list and the
     * payload may be null.
     */
    @GET("/meepo/webApi/settle/h5/worker/index/projectStatisticsList")
    suspend fun fetchProjectMoneyList(): HttpResponse<List<StatisticsAmount.ProjectMoney>?>

    /**
     * Takes no parameters and returns the nullable totals that sit beside fetchProjectMoneyList.
     */
    @GET("/meepo/webApi/settle/h5/worker/index/statisticsAmount")
    suspend fun fetchStatisticsAmount(): HttpResponse<StatisticsAmount?>

    /**
     * 触发预设相关按钮
     */
    @POST("/yoke/msg-center/pending-message/fire-preset-button-pressed")
    suspend fun firePresetButton(@Body params: Any): HttpResponse<Boolean>

    /**
     * 首页工作台统计数据
     */
    @POST("/yoke/webApi/cmp/index/statistic")
    suspend fun fetchIndexStatistic(@Body params: Any): HttpResponse<HomeIndexStatisticData>

    /**
     * 切换个人端
     */
    @POST("/yoke/webApi/sys/personal/switch")
    suspend fun switchPersonalMode(@Body params: Any): HttpResponse<Boolean>

    /**
     * 未完成的待办记录数
     */
    @POST("/yoke/msg-center/pending/record/count/uncompleted")
    suspend fun countUncompletedRecords(@Body params: Any): HttpResponse<Int>

    /**
     * 默认模板查询
     */
    @GET("/oneData/webApi/app/board/viewTemplate/v2/tenantDefaultTemplate")
    suspend fun fetchDefaultBoardTemplate(): HttpResponse<BoardTemplateData?>

    /**
     * A v2 call that returns one ActualBoardData instead of the v3 list from fetchActualDataList.
     */
    @POST("/oneData/webApi/app/board/v2/actualData")
    suspend fun fetchActualBoardData(@Body params: Any?): HttpResponse<ActualBoardData?>

    /**
     * 上传圈子文章列表阅读
     */
    @POST("/circle/webApi/v1d1/statistic/post/view")
    suspend fun recordPostView(@Body postList: Any): HttpResponse<Any?>

    /**
     * 首页数据模块（工作台异常提示）
     */
    @POST("/oneData/webApi/app/board/home/data")
    suspend fun fetchHomeData(@Body params: Any): HttpResponse<List<HomeDataBean>?>
}
