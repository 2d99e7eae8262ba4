/*
 * Gives callers every BookKeepingApi endpoint through one lazily built service instance. Each
 * method forwards its arguments and returns the HttpResponse unchanged. Some calls are renamed on
 * the way, such as getTaskInfo as getWorkContents.
 */
package app.bookkeeping

import repository.BaseRepository
import app.ui.util2.createServiceByClass

class BookKeepingRepository : BaseRepository() {

    /**
     * The service is built on first use, not at construction, and later calls reuse it. The
     * default lazy mode is synchronized, so concurrent first calls build a single instance.
     */
    private val api = lazy {
        createApi()
    }

    private fun createApi(): BookKeepingApi {
        return createServiceByClass(BookKeepingApi::class.java)
    }

    /**
     * The page size is fixed at 20, so callers pick only the date and the page.
     */
    suspend fun getWorkPage(dateTime: Long?, page: Int?) =
        api.value.getWorkPage(dateTime, page, 20)

    /**
     * The id is wrapped as a map with one "id" key; a null id is still put into the map.
     */
    suspend fun deleteWork(id: Long?) =
        api.value.deleteWork(mapOf("id" to id))

    suspend fun getCalendarDates(beginTime: Long, endTime: Long) =
        api.value.getCalendarDates(beginTime, endTime)

    suspend fun getQueryConstants(dateType: String) =
        api.value.getQueryConstants(dateType)

    suspend fun getWorkInfo(id: Long?) =
        api.value.getWorkInfo(id)

    suspend fun getWorkSums(beginTime: Long?, endTime: Long?) =
        api.value.getWorkSums(beginTime, endTime)

    suspend fun getWorkDayInfos(beginTime: Long, endTime: Long) =
        api.value.getWorkDayInfos(beginTime, endTime)

    suspend fun saveWorkContent(any: Any) =
        api.value.saveWorkContent(any)

    suspend fun getWorkContents(beginTime: Long?, endTime: Long?) =
        api.value.getTaskInfo(beginTime, endTime)

    suspend fun getAttendProjects(beginTime: Long?, endTime: Long?) =
        api.value.getWorkspaceInfo(beginTime, endTime)

    suspend fun getInitTallyEdit(beginTime: Long?, endTime: Long?) =
        api.value.getInitWorkInfo(beginTime, endTime)

    suspend fun saveOrUpdateRecord(data: Any) =
        api.value.saveOrUpdateRecord(data)

}
