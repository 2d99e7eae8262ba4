/*
 * Describes one home index statistic entry, where every field is nullable and defaults to null.
 */
package cn.obbenix.home.pojo

data class HomeIndexStatisticItem(
    /**
     * 业务类型
     */
    val bizType: String? = null,

    /**
     * 标题
     */
    val title: String? = null,

    /**
     * 统计副标题
     */
    val subTitle: String? = null,

    /**
     * 路由url
     */
    val routeUrl: String? = null,

    /**
     * 统计业务排序值
     */
    val sort: Int? = null
)
