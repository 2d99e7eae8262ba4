/*
 * Selectable tab item; isSelect is a var, so selection can change in place.
 */
package cn.obbenix.home.pojo

data class SelectCoreTabBean(var isSelect: Boolean, val code: String, val title: String)
