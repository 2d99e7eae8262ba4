/*
 * Holds optional robot tag maps and an account type.
 */
package cn.obbenix.nim.sdk.msg.pojo

data class RobotBean(
    val robotTagList: List<Map<String, String>>? = null,
    val accountType: String? = ""
)
