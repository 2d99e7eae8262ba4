/*
 * Holds a user, card pack menu data, a list of operate menus, a coin count, a hide flag and
 * creditH5route. Every field is nullable and mutable, with a null default.
 */
package cn.obbenix.user.pojo

import cn.obbenix.user.v2.pojo.OperateData
import cn.obbenix.user_services.pojo.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MineDataV2(
    // 用户信息
    var userData: User? = null,

    // 卡包菜单数据
    var cardPackData: CardPackData? = null,

    // 其他业务列菜单
    var operates: List<OperateData>? = null,

    var mineCoin: Long? = null,

    var isHide: Boolean? = null,

    var creditH5route: String? = null

)
