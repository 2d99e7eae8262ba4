package cn.obbenix.home.pojo

/**
 * 各个岗位的统计数据，一个统计的bean 代表一个岗位
 * */
data class Presence(
    val workerList: List<Statistics>,
    val teamLeaderList:  List<Statistics>,
    val managerList:  List<Statistics>
)
