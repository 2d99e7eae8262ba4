/*
 * Pairs a nullable code with a nullable name, both defaulting to null.
 */
package cn.obbenix.app.login.pojo

data class TeamCategoryType(
    val code: String? = null,
    val name: String? = null,
)
