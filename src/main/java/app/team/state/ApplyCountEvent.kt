/*
 * Sealed event type whose only case carries an apply count result.
 */
package app.team.state

import cn.obbenix.team.v2.pojo.ApplyCountResult

sealed class ApplyCountEvent {
    data class UnReadCount(val applyCountResult: ApplyCountResult) : ApplyCountEvent()
}
