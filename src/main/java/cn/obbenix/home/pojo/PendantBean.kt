/*
 * Immutable settings record: route and URL default to empty strings, and both flags default to
 * false.
 */
package cn.obbenix.home.pojo

data class PendantBean(
    val routingStr: String? = "",    //路由.
    val switchFlag: Boolean = false,        //开关.
    val pendantURL: String? = "",      //URL.
    val whiteFlag: Boolean? = false
)
