/*
 * Five named states, with no data or behaviour attached to them here.
 */
package cn.obbenix.camerax.pojo

enum class ValueType {
    NORMAL,
    EDIT,
    REFRESH,
    ERROR,
    AUTH_VERIFY,
}
