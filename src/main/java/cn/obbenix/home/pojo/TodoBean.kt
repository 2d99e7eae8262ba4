package cn.obbenix.home.pojo

/**
 * Describe：工作台品协待办
 */
data class TodoBean(
    val total: Int,
    val list: MutableList<Examine>,
) : ManagerHomeData()
