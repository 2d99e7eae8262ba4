/*
 * Holds a banner record decoded by a Moshi-generated adapter; every field is nullable with a null
 * default, so absent keys decode cleanly. jumpPage picks the Android link from jumpUrl and routes
 * to it through AppRouter.
 */
package cn.obbenix.common_services.pojo

import android.content.Context
import com.squareup.moshi.JsonClass
import app.router.AppRouter

@JsonClass(generateAdapter = true)
data class BannerData(
    val id: Long? = null,
    val name: String? = null,
    val bannerCode: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val priority: Int? = null,
    val status: String? = null,
    val materialType: String? = null,
    val image: ResourcesData? = null,
    val audioAndVideo: ResourcesData? = null,
    val jumpUrl: List<LabelData>? = null,
    val jobCodes: List<String>? = null,
    val workspaceIds: List<Long>? = null,
    val ouIds: List<Long>? = null,
    val displayFrequencyType: String? = null,
    val maxDisplayFrequency: Int? = null,
    val createBy: Long? = null,
    val updateBy: Long? = null
) {

    fun jumpPage(context: Context) {
        var jumpUrl = ""
        // Takes the first link labelled "android"; if there is none, nothing is opened
        try {
            // The label match ignores case, so "Android" counts. An empty match list makes it[0]
            // throw, which the catch absorbs, and a null value falls back to "" through the elvis.
            jumpUrl = this.jumpUrl?.filter { it.label?.lowercase() == "android" }?.let {
                it[0].value
            } ?: ""
        } catch (_: java.lang.Exception) {
        }

        if(jumpUrl.isEmpty()) return
        AppRouter.get().navigateFromContext(context, jumpUrl)
    }
}
