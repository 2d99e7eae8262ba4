/*
 * Maps complaint submission failures to UI side effects: loading is always hidden first, then
 * ErrorResponse messages are shown.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.Pair

class ComplaintSubmitErrorHandler(
    private val syntax: Syntax<CommunityUserHomePageState, CommunityAction>
) {

    suspend operator fun invoke(e: Throwable) {
        syntax.postSideEffect(CommunityAction.HiddenLoading())
        // Other throwables only hide the loading indicator; a null message becomes an empty
        // string.
        if (e is ErrorResponse) {
            val errorCode = e.code
            val errorMessage = e.message ?: ""
            // 错误码 40000 以弹窗提示，其余以 toast 提示
            if (errorCode != null && errorCode == 40000) {
                syntax.postSideEffect(CommunityAction.ShowCommonDialog(errorMessage))
            } else {
                syntax.postSideEffect(CommunityAction.ToastMessage(errorMessage))
            }
        }
    }
}
