/*
 * Applies a successful template reset: hides loading, then stores the new user template and board
 * list in the state along with the current time.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 重置模版成功后，更新页面的状态信息，并展示数据
 *
 **/
internal class ResetDataCollector(
    private val intent: Syntax<BoardState, UiEffect>
) : FlowCollector<Pair<BoardTemplateData, List<BoardData>>> {
    override suspend fun emit(value: Pair<BoardTemplateData, List<BoardData>>) {
        intent.postSideEffect(
            UiEffect.HiddenLoading()
        )
        intent.reduce {
            // updateTime takes the wall-clock millis, so each reset gives a new updateTime value
            // even if the template content is unchanged.
            state.copy(
                userTemplateData = value.first,
                templateBoardDatas = value.second,
                updateTime = System.currentTimeMillis()
            )
        }
    }
}
