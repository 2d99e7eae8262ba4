/*
 * Shows and deletes one bookkeeping record, picked by tallyId, through an Orbit container that
 * holds ItemListState and emits DeleteEvent side effects. observeWorkInfo fetches the record,
 * turns it into an ordered list of Groupie rows and reduces both into state. loadDetail calls the
 * repository's delete for the same id. Both intents post ShowLoading before the request and
 * HiddenLoading on success or failure, and add a Toast only for ErrorResponse failures.
 */
package cn.obbenix.book_keeping.viewmodel

import com.xwray.groupie.Group
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.book_keeping.pojo.WorkDetailItemData
import cn.obbenix.book_keeping.pojo.WorkDetailType
import cn.obbenix.book_keeping.pojo.WorkType
import cn.obbenix.services.flowex.httpResponseFlow
import app.ext.formatDecimal
import bookkeeping.items.PaddingItem
import bookkeeping.items.WorkDetailAudioItem
import bookkeeping.items.WorkDetailHeadItem
import bookkeeping.items.WorkDetailItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.bookkeeping.BookKeepingRepository
import app.bookkeeping.ui.DeleteEvent
import app.bookkeeping.ui.ItemListState
import java.math.BigDecimal

class TallyDetailViewModel(
    val tallyId: Long,
) : BaseViewModel(), ContainerHost<ItemListState, DeleteEvent> {

    /**
     * State starts as a default ItemListState; only observeWorkInfo's reduce changes it.
     */
    override val container: Container<ItemListState, DeleteEvent> = container(ItemListState())

    /**
     * The repository is created on first use by either intent and then shared by both.
     */
    private val repository by lazy { BookKeepingRepository() }

    /**
     * 删除单个账务记录
     */
    fun loadDetail() = intent {
        // ShowLoading is posted inside the flow block, so it fires only when the flow is
        // collected, just before deleteWork runs.
        httpResponseFlow {
            postSideEffect(DeleteEvent.ShowLoading())
            repository.deleteWork(tallyId)
        }.catch {
            // Loading is hidden for every failure, but a Toast follows only for ErrorResponse; a
            // null message becomes an empty toast text.
            postSideEffect(DeleteEvent.HiddenLoading())
            if (it is ErrorResponse) {
                postSideEffect(DeleteEvent.Toast(it.message ?: ""))
            }
        }.collect {
            postSideEffect(DeleteEvent.HiddenLoading())
            // Each emitted value ends loading and posts DeleteDataSuccess, so the screen learns of
            // the deletion only through side effects, not state.
            postSideEffect(DeleteEvent.DeleteDataSuccess())
        }
    }

    /**
     * 获取单个账务信息
     */
    fun observeWorkInfo() = intent {
        httpResponseFlow {
            postSideEffect(DeleteEvent.ShowLoading())
            repository.getWorkInfo(tallyId)
        }.map { data ->
            val result = mutableListOf<Group>()
            // When data is null no detail rows are built, and the list holds only the trailing
            // padding row.
            data?.apply {
                /** 休息时间不显示工作内容、项目、单价等非必要信息 */
                val restDay = workType == WorkType.REST

                /** 日期等头部信息 */
                result += WorkDetailHeadItem(this)

                /** 时间明细 */
                workTime?.toLong()?.let {
                    // This row appears only when workTime is non-null and converts to a non-null
                    // Long; it shows workTimeBegin and workTimeEnd, not that value.
                    result += WorkDetailItem(WorkDetailItemData(
                        type = WorkDetailType.RECORD_TIME,
                        time = workTimeBegin,
                        endTime = workTimeEnd,
                    ))
                }


                /** 参加项目 */
                if (!attendProject.isNullOrEmpty() && !restDay) {
                    // Workspace names are joined with "、", so projects A and B read "A、B".
                    val projectContent = attendProject?.map { it.workspaceName }?.joinToString("、")
                    result += WorkDetailItem(WorkDetailItemData(
                        type = WorkDetailType.PROJECT,
                        content = projectContent,
                    ))
                }

                /** 两个时间之间工作内容 */
                if (!workContent.isNullOrEmpty() && !restDay) {
                    // Work names are separated by a blank line, so each entry reads as its own
                    // paragraph.
                    val workContentStr = workContent?.map { it.workName }?.joinToString("\n\n")
                    result += WorkDetailItem(WorkDetailItemData(
                        type = WorkDetailType.WORK_CONTENT,
                        content = workContentStr,
                    ))
                }

                /** 单价 */
                if (!restDay) {
                    // Stored prices are divided by 100, e.g. 12345 gives 123.45 before formatting,
                    // shown as "…元/unitName". A price equal to zero by compareTo, such as 0.00,
                    // yields no row. Dividing by 100 always ends, so divide needs no rounding
                    // mode.
                    val price = if (unitPrice != null && unitPrice?.compareTo(BigDecimal(0.0)) != 0) {
                        "${unitPrice?.divide(BigDecimal(100))?.formatDecimal(2)}元/$unitName"
                    } else null

                    /** 录入单价不为空时才显示 **/
                    if (price != null && price.isNotEmpty()) {
                        result += WorkDetailItem(WorkDetailItemData(
                            type = WorkDetailType.WORK_PRICE,
                            content = price,
                        ))
                    }
                }

                /** 图片内容 */
                if (!pics.isNullOrEmpty()) {
                    // Pictures and audio are shown even on rest days, unlike project, content and
                    // price.
                    result += WorkDetailItem(WorkDetailItemData(
                        type = WorkDetailType.PIC,
                        pics = pics,
                    ))
                }

                /** 音频内容 */
                if (!speech.isNullOrEmpty()) {
                    result += WorkDetailAudioItem(WorkDetailItemData(
                        type = WorkDetailType.AUDIO,
                        audioUrl = speech,
                        speechTime = speechTime,
                    ))
                }

                /** 备注内容 */
                val remarkStr = remark.takeIf { !it.isNullOrEmpty() }
                // takeIf already turns an empty remark into null, so this check skips only
                // blank-free empty or null remarks.
                if (!remarkStr.isNullOrEmpty()) {
                    result += WorkDetailItem(WorkDetailItemData(
                        type = WorkDetailType.REMARK,
                        content = remarkStr,
                    ))
                }
            }
            // Padding is appended last in every successful case, after whatever rows were built.
            result += PaddingItem()
            data to result
        }.catch {
            // A failed fetch leaves the previous state untouched; only loading and the optional
            // Toast change.
            postSideEffect(DeleteEvent.HiddenLoading())
            if (it is ErrorResponse) {
                postSideEffect(DeleteEvent.Toast(it.message ?: ""))
            }
        }.collect {
            val (data, itemsData) = it
            postSideEffect(DeleteEvent.HiddenLoading())
            // The raw record and the built rows are stored together, so they always come from the
            // same response.
            reduce { state.copy(data = data, items = itemsData) }
        }
    }
}
