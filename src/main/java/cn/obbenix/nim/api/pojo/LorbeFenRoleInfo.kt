/*
 * Describes one role entry and derives its display label and selector key.
 */
package cn.obbenix.nim.api.pojo

data class LorbeFenRoleInfo(
    val identityType: Int = 0,
    val jobId: Long = 0L,
    val jobName: String = "",
    val appType: String = "",
    val imAccid: String = "",
    val roleCode: String = "",
    val roleName: String = "",
) {
    val displayName: String
        get() = jobName.ifBlank { roleName }

    /**
     * Joins four fields with underscores: 1, 5, "a", "b" gives "1_5_a_b".
     */
    val selectorId: String
        get() = listOf(identityType.toString(), jobId.toString(), appType, imAccid).joinToString("_")
}
