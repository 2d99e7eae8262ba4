/*
 * Writes a newly loaded template's content into the current user template in place, then sends the
 * user template and that content downstream as a pair.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 将新模版的内容写入当前的用户模版，并把两者一起发送给下游
 *
 **/
class ResetDataMapCollector<T>(
    private val downstream: FlowCollector<Pair<BoardTemplateData?, List<BoardData>?>>,
    private val intent: Syntax<BoardState, UiEffect>
) : FlowCollector<@JvmSuppressWildcards T> {
    override suspend fun emit(value: T) {
        val templateData = (value as BoardTemplateData?)
        val newContent = templateData?.content
        val userData = intent.state.userTemplateData
        // With no user template nothing is written and the pair's first element is null.
        userData?.content = newContent

        downstream.emit(Pair(userData, newContent))
    }
}
