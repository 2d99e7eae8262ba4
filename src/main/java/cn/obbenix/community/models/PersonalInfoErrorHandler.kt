package cn.obbenix.community.models

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class PersonalInfoErrorHandler(
    private val intent: d_2<CommunityUserHomePageState, CommunityAction>
) {
    suspend fun handle(
        collector: FlowCollector<CommunityBean.PersonalInfoVO?>,
        e: Throwable
    ) {
        intent.b(CommunityAction.HiddenLoading())
        // Only ErrorResponse failures raise a toast; a null message still sends a ToastMessage,
        // with empty text.
        if (e is ErrorResponse) {
            intent.b(CommunityAction.ToastMessage(e.message ?: ""))
        }
    }
}
