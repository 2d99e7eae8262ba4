/*
 * Applies a successful first template load to the page: hides loading, then copies the user
 * template, board list and instance code into the state.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 首次初始化成功后，更新页面的状态信息，并展示数据
 *
 **/
internal class LoadDefaultTemplateCollector(
    private val intent: Syntax<BoardState, UiEffect>,
) : FlowCollector<Triple<BoardTemplateData, List<BoardData>, BoardTemplateData>> {
    override suspend fun emit(value: Triple<BoardTemplateData, List<BoardData>, BoardTemplateData>) {
        intent.postSideEffect(UiEffect.HiddenLoading())
        intent.reduce {
            // Only the first and second triple elements are used; the third is ignored.
            state.copy(
                userTemplateData = value.first,
                templateBoardDatas = value.second,
                instanceCode = value.first?.instanceCode,
            )
        }
    }
}
