/*
 * Moshi-mapped identity payload holding two identity lists and an id. A null list counts as empty,
 * and a default identity is needed only when both lists are empty and the id is null or 0.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityV2(
    val entInfos: List<IdentityInfo>? = null,
    val teamInfos: List<IdentityInfo>? = null,
    val entIdentityId: Long? = 0
) {

    fun isEmptyIdentity(): Boolean {
        return (entInfos == null || entInfos.isEmpty()) && (teamInfos == null || teamInfos.isEmpty())
    }

    fun needCreateDefaultIdentity(): Boolean {
        return isEmptyIdentity() && (entIdentityId == null || entIdentityId == 0L)
    }
}
