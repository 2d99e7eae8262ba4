/*
 * Pairs a URL with the app id and version it belongs to.
 */
package cn.obbenix.applets.pojo

import java.math.BigDecimal

data class MicoPreload constructor(
        val url: String,
        val appId: String,
        val versionCode: BigDecimal
) {

}
