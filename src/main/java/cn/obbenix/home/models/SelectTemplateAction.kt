/*
 * Toggles one card's selection inside a module and writes the updated template list back into
 * Orbit state. The number of selected cards must stay between 1 and 6, and a breach shows a toast
 * instead.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.home.pojo.BoardData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class SelectTemplateAction(
    private val data: BoardData,
    private val moduleType: String
) {

    suspend fun execute(intent: Syntax<BoardState, UiEffect>){
        flow {
            // toMutableList copies only the list, so the module and child objects edited below are
            // the same ones held in state.
            val template = intent.state.templateBoardDatas?.toMutableList()
            // Number of cards currently selected across all modules
            val size = template?.map { it.child?.toList() ?: emptyList() }?.flatten()?.filter { it.isSelect }?.size ?: 0
            // These checks use the passed card's flag. With 1 selected, deselecting it is refused.
            // With 6 selected, adding a seventh is refused, but deselecting one passes.
            if (size == 1 && data.isSelect) throw IllegalArgumentException("至少保留 1 个卡片！")
            if (size == 6 && !data.isSelect) throw IllegalArgumentException("最多选择6个卡片！")
            if (template != null) {
                template.forEach { module ->
                    if (module.moduleType == moduleType) {
                        module.child = module.child?.map {
                            if (data.moduleType == it.moduleType) {
                                // Flips between 0 and 1 for each child whose moduleType matches
                                // the card's.
                                it.select = if (it.isSelect) 0 else 1
                            }
                            it
                        }
                    }
                }
            }
            emit(template)
        }.catch {
            it.printStackTrace()
            if (it is IllegalArgumentException) intent.postSideEffect(UiEffect.Toast(it.message ?: ""))
        }.collect {
            intent.reduce {
                state.copy(
                    updateTime = System.currentTimeMillis(),
                    templateBoardDatas = it,
                    userTemplateData = state.userTemplateData
                )
            }
        }
    }
}
