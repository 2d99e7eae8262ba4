package cn.obbenix.user.repositories

import app.ui.util2.createServiceByClass
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean
import repository.BaseRepository

/** The records pages' requests (MineRecordsViewModel, FetchPage): one list per record type. */
class BrowseRecordRepository : BaseRepository() {

    private val api: UserApi by lazy { createServiceByClass(UserApi::class.java) }

    private suspend fun page(type: Int?, page: Int): HttpResponse<ResponsePageBean<BrowseRecordBean>> =
        api.getRecordPage(type, page)

    suspend fun fetchPageType2(page: Int) = page(2, page)

    suspend fun fetchPageType3(page: Int) = page(3, page)

    suspend fun fetchPageType4(page: Int) = page(4, page)

    suspend fun fetchPageType5(page: Int) = page(5, page)

    suspend fun fetchPageType6(page: Int) = page(6, page)

    suspend fun fetchPageType7(page: Int) = page(7, page)

    suspend fun fetchAllPages(page: Int) = page(null, page)

    /** The records of one job (jobId, or the job requirement's id). */
    suspend fun fetchJobPage(page: Int, jobId: Long?, jobRequireId: String?) = api.getRecordPage(8, page, jobId, jobRequireId)

    /** Takes the star off a collected hunt card or job. */
    suspend fun cancelCollect(targetId: Long?, targetType: String): HttpResponse<Boolean> =
        api.updateCollect(mapOf("collect" to false, "targetId" to targetId, "targetType" to targetType))
}
