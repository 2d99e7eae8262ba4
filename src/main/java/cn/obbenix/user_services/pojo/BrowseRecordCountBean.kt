/*
 * Holds six nullable counters, each defaulting to null, and its JSON adapter is generated by
 * Moshi.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseRecordCountBean(
    var bargainCount: Int? = null,
    var browseCount: Int? = null,
    var collectCount: Int? = null,
    var connectCount: Int? = null,
    var myRecruitCount: Int? = null,
    var followCount: Int? = null,
)
