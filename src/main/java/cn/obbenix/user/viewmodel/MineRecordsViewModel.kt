package cn.obbenix.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user.repositories.BrowseRecordRepository
import cn.obbenix.user.v2.contract.BrowseRecordsContract.BrowseRecordsEffect
import cn.obbenix.user.v2.contract.BrowseRecordsContract.BrowseRecordsState
import cn.obbenix.user_services.pojo.BrowseRecordBean
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The records pages (MineRecordsFragment): loads the pages of one record type ([pageType], see FetchPage),
 * groups them by day in group mode and takes stars off collected records.
 */
class MineRecordsViewModel : ViewModel(), ContainerHost<BrowseRecordsState, BrowseRecordsEffect> {

    override val container: Container<BrowseRecordsState, BrowseRecordsEffect> = container(BrowseRecordsState())

    val browseRecordRepository by lazy { BrowseRecordRepository() }

    /** The page last asked for (FetchPage moves it). */
    var page = 1

    var pageType: Int? = null

    /** The records loaded so far, in the order shown (not grouped). */
    val records = ArrayList<BrowseRecordBean>()

    fun setRecordType(type: Int?) {
        pageType = type
    }

    /** Type 7 is listed by day (FetchPage groups it). */
    fun isGroupMode() = pageType == 7

    suspend fun toGroupedList(list: List<BrowseRecordBean>) = GroupRecords(list)(viewModelScope)

    /** Loads the first page ([refresh]) or the next one; the page has no loading view besides its refresh header. */
    @Suppress("UNUSED_PARAMETER")
    fun loadRecords(refresh: Boolean = true, jobId: Long? = null, jobRequireId: String? = null, showLoading: Boolean = false) = intent {
        httpResponseFlow { FetchPage(refresh, this@MineRecordsViewModel, jobId, jobRequireId)() }
            .catch { e ->
                if (e is ErrorResponse) postSideEffect(BrowseRecordsEffect.ShowToast(e.message ?: ""))
                postSideEffect(BrowseRecordsEffect.LoadState(hasMore = true, refreshing = refresh))
            }
            .collect { result ->
                val list = result?.list.orEmpty()
                records.addAll(list)
                postSideEffect(BrowseRecordsEffect.ListResult(list, reset = refresh))
                postSideEffect(BrowseRecordsEffect.LoadState(result?.hasNext ?: (records.size < (result?.totalCount ?: 0)), refresh))
            }
    }

    /** Shows [list] grouped by day (each record learns its group's size and ids). */
    fun submitRecords(list: List<BrowseRecordBean>) = intent {
        postSideEffect(BrowseRecordsEffect.Clear(toGroupedList(list.toList())))
    }

    /** Takes the star off the record at [position] (a hunt card or a job) and drops its row. */
    @Suppress("UNUSED_PARAMETER")
    fun cancelCollect(position: Int, allSelect: Boolean, groupFirstBrowseId: Int?) = intent {
        val record = records.getOrNull(position) ?: return@intent
        val hunt = record.huntCard?.huntCardId
        httpResponseFlow {
            if (hunt != null) browseRecordRepository.cancelCollect(hunt, "HUNT_CARD")
            else browseRecordRepository.cancelCollect(record.recruitId ?: record.jobId, "RECRUIT_JOB")
        }.catch {
            postSideEffect(BrowseRecordsEffect.ShowToast("取消收藏失败"))
        }.collect {
            records.remove(record)
            postSideEffect(BrowseRecordsEffect.RemoveItem(position))
        }
    }
}
