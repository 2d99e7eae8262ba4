/*
 * Turns AnswerCollector.handleAnswer into a function of one SSEAnswer, with the view model, the
 * streaming flag and the Ref boxes fixed when the handler is built.
 */
package cn.obbenix.smart_robot.models

import cn.obbenix.smart_robot.pojo.AnswerMessage
import cn.obbenix.smart_robot.pojo.SSEAnswer
import kotlin.jvm.internal.Ref

class SseAnswerHandler(
    val viewModel: SmartRobotViewModel,
    val counter: Ref.IntRef,
    val lastAnswer: Ref.ObjectRef<AnswerMessage>,
    val lastTime: Ref.LongRef,
    val stepIndex: Ref.IntRef,
    val finished: Ref.BooleanRef,
    val streaming: Boolean
) : Function1<SSEAnswer, Any?> {
    /**
     * The same Ref boxes go in on every call, so changes made through them carry over to later
     * answers and to the code that built this handler.
     */
    override fun invoke(sseAnswer: SSEAnswer): Any? {
        return AnswerCollector.handleAnswer(
            viewModel = viewModel,
            counter = counter,
            lastAnswer = lastAnswer,
            lastTime = lastTime,
            stepIndex = stepIndex,
            finished = finished,
            streaming = streaming,
            sseAnswer = sseAnswer
        )
    }
}
