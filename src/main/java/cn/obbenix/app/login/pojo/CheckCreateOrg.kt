/*
 * Holds two nullable Boolean flags that are both null by default.
 */
package cn.obbenix.app.login.pojo

data class CheckCreateOrg(
    val canCreateCorps: Boolean? = null,
    val canCreateTeam: Boolean? = null,

)
