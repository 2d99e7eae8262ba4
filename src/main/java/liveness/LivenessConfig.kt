package liveness

import com.baidu.idl.face.platform.LivenessTypeEnum

/**
 * Process-wide mutable settings, shared by every reader.
 */
object LivenessConfig {
    var livenessTypes = mutableListOf<LivenessTypeEnum>()
    var firstFlag = true
    var secondFlag = true
    var enabled = true
}
