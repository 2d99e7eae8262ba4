package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.home.pojo.ActualCategory
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import cn.obbenix.home.repositories.BoardRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The data-centre (core data) configuration: the user's board template, choosing its cards,
 * resetting it to the default template and saving it. Each step's flow parts are the classes of
 * this package named after it (LoadDefaultTemplate*, ResetData*, SelectTemplateAction,
 * SubmitData*).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CustomBoardViewModel : BaseViewModel(), ContainerHost<BoardState, UiEffect> {
    internal val homeRepos: BoardRepository by lazy { BoardRepository() }

    override val container: Container<BoardState, UiEffect> = container(
        BoardState()
    )

    var category = ""

    internal var customBoardType = ActualCategory.ENT.value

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
        val intentContext = this
        flow { emit(userTemplate()) }
            .flatMapConcat(LoadDefaultTemplateMapper(this@CustomBoardViewModel)::invoke)
            .catch { LoadDefaultTemplateErrorHandler(intentContext)(this, it) }
            .collect(LoadDefaultTemplateCollector(intentContext))
    }

    /** The user's template with its cards, and the default template. */
    internal suspend fun loadDefaultTemplate(data: BoardTemplateData): Triple<BoardTemplateData, List<BoardData>, BoardTemplateData> =
        Triple(data, data.content.orEmpty(), tenantDefaultTemplate())

    /**
     * The template the user has now. In the enterprise view it is the entry of the tenant's list
     * for category, and a missing entry fails the load.
     */
    private suspend fun userTemplate(): BoardTemplateData =
        if (customBoardType != ActualCategory.PRO.value) {
            // 企业视角
            homeRepos.fetchTenantTemplateList().get()?.first { it.category == category }?.template
        } else {
            homeRepos.fetchBoardTemplate().get()
        } ?: throw IllegalStateException("数据解析异常")

    /** The default template; a missing one fails the reset. */
    internal suspend fun tenantDefaultTemplate(): BoardTemplateData =
        if (customBoardType == ActualCategory.PRO.value) {
            homeRepos.fetchDefaultBoardTemplate().get()
        } else {
            // 企业视角
            homeRepos.fetchDefaultTemplateList().get()?.first { it.category == category }?.template
        } ?: throw IllegalStateException("数据解析异常")

    /** Puts the default template's cards into the user's template. */
    fun resetData() = intent {
        val intentContext = this
        ResetDataMappedFlow(flow(ResetDataProducer(intentContext, this@CustomBoardViewModel)::invoke), intentContext)
            .map { (template, cards) -> requireNotNull(template) to cards.orEmpty() }
            .catch { ResetDataErrorHandler(intentContext)(this, it) }
            .collect(ResetDataCollector(intentContext))
    }

    fun selectTemplate(moduleType: String?, data: BoardData) = intent {
        SelectTemplateAction(data, moduleType.orEmpty()).execute(this)
    }

    fun submitData() = intent {
        SubmitDataAction(this@CustomBoardViewModel, this).submit().collect(SubmitDataCollector(this))
    }
}
