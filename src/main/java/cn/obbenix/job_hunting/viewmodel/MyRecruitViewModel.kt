/*
 * Drives the "my recruitments" screen through an Orbit MVI container holding MyRecruitState and
 * emitting MyRecruitEffect. Each public method launches an intent that wraps one repository call
 * in requestFlow or httpResponseFlow. Failures that are ErrorResponse become toasts, and successes
 * reduce state or post effects. Methods that post ShowLoadingEffect also post FinishEffect on
 * their success path, and some do so on the failure path too. List, paging and selection fields
 * are changed in place inside reduce, and then copy() returns a new state instance.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.flowex.httpResponseFlow
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
class MyRecruitViewModel : BaseViewModel(),
    ContainerHost<MyRecruitState, MyRecruitEffect> {

    /**
     * Created on first use and shared by every intent here and by repositoryOf.
     */
    private val repository by lazy { JobHuntingRepository() }

    /**
     * On first value access, this runs UserManagerProvider's invoke once and caches the looked-up
     * service, even when it is null.
     */
    private val helperLazy = lazy {
        UserManagerProvider()
    }

    override val container =
        container<MyRecruitState, MyRecruitEffect>(MyRecruitState())

    /**
     * 获取招聘的第一页数据
     */
    fun getRecruitments() = intent {
        // Page is always 1 here, so isFirstPage below is always true. The size of 200 matches the
        // 199/200 rounding used for totalPages.
        val params = mapOf(
            "page" to 1,
            "pageSize" to 200,
            "paramJobStatus" to "RECRUITMENT"
        )
        // The catch and collect branches both post FinishEffect, so the loading mask closes on
        // either outcome.
        postSideEffect(MyRecruitEffect.ShowLoadingEffect())
        httpResponseFlow { repository.getMyRecruitments(params) }
            // 不做统一处理异常
            .catch { ex ->
                if (ex is ErrorResponse) {
                    showAppToast(ex.message)
                }
                postSideEffect(MyRecruitEffect.FinishEffect())
            }.collect { page ->
                // 关闭加载遮罩
                postSideEffect(MyRecruitEffect.FinishEffect())
                val isFirstPage = params["page"] == 1
                page.list?.let {
                    // Posted only when the list is non-null. It carries the page number and
                    // whether that page came back empty.
                    postSideEffect(MyRecruitEffect.NotifyDataChanged(params["page"] as Int, it.isEmpty()))
                }
                reduce {
                    if (isFirstPage) {
                        state.currentPage = 1 // 从第一页开始
                        state.selectedJob = null
                        state.invitePsn = null
                    }
                    page.list?.let {
                        // Clearing first makes the list exactly the fetched page. A null list
                        // keeps the existing items.
                        if (isFirstPage) state.items.clear()
                        state.items.addAll(it)
                    }
                    page.totalCount?.let {
                        // Pages of 200 jobs: 450 jobs give 3 pages. A missing total leaves totalPages
                        // unchanged.
                        state.totalPages = (it + 199) / 200
                    }
                    // The reduce mutates state in place and then copies it with the new page, so
                    // observers receive a new instance.
                    state.copy(data = page)
                }
            }
    }

    /**
     * Posts no loading effects. The response's isSuccessful flag picks which toast is shown.
     */
    fun inviteToJobs(jobIds: List<Long>, invitedPersonId: Long) = intent {
        requestFlow { repository.invite2JobsRequest(jobIds, invitedPersonId) }.catch { ex ->
            if (ex is ErrorResponse) {
                showAppToast(ex.message)
            }
        }.collect {
            if (it.isSuccessful) {
                showAppToast("邀请成功")
            } else {
                showAppToast("邀请失败")
            }
        }
    }

    /**
     * 获取指定页的数据
     */
    fun refreshRecruitments(page: Int) = intent {
        // Replaces the items with the given page. Unlike getRecruitments, it posts no effects and
        // keeps selectedJob and invitePsn.
        httpResponseFlow {
            repository.getMyRecruitments(
                mapOf(
                    "page" to page,
                    "pageSize" to 200,
                    "paramJobStatus" to "RECRUITMENT"
                )
            )
        }
            // 不做统一处理异常
            .catch { ex ->
                if (ex is ErrorResponse) {
                    showAppToast(ex.message)
                }
            }.collect { pageRep ->
                reduce {
                    pageRep.list?.let {
                        state.items.clear()
                        state.items.addAll(it)
                    }
                    // let returns a non-null Unit, so run is reached only when totalCount is null.
                    // For example, 401 gives 3 pages, with currentPage taken from the response or
                    // set to 1. A missing total resets to 0 pages and page 1.
                    pageRep.totalCount?.let {
                        state.totalPages = (it + 199) / 200
                        state.currentPage = pageRep.page ?: 1
                    } ?: kotlin.run {
                        state.totalPages = 0
                        state.currentPage = 1
                    }
                    state.copy()
                }
            }
    }

    /**
     * 加载指定页的数据并追加到列表
     */
    fun loadMoreRecruitments(page: Int) = intent {
        // Appends the page to the existing items. currentPage becomes the requested page even when
        // the list is null.
        httpResponseFlow {
            repository.getMyRecruitments(
                mapOf(
                    "page" to page,
                    "pageSize" to 200,
                    "paramJobStatus" to "RECRUITMENT"
                )
            )
        }
            .catch { ex ->
                if (ex is ErrorResponse) {
                    showAppToast(ex.message)
                }
            }.collect { pageRep ->
                reduce {
                    pageRep.list?.let {
                        state.items.addAll(it)
                    }
                    state.currentPage = page
                    state.copy()
                }
            }
    }

    /**
     * 更新岗位
     */
    fun updateJobWorkerNumber(jobId: Long?, jobAlreadyWorkerCount: Int?) = intent {
        // A response that is not successful produces no toast or effect.
        requestFlow {
            repository.updateJobWorkerNumber(
                jobId, jobAlreadyWorkerCount
            )
        }.catch {
            it.printStackTrace()
            // Non-ErrorResponse failures fall back to a fixed failure message.
            showAppToast((it as? ErrorResponse)?.message ?: "招人失败")
        }.collect {
            if (it.isSuccessful) {
                showAppToast("招人完成")
                postSideEffect(MyRecruitEffect.ModifySuccessEffect)
                reduce {
                    state.apply {
                        // Resets paging and selection before the reload below, which then replaces
                        // the items with page 1.
                        currentPage = 1 // 从第一页开始
                        selectedJob = null
                        invitePsn = null
                    }.copy()
                }
                // Launches a separate intent that refetches page 1 and posts its own loading
                // effects.
                getRecruitments()
            }
        }
    }

    /**
     * 根据手机号搜索用户
     */
    fun searchByPhone(phone: String?) = intent {
        postSideEffect(MyRecruitEffect.ShowLoadingEffect())
        // A null phone makes requireNotNull throw with the given message instead of issuing the
        // request.
        httpResponseFlow { repository.getPsnByPhone(requireNotNull(phone) { "phone不能为空" }) }
            .catch { ex ->
                if (ex is ErrorResponse) {
                    showAppToast(ex.message)
                    postSideEffect(MyRecruitEffect.FinishEffect())
                }
            }.collect { person ->
                postSideEffect(MyRecruitEffect.FinishEffect())
                // the hand-over page confirms the person the number names
                postSideEffect(MyRecruitEffect.PlatformLoaded(cn.obbenix.job_hunting.pojo.PlatformUpsertBean(person?.personId,
                    listOfNotNull(person?.lastName, person?.firstName).joinToString(""), phone, person?.verifyStatus)))
                reduce {
                    state.copy(invitePsn = person)
                }
            }
    }

    /**
     * The page receives TransferResult with either the response code or the ErrorResponse code.
     * Other exceptions only close the loading.
     */
    fun updateJobPerson(jobId: Long?, personId: Long?) = intent {
        postSideEffect(MyRecruitEffect.ShowLoadingEffect())
        requestFlow { repository.updateJobPerson(jobId, personId) }
            .catch { ex ->
                if (ex is ErrorResponse) {
                    showAppToast(ex.message)
                    postSideEffect(MyRecruitEffect.TransferResult(ex.code))
                }
                postSideEffect(MyRecruitEffect.FinishEffect())
            }
            .collect {
                postSideEffect(MyRecruitEffect.FinishEffect())
                postSideEffect(MyRecruitEffect.TransferResult(it.code))
            }
    }

    fun loadJob(jobId: Long) = intent {
        postSideEffect(MyRecruitEffect.ShowLoadingEffect())
        // Calls the repository's closeJob and, on success, posts CloseJobSuccessEffect after
        // FinishEffect.
        httpResponseFlow { repository.closeJob(jobId) }
            .catch {
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
                postSideEffect(MyRecruitEffect.FinishEffect())
            }.collect {
                postSideEffect(MyRecruitEffect.FinishEffect())
                postSideEffect(MyRecruitEffect.CloseJobSuccessEffect)
            }
    }

    /** Loads one page (20 jobs) of the publisher's own jobs into state.data. */
    fun loadPage(page: Int) = intent { LoadRecruitPageAction(page, this@MyRecruitViewModel)(this) }

    companion object {
        /**
         * Exposes the private repository to code outside the class.
         */
        fun repositoryOf(model: MyRecruitViewModel): JobHuntingRepository = model.repository
    }

    /**
     * Callable as a function. Each call looks up UserManagerService through RouteNavigator again
     * and may return null.
     */
    object UserManagerProvider : () -> UserManagerService? {
        override fun invoke(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }
    }

    /**
     * 接口
     */
    inner class LoadRecruitmentIntent(private val jobId:Long?,private val personId:Long?) {
        /**
         * Defined as an extension on Syntax, so it can only run with an intent's Syntax receiver
         * in scope.
         */
        suspend fun Syntax<MyRecruitState, MyRecruitEffect>.invoke() {
           postSideEffect(MyRecruitEffect.ShowLoadingEffect())
            val params = mutableMapOf<String, Any?>("jobId" to jobId,"personId" to personId)
            httpResponseFlow { JsonRequest(this@MyRecruitViewModel, params)() }
                .catch {
                    // Any exception first closes the loading, before its code is checked.
                    postSideEffect(MyRecruitEffect.FinishEffect())
                    (it as? ErrorResponse)?.let {
                        // 10202, 10104 and 10106 are handled by the page; other errors are only shown as a toast
                        if(it.code!=10202 &&it.code!=10104 &&it.code!=10106)
                            showAppToast(it.message)
                        else
                            postSideEffect(MyRecruitEffect.ErrorEffect(it.code))
                    }

                }
                .collect(LoadingStateCollector(this))
        }
    }

    /**
     * Ignores the emitted value. Each emission closes the loading and posts ErrorEffect with a
     * null code through the Syntax it holds.
     */
    class LoadingStateCollector<T>(val intent: Syntax<MyRecruitState, MyRecruitEffect>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            intent.postSideEffect(MyRecruitEffect.FinishEffect())
            intent.postSideEffect(MyRecruitEffect.ErrorEffect(null))
        }
    }
}
