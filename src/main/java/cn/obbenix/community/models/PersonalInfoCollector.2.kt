package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.c_2
import org.orbitmvi.orbit.syntax.d_2

/**
 * 个人信息数据处理类
 */
class PersonalInfoCollector(
    private val syntax: d_2<CommunityUserHomePageState, CommunityAction>
) : FlowCollector<CommunityBean.PersonalInfoVO> {

    override suspend fun emit(value: CommunityBean.PersonalInfoVO) {
        value.postPersonalInfo()
    }

    private suspend fun CommunityBean.PersonalInfoVO.postPersonalInfo() {
        // Each emitted value overwrites the previous personInfo, so the last one wins.
        syntax.c {
            reducePersonalInfo(this)
        }
    }

    private fun CommunityBean.PersonalInfoVO.reducePersonalInfo(
        context: c_2<CommunityUserHomePageState>
    ): CommunityUserHomePageState {
        // Only personInfo is replaced; every other state field is carried over by copy.
        return context.a().copy(
            personInfo = this
        )
    }
}
