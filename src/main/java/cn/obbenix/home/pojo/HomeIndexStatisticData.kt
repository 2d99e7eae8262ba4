/*
 * Holds an optional list of home index statistic items.
 */
package cn.obbenix.home.pojo

data class HomeIndexStatisticData(
   val statisticItems: List<HomeIndexStatisticItem>? = null
)
