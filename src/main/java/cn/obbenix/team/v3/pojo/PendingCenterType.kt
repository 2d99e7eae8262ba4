/*
 * Holds two string constants whose values equal their own names.
 */
package cn.obbenix.team.v3.pojo

object PendingCenterType {

    /**
     * 已发出
     */
    const val HAS_BEEN_SENT = "HAS_BEEN_SENT"

    /**
     * 已完成
     */
    const val COMPLETE = "COMPLETE"
}
