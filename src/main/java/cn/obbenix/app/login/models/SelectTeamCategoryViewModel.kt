package cn.obbenix.app.login.models

import app.login.state.CategoryState
import app.login.state.UiEffect
import app.util.PinyinHelper
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The team category choice: the category types (the pages' tabs) and the category tree of a type
 * (2 team, 3 labour team, 4 work type; nodeId is the tenant for 2 and 3), each category with its
 * first letter for the letter bar, sorted by it.
 */
class SelectTeamCategoryViewModel : BaseViewModel(), ContainerHost<CategoryState, UiEffect> {

    override val container = container<CategoryState, UiEffect>(CategoryState())

    fun loadTeamCategoryTypes(type: Int, nodeId: Long?) = intent {
        postSideEffect(UiEffect.ShowLoading())
        runCatching { AuthRepository().fetchTeamCategoryTypes(type, nodeId).get() }
            .onSuccess { types -> reduce { state.copy(types = types.orEmpty()) } }
            .onFailure {
                postSideEffect(UiEffect.Toast2(it.message ?: ""))
                // without types the page still shows "全部"
                reduce { state.copy(types = emptyList()) }
            }
        postSideEffect(UiEffect.HiddenLoading())
    }

    fun loadCategories(type: Int, nodeId: Long?) = intent {
        postSideEffect(UiEffect.ShowLoading())
        runCatching { AuthRepository().fetchTeamCategoriesByNode(type, nodeId).get() }
            .onSuccess { list -> reduce { state.copy(categories = list.orEmpty().withLetters()) } }
            .onFailure { postSideEffect(UiEffect.Toast2(it.message ?: "")) }
        postSideEffect(UiEffect.HiddenLoading())
    }

    private fun List<TeamCategory>.withLetters(): List<TeamCategory> {
        forEach { c ->
            val first = PinyinHelper.toPinyin(c.name?.take(1) ?: "").take(1).uppercase()
            c.firstLetter = if (first.isNotEmpty() && first[0] in 'A'..'Z') first else "#"
        }
        return sortedBy { it.firstLetter }
    }
}
