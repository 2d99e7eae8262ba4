package cn.obbenix.labour.models

import app.labour.state.WorkTypeEvent
import app.labour.state.WorkTypeState
import app.util.PinyinHelper
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.labour.pojo.WorkTypeWrapper
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import labour.api.LabourRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The work types that a labour order may be published for (the boss's profession list), sorted by the first letter
 * of their names, with the letters that head them; the ones already chosen ([selectedCodes], their ids) are marked.
 */
class SelectPublishJobTypeViewModel(private val selectedCodes: List<String>) : BaseViewModel(),
    ContainerHost<WorkTypeState, WorkTypeEvent> {

    private val repository by lazy { LabourRepository() }

    override val container = container<WorkTypeState, WorkTypeEvent>(WorkTypeState())

    fun loadData() = intent {
        httpResponseFlow {
            postSideEffect(WorkTypeEvent.ShowLoading())
            repository.getProfessionList()!!
        }.catch {
            postSideEffect(WorkTypeEvent.HiddenLoading())
            if (it is ErrorResponse) postSideEffect(WorkTypeEvent.Toast(it.message))
        }.collect { list ->
            val all = list.orEmpty().map { it.transformData().withLetter() }
            val sorted = all.sortedWith(compareBy({ it.firstLetter }, { it.professionName }))
            reduce { state.copy(list = all, sortedList = sorted) }
            postSideEffect(WorkTypeEvent.UpdateAllData(all, sorted, sorted.mapNotNull { it.firstLetter }.distinct()))
            postSideEffect(WorkTypeEvent.HiddenLoading())
        }
    }

    private fun WorkTypeWrapper.withLetter() = apply {
        val first = PinyinHelper.toPinyin(professionName?.take(1) ?: "").take(1).uppercase()
        firstLetter = if (first.isNotEmpty() && first[0] in 'A'..'Z') first else "#"
        selected = professionId?.toString() in selectedCodes
    }
}
