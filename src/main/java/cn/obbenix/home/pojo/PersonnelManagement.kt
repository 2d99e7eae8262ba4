package cn.obbenix.home.pojo

/**
 * 「人员管理」
 * */
data class PersonnelManagement(
    val presence: Presence,
    val grandTotal: GrandTotal
) : ManagerHomeData()
