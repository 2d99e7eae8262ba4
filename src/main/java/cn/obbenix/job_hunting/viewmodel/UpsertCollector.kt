/*
 * Handles success for phone upsert flows: every emitted PlatformUpsertBean ends the loading state
 * and is passed to the UI inside a successful UpsertResultEffect.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.PlatformUpsertBean
import intent.MyRecruitEffect
import intent.MyRecruitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 手机信息更新成功收集器
 * 
 * @param intent Orbit的SimpleSyntax，用于发送UI副作用
 */
internal class UpsertCollector(
    private val intent: Syntax<MyRecruitState, MyRecruitEffect>
) : FlowCollector<PlatformUpsertBean> {
    /**
     * onUpsertResult accepts a nullable bean, but emit only ever passes a non-null value. Each
     * emission posts its own FinishEffect and result pair.
     */
    override suspend fun emit(value: PlatformUpsertBean) {
        onUpsertResult(value)
    }

    /**
     * 处理手机信息更新结果
     * 
     * @param response 手机信息更新响应数据
     */
    private suspend fun onUpsertResult(response: PlatformUpsertBean?) {
        // 隐藏加载状态
        intent.postSideEffect(MyRecruitEffect.FinishEffect())
        
        // 发送成功结果到UI层
        intent.postSideEffect(MyRecruitEffect.UpsertResultEffect(
            success = true,
            response = response
        ))
    }
}
