/*
 * Bundles the Statistics lists for workers, team leaders and managers together.
 */
package cn.obbenix.home.pojo

data class GrandTotal(
    val workerList:List<Statistics>,
    val teamLeaderList:List<Statistics>,
    val managerList:List<Statistics>
)
