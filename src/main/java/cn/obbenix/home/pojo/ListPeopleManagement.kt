/*
 * ManagerHomeData subtype that wraps an optional list of people management entries.
 */
package cn.obbenix.home.pojo

data class ListPeopleManagement(
    val data: List<PeopleManagement>? = null
): ManagerHomeData()
