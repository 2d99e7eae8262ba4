package cn.obbenix.home.repositories

import app.ui.util2.createServiceByClass
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.home.pojo.ApplicationItem
import cn.obbenix.home.pojo.DataWrapper
import cn.obbenix.home.pojo.FilterTypeBean
import cn.obbenix.home.pojo.HomeDataBean
import cn.obbenix.home.pojo.PendingDataV2
import repository.BaseRepository

/**
 * The home screen's data: the pending (to-do) pages and items, their filter types, the common
 * applications, the workspaces and the home data modules.
 */
class HomeRepository : BaseRepository() {

    private val boardApi: BoardApi by lazy { createServiceByClass(BoardApi::class.java) }

    private val messageApi: MessageApi by lazy { createServiceByClass(MessageApi::class.java) }

    /** The number of pending records not yet completed. */
    suspend fun fetchPendingCount(): Int? = boardApi.countUncompletedRecords(emptyMap<String, Any>()).get()

    /** One pending item as it stands now; null when it is no longer pending. */
    suspend fun getPendingData(identityCode: String): PendingDataV2? =
        boardApi.queryPendingMessages(mapOf("identityCode" to identityCode)).get()

    /** The first page of pending items. */
    suspend fun getPendingData(): DataWrapper<PendingDataV2>? = getPendingList(1).get()

    suspend fun getHomeState(): DataWrapper<PendingDataV2>? = getPendingData()

    /** The filter types (modules) the pending list can be narrowed to. */
    suspend fun getTeamList(): List<FilterTypeBean>? = messageApi.fetchFilterTypes().get()

    suspend fun getPendingList(page: Int): HttpResponse<DataWrapper<PendingDataV2>?> =
        boardApi.fetchPendingMessagePage(mapOf("pageNum" to page, "pageSize" to PAGE_SIZE))

    suspend fun getPendingPage(params: Map<String, Any>): HttpResponse<DataWrapper<PendingDataV2>?> = boardApi.fetchPendingMessagePage(params)

    /** Presses a preset button (e.g. agree, refuse) of a pending item. */
    suspend fun executeTask(item: PendingDataV2?, presetButtonType: String?): HttpResponse<Boolean> =
        boardApi.firePresetButton(mapOf("identityCode" to item?.identityCode, "presetButtonType" to presetButtonType))

    suspend fun getApplicationList(): List<ApplicationItem> =
        boardApi.listCommonFunctions().get()?.commonFunctions.orEmpty()

    suspend fun getWorkspaces(): List<AppWorkspace>? =
        boardApi.listWorkspaces(mapOf<String, Any?>("workspaceType" to null)).get()

    suspend fun getHomeData(params: Any): List<HomeDataBean>? = boardApi.fetchHomeData(params).get()

    companion object {
        const val PAGE_SIZE = 20
    }
}
