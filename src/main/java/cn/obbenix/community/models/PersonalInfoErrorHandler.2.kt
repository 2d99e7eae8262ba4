/*
 * Reports personal info query failures to the user as toasts, without emitting any fallback value
 * into the flow.
 */
package cn.obbenix.community.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 个人信息查询数据错误处理类
 */
class PersonalInfoErrorHandler(
    private val syntax: Syntax<CommunityUserHomePageState, CommunityAction>
) {

    suspend fun FlowCollector<CommunityBean.PersonalInfoVO>.handle(e: Throwable) {
        // Only ErrorResponse failures show a toast, with null messages as empty text; others are
        // dropped.
        if (e is ErrorResponse) syntax.postSideEffect(CommunityAction.ToastMessage(e.message ?: ""))
    }
}
