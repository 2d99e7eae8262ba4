/*
 * Stores each emitted personal info value as personInfo in the home page state through an Orbit
 * reduce.
 */
package cn.obbenix.community.models

import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityAction
import community.state.CommunityUserHomePageState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 个人信息数据处理类
 */
class PersonalInfoCollector(
    private val syntax: Syntax<CommunityUserHomePageState, CommunityAction>
) : FlowCollector<CommunityBean.PersonalInfoVO> {

    override suspend fun emit(value: CommunityBean.PersonalInfoVO) {
        value.postPersonalInfo()
    }

    private suspend fun CommunityBean.PersonalInfoVO.postPersonalInfo() {
        // The reduce lambda hands over its intent context so the copy starts from the current
        // state.
        syntax.reduce {
            reducePersonalInfo(this)
        }
    }

    private fun CommunityBean.PersonalInfoVO.reducePersonalInfo(
        context: IntentContext<CommunityUserHomePageState>
    ): CommunityUserHomePageState {
        // Copying keeps the other fields and replaces only personInfo, so a later emission
        // overwrites the earlier one.
        return context.state.copy(
            personInfo = this
        )
    }
}
