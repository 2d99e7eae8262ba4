/*
 * Describes one action: its per-platform paths, an optional title and a highlight flag, with
 * actionPath choosing one path.
 */
package cn.obbenix.nim.sdk.msg.pojo

import java.io.Serializable

data class OperationWrapper(
    val action: String? = null,
    val actionPaths: List<Operate>? = null,
    val title: String? = null,
    val isHighlight: Boolean = false,
) : Serializable {

    /**
     * Tries WEB_VIEW, then MINI_PROGRAM, then ANDROID; null when actionPaths is null or none
     * match.
     */
    fun actionPath(): Operate? {
        actionPaths?.firstOrNull { it.platform == "WEB_VIEW" }?.let {
            return it
        }
        actionPaths?.firstOrNull { it.platform == "MINI_PROGRAM" }?.let {
            return it
        }
        return actionPaths?.firstOrNull { it.platform == "ANDROID" }
    }
}
