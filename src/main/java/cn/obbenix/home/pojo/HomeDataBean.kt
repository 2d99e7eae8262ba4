/*
 * Holds one home module's data and is marked for a Moshi adapter. Every property has a default, so
 * an empty JSON object yields all nulls and showTip false. itemTipsList and showTip can still be
 * changed after parsing.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeDataBean(

    val moduleName: String? = null,
    /**
     * 模块类型
     */
    val moduleType: Int? = null,
    /**
     * 排序值
     */
    val sort: Int ? = null,
    /**
     * 颜色风格
     */
    val colorStyle: String? = null,
    /**
     * 更新时间
     */
    val sysUpdateTime: Long? = null,

    val itemList: List<ExceptionItem>? = null,
    var itemTipsList: List<BoardTipData>? = null,
    var showTip: Boolean = false
)
