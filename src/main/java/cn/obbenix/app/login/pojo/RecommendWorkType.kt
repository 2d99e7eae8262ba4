/*
 * A JSON model holding an optional profession id and name, both defaulting to null.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendWorkType(
    var professionId: Long? = null,
    var name: String? = null
) {
}
