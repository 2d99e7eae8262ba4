/*
 * Turns each value a publish flow emits into two effects, hiding the loading indicator first and
 * then posting PublishSuccess; the value itself is ignored.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PublishSuccessCollector<T>(
  private val syntaxContext: Syntax<LabourPublishState, LabourPublishEffect>
): FlowCollector<T> {

  override suspend fun emit(value: T) {
    // 关闭loading
    syntaxContext.postSideEffect(LabourPublishEffect.HiddenLoading())
    // 发布成功
    syntaxContext.postSideEffect(LabourPublishEffect.PublishSuccess)
  }
}
