/*
 * Handles a failed detail load by posting HiddenLoading through the Orbit syntax, then posting
 * true on the LiveEventBus channel named getDataError.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 详情加载失败: 隐藏加载框并发送 "getDataError" 事件
 */
class DetailErrorHandler(
    private val syntax: Syntax<LabourPublishState, LabourPublishEffect>
){
    /**
     * The collector and throwable are ignored, so every failure gets the same handling.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Pair<LabourDetailBean?, List<PublishProjectData>?>>,
        e: Throwable,
    ) {
        syntax.postSideEffect(LabourPublishEffect.HiddenLoading())
        LiveEventBus.get<Any>("getDataError").post(true)
    }
}
