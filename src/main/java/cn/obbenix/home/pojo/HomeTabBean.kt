/*
 * Tab label and icon resource id, both nullable and null by default.
 */
package cn.obbenix.home.pojo

class HomeTabBean(val tabName: String? = null, val tabIcon: Int? = null)
