/*
 * Loads one page of browse records for the view model and picks the repository call from
 * model.pageType. The page counter lives on the model. It is moved before the request, so every
 * branch reads the new value, and a next-page request that throws moves it back. Type 7 lists are
 * regrouped by the model and wrapped again, and type 8 passes the job filters through.
 */
package cn.obbenix.user.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.user_services.pojo.BrowseRecordBean
import cn.obbenix.user_services.pojo.ResponsePageBean

class FetchPage(
    private val refreshData: Boolean?,
    private val model: MineRecordsViewModel,
    private val jobId: Long?,
    private val jobRequireId: String?,
) {
    suspend operator fun invoke(): HttpResponse<ResponsePageBean<BrowseRecordBean>> {
        // A null refreshData counts as a next-page load, not a refresh.
        if (refreshData == true) {
            model.page = 1 // 重置分页
            model.records.clear() // 清理数据
        } else {
            model.page++ // 在这里就更新分页了
        }
        return try { model.browseRecordRepository.run {
            when (model.pageType) {
                2 -> fetchPageType2(model.page)
                3 -> fetchPageType3(model.page)
                4 -> fetchPageType4(model.page)
                5 -> fetchPageType5(model.page)
                6 -> fetchPageType6(model.page)
                7 -> {
                    val rsp = fetchPageType7(model.page)
                    // 该类型的列表分组后重新包装
                    HttpResponse<ResponsePageBean<BrowseRecordBean>>().also {
                        it.code = rsp.code
                        it.message = rsp.message
                        // Missing response data becomes an empty page: an empty list, page 0, no
                        // next page and zero sizes.
                        it.data = ResponsePageBean(
                            rsp.data?.list?.run { model.toGroupedList(this) } ?: emptyList(),
                            rsp.data?.page ?: 0,
                            rsp.data?.hasNext ?: false,
                            rsp.data?.pageSize ?: 0,
                            rsp.data?.totalCount ?: 0,
                        )
                    }
                }
                8 -> {
                    // A jobId of 0 is sent as null, so 0 and null make the same request.
                    var id = jobId
                    if (jobId == 0L) {
                        id = null
                    }
                    fetchJobPage(model.page, id, jobRequireId)
                }
                else -> fetchAllPages(model.page)
            }
        } } catch (e: Throwable) {
            // A failed next-page load gives its page back so it is requested again.
            if (refreshData != true) model.page--
            throw e
        }
    }
}
