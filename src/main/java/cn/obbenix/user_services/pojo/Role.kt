/*
 * Roles, each paired with its string value.
 */
package cn.obbenix.user_services.pojo

enum class Role(val value: String) {
    WORKER("cm_worker"),
    LEADER("cm_leader")
}
