/*
 * Holds an optional result code and description, both null by default.
 */
package cn.obbenix.startup.pojo

data class InnerDesc(val resultCode: String? = null, val desc: String? = null)
