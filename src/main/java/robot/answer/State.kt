/*
 * Holds a type code defaulting to 0 and an optional list of VoiceHelpInfo.
 */
package robot.answer

import cn.obbenix.smart_robot.pojo.VoiceHelpInfo

internal data class State(
    val type: Int? = 0,
    val data: List<VoiceHelpInfo>? = null
)
