/*
 * Stores a version code for each appId as a decimal string in the "h5_res_config_big" SpStore, and
 * converts it to and from BigDecimal.
 */
package app.config.version

import app.util3.SpStore
import java.math.BigDecimal

/**
 * @Description: 版本配置存储
 */
object VersionConfigStore {

    /**
     * 获取配置版本码
     */
    fun getVersionCode(appId: String?): BigDecimal {
        if (appId.isNullOrEmpty()) {
            return BigDecimal(0)
        }
        val config = SpStore.getInstance("h5_res_config_big").getValue(appId, "0") ?: "0"
        // A stored string that is not a decimal number makes the BigDecimal constructor throw
        // NumberFormatException.
        return BigDecimal(config)
    }

    /**
     *  设置配置版本码
     */
    fun setVersionCode(appId: String?, versionCode: BigDecimal?) {
        if (appId.isNullOrEmpty() || versionCode == null) return
        SpStore.getInstance("h5_res_config_big").put(appId, versionCode.toString())
    }
}
