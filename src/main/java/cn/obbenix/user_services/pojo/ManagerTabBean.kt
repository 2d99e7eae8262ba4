/*
 * Holds a mutable name, an int res and an optional Runnable that defaults to null.
 */
package cn.obbenix.user_services.pojo

data class ManagerTabBean(
    var name: String, val res: Int, val run: Runnable? = null
)
