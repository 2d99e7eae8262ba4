/*
 * Drives a labour posting list screen with Orbit: each public method starts an intent that runs a
 * repository call through httpResponseFlow. The result becomes ListState updates or PageEffect
 * side effects, and failures are reported as effects rather than thrown. Paging reads the page and
 * statusTab fields, so updateStatusTab must run before refresh for a new tab to be queried.
 * Cancelling a posting reloads the first page, and endRecruit leads into cancelPostingOrder
 * through the dialog's item click.
 */
package cn.obbenix.labour.models

import android.content.Context
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.labour.dialog.EndRecruitDialog
import cn.obbenix.labour.pojo.LabourEnum
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import app.labour.model.StatusTabType
import app.labour.state.ListState
import app.labour.state.PageEffect
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import labour.api.LabourRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class LabourListViewModel : BaseViewModel(), ContainerHost<ListState, PageEffect> {

    override val container = container<ListState, PageEffect>(ListState())

    private val commRepositoryService: CommRepositoryService?
            by lazy { RouteNavigator.getInstance().getService(CommRepositoryService::class.java) }

    private val repository: LabourRepository by lazy { LabourRepository() }

    /**
     * Last page requested; a load-more increments it before the request and rolls it back if the
     * request fails.
     */
    private var page: Int = 1
    /**
     * Sent as the statusTab query value; banners are fetched only when it equals "ALL".
     */
    private var statusTab: String? = ""

    //查询全部tab数量，决定是否跳转发布引导
    fun observeLabourList() = intent {
        // Emits true when the ALL tab count is missing or zero, so the screen can jump to the
        // publish guide.
        httpResponseFlow { repository.getPageStatistic()!! }
            .map { (it?.countList?.firstOrNull { item -> item.statusTab == StatusTabType.ALL }?.count ?: 0) == 0 }
            .catch {
                // A failed statistics call is treated like an empty list and still opens the
                // guide.
                postSideEffect(PageEffect.JumpPublishGuideEffect(true))
            }
            .collect { postSideEffect(PageEffect.JumpPublishGuideEffect(it)) }
    }

    fun refresh(isRefresh: Boolean) = intent {
        httpResponseFlow {
            repository.getBossPage(
                mapOf("pageSize" to "10",
                    if (!isRefresh) "page" to ++page else run {
                        postSideEffect(PageEffect.SetEnableLoadMoreEffect(true))
                        page = 1;
                        "page" to 1
                    },
                    "statusTab" to statusTab
                )
            )!!
        }
            .map { bean ->
                postSideEffect(PageEffect.SetEnableLoadMoreEffect((bean?.list?.size ?: 0) >= 10))
                // A banner failure yields null rather than failing the page; on another tab or on
                // load-more, the current banners are reused.
                val banners = try {
                    if (isRefresh && statusTab == "ALL") //刷新且是全部tab，调用banner接口
                        commRepositoryService?.listByBannerCode("cmp_labourist_banner") else state.banners
                } catch (e: Exception) {
                    null
                }
                // Only a refresh fetches the tab statistic again, with a failure counting as 0; a
                // load-more keeps the stored count.
                val allTabCount = if (isRefresh) try {
                    repository.getPageStatistic()!!.get()?.countList?.firstOrNull { item -> item.statusTab == StatusTabType.ALL }?.count ?: 0
                } catch (e: Exception) {
                    0
                } else state.allTabCount ?: 0
                // A refresh replaces the list, while a load-more appends the new page to a copy of
                // the current one: 10 held plus 7 fetched gives 17, and 7 being below the page
                // size of 10 also turns load-more off above.
                if (isRefresh) Triple(bean?.list, allTabCount, banners) else (state.list ?: emptyList()).toMutableList().run {
                    bean?.list?.let { addAll(it) }
                    Triple(this, allTabCount, banners)
                }
            }
            .catch {
                // Undoes the earlier ++page so the next load-more retries the same page.
                if (!isRefresh) page--
                postSideEffect(PageEffect.FinishSmartRefreshEffect(isRefresh, 0))
                postSideEffect(PageEffect.HiddenLoadingEffect())
                if (it is ErrorResponse) postSideEffect(
                    PageEffect.ToastEffect(
                        it.message ?: ""
                    )
                )
            }
            .collect {
                // The ALL tab count travels with the finish effect.
                postSideEffect(PageEffect.FinishSmartRefreshEffect(isRefresh, it.second))
                postSideEffect(PageEffect.HiddenLoadingEffect())
                reduce { state.copy(list = it.first, banners = it.third) }
                postSideEffect(PageEffect.ListEffect(it.first, it.third))
            }
    }

    /**
     * Pushes per-tab counts; errors are swallowed, so nothing is posted on failure.
     */
    fun observeMineRefresh() = intent {
        httpResponseFlow { repository.getPageStatistic()!! }
            .catch { }
            .collect { postSideEffect(PageEffect.TabCountEffect(it?.countList)) }

    }

    //招人取消和相关
    fun cancelPostingOrder(postingOrderId: String?, cancelReason: String?) = intent {
        httpResponseFlow {
            repository.cancelPostingOrder(
                mapOf(
                    "postingOrderId" to postingOrderId,
                    "cancelReason" to cancelReason
                )
            )!!
        }
            .catch {
                // Only ErrorResponse failures show a toast; other errors are dropped silently.
                if (it is ErrorResponse) postSideEffect(
                    PageEffect.ToastEffect(
                        it.message ?: ""
                    )
                )
            }
            .collect {
                // Reloads from page 1 and posts true on the RefreshMineLabourList event for other
                // listeners.
                refresh(true)
                LiveEventBus.get<Any>("RefreshMineLabourList").post(true)
            }

    }

    fun updateStatusTab(type: String?) {
        statusTab = type
    }

    /**
     * 结束招聘弹窗
     */
    fun endRecruit(
        context: Context,
        confirmRecruitNumber: Int,
        unConfirmRecruitNumber: Int,
        postingOrderId: String?
    ) = intent {
        httpResponseFlow {
            // The loading indicator is shown inside the request block and hidden on both the
            // success and error paths.
            postSideEffect(PageEffect.ShowLoadingEffect())
            repository.getReasonList()!!
        }
            .map {
                // Each reason string fills the first two LabourEnum arguments, and the last one is
                // false.
                it?.bossCancelPostingOrderReasonList?.map { item ->
                    LabourEnum(
                        item,
                        item,
                        false
                    )
                }
            }
            .catch {
                postSideEffect(PageEffect.HiddenLoadingEffect())
            }
            .collect {
                postSideEffect(PageEffect.HiddenLoadingEffect())
                // No dialog is shown when there are no reasons.
                if (!it.isNullOrEmpty()) EndRecruitDialog.newInstance(
                    it,
                    confirmRecruitNumber,
                    unConfirmRecruitNumber
                ).run {
                    // A random suffix gives each dialog a distinct tag.
                    showDialog(context, "EndRecruitDialog_" + UUID.randomUUID())
                    // The chosen item's key becomes the cancel reason for this posting order.
                    setOnItemClickListener { item ->
                        cancelPostingOrder(postingOrderId, item?.key)
                    }
                }
            }

    }

}
