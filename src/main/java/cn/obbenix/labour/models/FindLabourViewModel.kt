/*
 * Loads a paged list of labour entries plus a banner list into Orbit MVI state, and reports each
 * load or location change to the view as a side effect. refresh either resets to page one and
 * fetches banners again, or moves to the next page and reuses the stored list and banners.
 * updateLocation writes new coordinates into the items already built and stores them in state. The
 * page counter is a plain field shared by every refresh call.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.labour.pojo.FindLabourBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import app.labour.state.LabourListEffect
import app.labour.state.LabourListState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import labour.api.LabourRepository
import labour.item.FindLabourItem
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * 找工头列表
 */
class FindLabourViewModel : BaseViewModel(), ContainerHost<LabourListState, LabourListEffect> {

    override val container = container<LabourListState, LabourListEffect>(LabourListState())

    private val labourRepository = LabourRepository()

    private val commRepositoryService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    /**
     * Page numbers start at 1. The counter changes before the request is sent, so it keeps its new
     * value even if that request fails.
     */
    private var page = 1
    private val pageSize = 10

    fun refresh(isRefresh: Boolean) = intent {
        httpResponseFlow {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }

            val parameter = mapOf(
                "pageSize" to pageSize,
                "page" to page
            )

            // A null response throws here, and the catch block below handles it.
            labourRepository.getSquarePage(parameter)!!
        }.map { pojo ->

            val banners = if (!isRefresh) {
                state.banners
            } else {
                // 获取 banners
                try {
                    // A banner failure falls back to the current banners and does not fail the
                    // whole load. If the service is absent, the banners become null.
                    commRepositoryService?.listByBannerCode("cm_jobList_banner")
                } catch (e: Exception) {
                    state.banners
                }
            }

            val list = if (!isRefresh) {
                // Copies the stored list, so the new page is appended without changing the list
                // held in state.
                state.list?.toMutableList() ?: arrayListOf()
            } else arrayListOf<FindLabourBean>()

            val p = pojo?.list.orEmpty()
            val latitude = state.latitude
            val longitude = state.longitude
            // Only this page's models are wrapped. For example, on page 2 the list holds 20
            // entries but the items hold only 10.
            val finds = p.mapIndexed { _, model ->
                FindLabourItem(model, latitude, longitude)
            }

            list.addAll(p)

            // With totalCount 25, page 2 gives 25 > 20, so there is more to load; page 3 gives 25
            // > 25, so there is not. A null pojo counts as 0.
            val hasNext = (pojo?.totalCount ?: 0) > list.size

            val response = Triple(
                Pair(list, finds),
                hasNext,
                banners
            )
            response
        }.catch { e ->
            if (e is ErrorResponse) {
                postSideEffect(LabourListEffect.Toast(e.message ?: ""))
            }
            // Only a failed refresh posts the request error; any ErrorResponse also posts a toast.
            if (isRefresh) {
                // 接口报错才走一般逻辑 获取 banners 时走另一段逻辑
                postSideEffect(LabourListEffect.FindLabourRequestError())
            }
            e.printStackTrace()
        }.collect {

            reduce {
                state.copy(list = it.first.first, items = it.first.second, banners = it.third)
            }

            postSideEffect(
                LabourListEffect.FindLabourListEffect(
                    isRefresh,
                    it.first.second,
                    it.second,
                    it.third
                )
            )
        }
    }

    fun updateLocation(latitude: Double?, longitude: Double?) = intent {

        flow {
            val items = state.items ?: arrayListOf()
            // Mutates the existing item objects in place. The items list in state stays the same
            // reference.
            items.forEach {
                if (it is FindLabourItem) {
                    it.currLat = latitude
                    it.currLng = longitude
                }
            }
            emit(Pair(items, state.banners))
        }.catch { e ->
            e.printStackTrace()
        }.collect {
            reduce {
                state.copy(latitude = latitude, longitude = longitude)
            }
            postSideEffect(LabourListEffect.UpdateLocationEffect(it.first, it.second))
        }

    }
}
