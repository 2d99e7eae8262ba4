/*
 * Persists a ProductVersionConfig as JSON in its own MMKV store and derives a home-entry flag from
 * it. save and load go through a lenient Moshi adapter under one fixed key. isHomeInto re-reads
 * the store on every call, so it reflects the latest save or clear.
 */
package cn.obbenix.app.login.pojo

import json.JsonHolder
import com.tencent.mmkv.MMKV

object ProductVersionConfigManager {
    private const val KEY = "product_version_config"
    private const val KEY_HOME_INTO = "is_home_into"

    private val kv by lazy {
        MMKV.mmkvWithID(KEY)
    }

    fun save(config: ProductVersionConfig?) {
        if (config == null) {
            // Passing null erases the entry rather than storing a JSON null.
            kv.remove(KEY)
        } else {
            kv.encode(
                KEY,
                JsonHolder.moshi.adapter(ProductVersionConfig::class.java).lenient().toJson(config)
            )
        }
    }

    fun load(): ProductVersionConfig? {
        val json = kv.decodeString(KEY, "")
        // 未保存过配置时返回 null
        if (json.isNullOrEmpty()) return null
        // Malformed stored JSON is not caught here, so Moshi's exception reaches the caller.
        return JsonHolder.moshi.adapter(ProductVersionConfig::class.java).lenient().fromJson(json)
    }

    fun clear() {
        kv.remove(KEY)
    }

    /**
     * 根据 is_home_into 配置项计算结果
     * - 无配置列表、列表为空或无该配置项时返回 true
     * - status == 1 时返回 value 是否非 null
     * - 其余情况返回 false
     */
    private fun computeIsHomeInto(config: ProductVersionConfig?): Boolean {
        // Only the first item whose key matches counts; later duplicates are ignored.
        val item = config?.configList?.firstOrNull { it.key == KEY_HOME_INTO }
        if (item == null) return true
        return when (item.status) {
            // Only the presence of value matters: a value whose startValue is null still yields
            // true, while status 0 with a value yields false.
            1 -> isValueTruthy(item.value)
            else -> false
        }
    }

    /**
     * value 非 null 时返回 true
     */
    private fun isValueTruthy(value: ProductConfigValue?): Boolean {
        return value != null
    }

    /**
     * 读取已保存的配置并计算 is_home_into
     */
    fun isHomeInto(): Boolean {
        return computeIsHomeInto(load())
    }

    /**
     * 与 isHomeInto 的结果相反
     */
    fun shouldShowHomePopup(): Boolean {
        return !isHomeInto()
    }
}
