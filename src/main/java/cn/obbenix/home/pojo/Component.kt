/*
 * Gson-mapped model for a tree of home-page modules, where each Component may hold nested
 * Components. Several fields accept either a module-level or an item-level JSON key, so one class
 * parses both modules and their child items. The style string picks one of seven layout resources
 * as the item type for a multi-type list. CRouter carries the launch details, and its parameter
 * text is parsed into a map only when asked for.
 */
package cn.obbenix.home.pojo

import json.JsonHolder
import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.home.R
import com.google.gson.annotations.SerializedName

data class Component(
    /**
     * 模块子组件
     */
    @SerializedName("components") val components: List<Component>? = emptyList(),

    @SerializedName("data") val info: String? = "", // 原始数据

    @SerializedName(alternate = ["moduleItemBgImage"], value = "moduleBgImage") val background: String? = "", // 背景图片URL
    @SerializedName(alternate = ["moduleItemSpanSize"], value = "moduleSpanSize") val spanSize: Int? = 0, // 模块占比
    @SerializedName("componentSize") val componentSize: Int? = 0, // 模块子组件数量
    @SerializedName(alternate = ["moduleItemStyle"], value = "moduleStyle") val style: String? = "", // 样式ID
    @SerializedName(alternate = ["moduleItemTitle"], value = "moduleTitle") val title: String? = "", // 子应用名称
    @SerializedName(alternate = ["moduleItemIcon"], value = "moduleTitleIcon") val icon: String? = "", // 子应用图标URL
    @SerializedName("moduleItemMark") val mark: String? = "", // 子应用唯一标识
    @SerializedName("moduleItemPacket") val packet: String? = "", // 子应用packet
    @SerializedName("router") val router: CRouter? = CRouter(), // 子应用信息实体
) : MultiItemEntity {

    /**
     * Routing details for a sub-application; routerParams holds JSON text rather than a parsed
     * object.
     */
    data class CRouter(
        @SerializedName("appId") val appId: String? = "", // Appid
        @SerializedName("downloadUrl") val downloadUrl: String? = "", // 下载Url
        @SerializedName("routerParams") val routerParams: String? = "", // 参数
        @SerializedName("routerType") val routerType: Int? = 0, // 路由类型
        @SerializedName("routerUrl") val routerUrl: String? = "", // URL
        @SerializedName("versionCode") val versionCode: Int? = 0 // 版本号
    ) {

        // 将 routerParams 的 JSON 文本宽松解析为 Map
        fun getParamsMap(): Map<String, String>? = routerParams?.run {
            // runCatching turns any parse error into a null result, and a null routerParams also
            // gives null; the cast to a String map is unchecked.
            @Suppress("UNCHECKED_CAST")
            runCatching { JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(this) as Map<String, String>? }.getOrNull()
        }
    }

    /**
     * Gives an empty list when components is null, so callers can iterate without null checks.
     */
    fun getSubComponents(): List<Component> = components ?: emptyList()

    /**
     * Maps the style ID to a layout. For example, "3" gives COMPONENT_C, "40" and "50" share
     * COMPONENT_G, and null, empty or unknown styles fall back to COMPONENT_A.
     */
    override val itemType: Int
        get() = when (this.style) {
            "1" -> COMPONENT_A
            "2" -> COMPONENT_B
            "3" -> COMPONENT_C
            "4" -> COMPONENT_D
            "5" -> COMPONENT_E
            "6" -> COMPONENT_F
            "40", "50" -> COMPONENT_G
            else -> COMPONENT_A
        }

    /**
     * The item type values are the layout resource IDs themselves.
     */
    companion object {
        val COMPONENT_A = R.layout.layout_axzo_component_a
        val COMPONENT_B = R.layout.layout_axzo_component_b
        val COMPONENT_C = R.layout.layout_axzo_component_c
        val COMPONENT_D = R.layout.layout_axzo_component_d
        val COMPONENT_E = R.layout.layout_axzo_component_e
        val COMPONENT_F = R.layout.layout_axzo_component_f
        val COMPONENT_G = R.layout.layout_axzo_component_g
    }
}
