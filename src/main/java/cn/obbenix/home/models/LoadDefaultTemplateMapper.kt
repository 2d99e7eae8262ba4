/*
 * Wraps the view model's default template load in a cold flow that emits its triple once.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.BoardData
import cn.obbenix.home.pojo.BoardTemplateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Transform the loaded template items into responses
 *
 **/
internal class LoadDefaultTemplateMapper(
    private val viewModel: CustomBoardViewModel,
) {

    suspend operator fun invoke(data: BoardTemplateData): Flow<Triple<BoardTemplateData, List<BoardData>, BoardTemplateData>> {
        // The load runs only when the flow is collected, not when invoke is called.
        return flow { emit(viewModel.loadDefaultTemplate(data)) }
    }
}
