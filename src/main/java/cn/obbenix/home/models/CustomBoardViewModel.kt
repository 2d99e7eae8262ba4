package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.home.pojo.ActualCategory
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import cn.obbenix.home.repositories.BoardRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class CustomBoardViewModel : BaseViewModel(), ContainerHost<BoardState, UiEffect> {
    private val homeRepos: BoardRepository by lazy { BoardRepository() }

    override val container: Container<BoardState, UiEffect> = container(
        BoardState()
    )

    var category = ""

    private var customBoardType = ActualCategory.ENT.value

    fun loadTemplate(type: String) {
        // Any type other than PRO is treated as the enterprise view, while category keeps the raw
        // type for matching template entries.
        customBoardType = if (type == ActualCategory.PRO.value) {
            ActualCategory.PRO.value
        } else {
            ActualCategory.ENT.value
        }
        category = type
        loadDefaultTemplate()
    }

    private fun loadDefaultTemplate() = intent {
        postSideEffect(UiEffect.ShowLoading())
        flow {
            // In the enterprise view, first throws NoSuchElementException when no entry matches
            // category; the catch below turns that into a toast.
            val tempData: BoardTemplateData? = if (customBoardType != ActualCategory.PRO.value) {
                // 企业视角
                homeRepos.fetchTenantTemplateList().get()?.first { it.category == category }?.template
            } else {
                homeRepos.fetchBoardTemplate().get()
            }
            emit(tempData)
        }.transform { tempData ->
            emit(
                Triple(
                    tempData,
                    tempData?.content,
                    tenantDefaultTemplate(),
                )
            )
        }.catch {
            // Hides loading on failure too, so the ShowLoading posted above is always paired.
            postSideEffect(
                UiEffect.Toast(
                    message = "数据解析异常",
                )
            )
            postSideEffect(UiEffect.HideLoading())
        }.collect { data ->
            postSideEffect(UiEffect.HideLoading())
            // The first Triple element (the whole template) is not used; only its content and the
            // default template reach state.
            val (_, originList, defaultTemplate) = data
            reduce {
                // A null or empty content list sets isLoadingError and stores an empty list rather
                // than null.
                state.copy(
                    defaultTemplate = defaultTemplate,
                    placeholderList = ArrayList(),
                    hasEdited = false,
                    isLoading = false,
                    isLoadingError = originList.isNullOrEmpty(),
                    showToolbar = true,
                    originList = originList?.let { ArrayList(it) } ?: ArrayList(),
                )
            }
        }
    }

    /**
     * Swallows every exception and returns null, so a missing default template never fails the
     * main load.
     */
    private suspend fun tenantDefaultTemplate(): BoardTemplateData? {
        return try {
            if (customBoardType == ActualCategory.PRO.value) {
                homeRepos.fetchDefaultBoardTemplate().get()
            } else {
                // 企业视角
                homeRepos.fetchDefaultTemplateList().get()?.first { it.category == category }?.template
            }
        } catch (ex: Exception) {
            null
        }
    }

    fun resetData() = intent {
        flow {
            // PRO resets via patchBoardTemplate; otherwise the tenant template for category is
            // posted.
            val data: BoardTemplateData? = if (customBoardType == ActualCategory.PRO.value) {
                homeRepos.patchBoardTemplate().get()
            } else {
                // 企业视角
                homeRepos.postTenantBoardTemplate(category).get()
            }
            emit(data)
        }.map { data ->
            data?.content?.let { ArrayList(it) } ?: ArrayList()
        }.catch {
            postSideEffect(
                UiEffect.Toast(
                    message = "数据解析异常",
                )
            )
            postSideEffect(UiEffect.HideLoading())
        }.collect { originList ->
            reduce {
                state.copy(
                    originList = originList,
                    hasEdited = false,
                    isLoadingError = originList.isEmpty(),
                    showToolbar = true,
                    placeholderList = ArrayList(),
                )
            }
            postSideEffect(UiEffect.Toast("操作成功"))
        }
    }

    fun selectTemplate(moduleType: String?, data: BoardData) = intent {
        reduce {
            state.copy(
                moduleType = moduleType,
                size = data.grid,
                selectedIndex = data.index,
            )
        }
    }

    fun submitData() = intent {
        flow {
            val succeed = if (customBoardType == ActualCategory.PRO.value) {
                homeRepos.updateBoardTemplate(state.origin).succeed
            } else {
                homeRepos.updateTenantTemplate(category, state.origin).succeed
            }
            // Nothing is emitted on failure, so no success toast appears and no error toast is
            // posted unless an exception is thrown.
            if (succeed) {
                emit(Unit)
            }
        }.catch {
            postSideEffect(UiEffect.Toast("数据解析异常"))
        }.collect {
            postSideEffect(UiEffect.Toast("操作成功"))
        }
    }
}
