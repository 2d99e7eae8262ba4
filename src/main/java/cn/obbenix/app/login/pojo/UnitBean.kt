/*
 * Pricing unit usable as a SelectBean whose displayed item is its name, possibly null.
 */
package cn.obbenix.app.login.pojo

import cn.obbenix.ui.pojo.SelectBean
import java.io.Serializable

data class UnitBean(
    val code: String? = null, // 计价单位编码
    val name: String? = null, // 名称
    val pricingType: Int? = null // 计价方式
) : SelectBean(), Serializable {
    override fun getItem(): String? {
        return name
    }

}
