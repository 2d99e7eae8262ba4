/*
 * Pairs an Android route with an H5 route; either may be null.
 */
package cn.obbenix.common.pojo

data class OnlyIdRouter (
    val androidRouter:String?,
    val h5Router:String?
)
