/*
 * Holds one app entry read from JSON, where appId, versionCode and preDownload are required, and
 * turns it into a bench app item.
 */
package cn.obbenix.applets.pojo

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class MicoApp(
    val appId: String,
    val versionCode: BigDecimal,
    val downloadUrl: String?,
    val url7zip: String?,
    val preDownload: Boolean,
    val domain: String?
) {

    /**
     * url7zip and preDownload are not passed on; the item always gets type "h5" and null in the
     * other positional slots.
     */
    fun toAppItem(): Bench.App.AppItem {
        // downloadUrl fills both URL slots of the item
        return Bench.App.AppItem(
            appId, null, null, domain, null, versionCode, null, null, null, null, null, null,
            null, null, downloadUrl, downloadUrl,
            type = "h5"
        )
    }
}
