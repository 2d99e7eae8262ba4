/*
 * Wraps BoardApi so callers get board, workspace, pending-message and statistics calls without
 * building request bodies for the simple cases. Each method forwards to one BoardApi method.
 * Several fill the body with an empty map or a small map of named fields, and the rest pass the
 * caller's body through unchanged. The API object is created lazily on first use, so constructing
 * the repository builds no service. Results come back as HttpResponse, except
 * applicationGroupsFlow, which hands the call to httpResponseFlow and exposes a Flow of the
 * payload.
 */
package cn.obbenix.home.repositories

import app.ui.util2.createServiceByClass
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.ActualBoardData
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.ApplicationGroupsData
import cn.obbenix.home.pojo.BoardTemplateData
import cn.obbenix.home.pojo.EntStatisticData
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.pojo.HomeActualData
import cn.obbenix.home.pojo.HomeApplicationData
import cn.obbenix.home.pojo.NativeBean
import cn.obbenix.home.pojo.StatisticsAmount
import cn.obbenix.services.flowex.httpResponseFlow
import repository.BaseRepository
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body

class BoardRepository : BaseRepository() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls on one repository share a
     * single instance.
     */
    private val boardApi: BoardApi by lazy { createBoardApi() }

    /**
     * The body is an empty map, so the tenant template is requested with no fields;
     * fetchDefaultBoardTemplate is the GET for the default one.
     */
    suspend fun fetchBoardTemplate(): HttpResponse<BoardTemplateData?> =
        boardApi.fetchBoardTemplate(emptyMap<String, Any>())

    suspend fun updateBoardTemplate(map: Any) =
        boardApi.updateBoardTemplateV1(map)

    suspend fun queryPendingMessages(params: Any) =
        boardApi.queryPendingMessages(params)

    /**
     * The parameters arrive as workspaceId then ouId, the reverse of BoardApi.switchProject, and
     * the call swaps them back: switchProject(5, 9) sends ouId=9 and workspaceId=5.
     */
    suspend fun switchProject(workspaceId: Long, ouId: Long) =
        boardApi.switchProject(ouId, workspaceId)

    fun applicationGroupsFlow(): Flow<ApplicationGroupsData> = httpResponseFlow {
        boardApi.fetchApplicationGroups()
    }

    /**
     * All four keys always go into the map, even when their value is null, and appCode defaults to
     * null; the converter decides whether null entries are written.
     */
    suspend fun listWorkspaces(
        appId: String?, featureId: Long?, workspaceType: Int?, appCode: String? = null
    ): HttpResponse<List<AppWorkspace>> = boardApi.listWorkspaces(
        mapOf(
            "workspaceType" to workspaceType, "appCode" to appCode, "appId" to appId, "featureId" to featureId
        )
    )

    suspend fun checkPermissionApply(map: Any) =
        boardApi.checkPermissionApply(map)

    suspend fun fetchActualDataList(): HttpResponse<List<HomeActualData>?> =
        boardApi.fetchActualDataList(emptyMap<String, Any>())

    suspend fun fetchEntStatistic(): HttpResponse<EntStatisticData?> =
        boardApi.fetchEntStatistic(emptyMap<String, Any>())

    suspend fun fetchDefaultTemplateList(): HttpResponse<List<HomeActualData>> =
        boardApi.fetchDefaultTemplateList()

    suspend fun fetchTenantTemplateList(): HttpResponse<List<HomeActualData>> =
        boardApi.fetchTenantTemplateList(emptyMap<String, Any>())

    suspend fun updateEntTemplate(map: Any) =
        boardApi.updateEntTemplate(map)

    suspend fun fetchBanners(
        appType: Int, module: Int, position: Int
    ): HttpResponse<List<Map<String, Any>>> =
        boardApi.fetchBanners(appType, module, position)

    /**
     * A null or empty keyword sends an empty map, so the server gets no keyword field; "abc" sends
     * {keyword=abc}.
     */
    suspend fun searchEnterprises(keyword: String?): HttpResponse<List<EnterpriseNode>> =
        boardApi.searchEnterprises(
            if (keyword.isNullOrEmpty()) emptyMap<String, String>() else mapOf("keyword" to keyword)
        )

    /**
     * The name says application list, but the call goes to listCommonFunctions.
     */
    suspend fun fetchApplicationList(): HttpResponse<HomeApplicationData?> =
        boardApi.listCommonFunctions()

    suspend fun fetchNativeFeatureId(routeUrl: String): HttpResponse<NativeBean> =
        boardApi.fetchNativeFeatureId(routeUrl)

    suspend fun fetchPendant(terminal: String, appVersion: String) =
        boardApi.fetchPendant(terminal, appVersion)

    suspend fun fetchPendingMessagePage(@Body params: Any) =
        boardApi.fetchPendingMessagePage(params)

    suspend fun fetchProjectMoneyList() = boardApi.fetchProjectMoneyList()

    suspend fun fetchStatisticsAmount(): HttpResponse<StatisticsAmount?> =
        boardApi.fetchStatisticsAmount()

    suspend fun firePresetButton(@Body params: Any) = boardApi.firePresetButton(params)

    /**
     * Takes no arguments because the statistic body is always an empty map.
     */
    suspend fun fetchIndexStatistic() = boardApi.fetchIndexStatistic(emptyMap<String, Any>())

    suspend fun switchPersonalMode(map: Any)= boardApi.switchPersonalMode(map)

    suspend fun countUncompletedRecords(params: Any) = boardApi.countUncompletedRecords(params)

    suspend fun recordPostView(postList: Any) = boardApi.recordPostView(postList)

    /**
     * The v2 counterpart of fetchActualDataList, also sent with an empty-map body.
     */
    suspend fun fetchActualBoardData(): HttpResponse<ActualBoardData?> =
        boardApi.fetchActualBoardData(emptyMap<String, Any>())

    suspend fun fetchDefaultBoardTemplate(): HttpResponse<BoardTemplateData?> = boardApi.fetchDefaultBoardTemplate()

    companion object {

        // Each repository instance calls this once, from its lazy boardApi.
        private fun createBoardApi(): BoardApi = createServiceByClass(BoardApi::class.java)
    }
}
