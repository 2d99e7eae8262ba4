/*
 * Holds an optional sign flag with an optional toast message.
 */
package cn.obbenix.team.v3.pojo

data class TaskAction(
    val isSign: Boolean? = null,
    val toast: String? = null,
)
