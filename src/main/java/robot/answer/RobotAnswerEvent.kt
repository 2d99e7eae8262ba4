/*
 * Closed set of events for the robot answer module: a batch of AI reply messages, a picture
 * preview request, and a report dialog closing.
 */
package robot.answer

import cn.obbenix.smart_robot.pojo.SmartAnswer
import java.util.concurrent.ConcurrentLinkedDeque

internal sealed class RobotAnswerEvent {
    /**AI智能回复接口请求的返回*/
    data class AnswerSuccess(val msg: ConcurrentLinkedDeque<SmartAnswer>, val isStop: Boolean?): RobotAnswerEvent()

    /**
     * Only pictureUrl is required. referenceUrl defaults to null.
     */
    data class PreviewPictureEffect(val referenceUrl: String? = null, val pictureUrl: String): RobotAnswerEvent()

    data class DismissReportDialog(val reported: Boolean): RobotAnswerEvent()
}
