/*
 * Four label constants, ATTENDANCE through CUSTOM, whose ordinals follow declaration order.
 */
package cn.obbenix.book_keeping.pojo

enum class WorkSpaceLabel {
    ATTENDANCE,
    LAST,
    BASE,
    CUSTOM
}
