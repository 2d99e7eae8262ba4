/*
 * Sends the current board layout to the server as a cold flow, so the loading effect, request and
 * emission happen only when the returned flow is collected. On any failure it hides loading.
 */
package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.home.pojo.ActualCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class SubmitDataAction(
    private val model: CustomBoardViewModel,
    private val intent: Syntax<BoardState, UiEffect>
) {

    fun submit(): Flow<Any?> {
        return flow<Any?> {
            intent.postSideEffect(UiEffect.ShowLoading())
            val instanceCode = intent.state.userTemplateData?.instanceCode
            val datas = intent.state.templateBoardDatas
            // Writes 1-based positions into the state's own objects before sending, so the third
            // module gets sort 3.
            datas?.forEachIndexed { index, data ->
                data.sort = index + 1
                // Normalize the select flag to 1 / 0
                data.child?.forEach {
                    it.select = if (it.isSelect) 1 else 0
                }
            }
            val params = linkedMapOf<String, Any?>(
                "instanceCode" to instanceCode,
                "viewMoulds" to datas
            )
            // PRO boards use updateBoardTemplate and all other types use updateEntTemplate, with
            // the same params.
            val result = if (model.customBoardType == ActualCategory.PRO.value)
                model.homeRepos.updateBoardTemplate(params).get()
            else
                model.homeRepos.updateEntTemplate(params).get()
            emit(result)
        }.catch {
            it.printStackTrace()
            intent.postSideEffect(UiEffect.HiddenLoading())
            // Only an ErrorResponse shows its message as a toast. Other errors just end the flow
            // with loading hidden.
            if (it is ErrorResponse) intent.postSideEffect(UiEffect.Toast(it.message ?: ""))
        }
    }
}
