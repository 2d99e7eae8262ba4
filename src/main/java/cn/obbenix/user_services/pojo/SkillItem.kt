/*
 * Holds one skill's name and its charge value and unit, all optional.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillItem(
        val chargeUnit: String? = null,
        val chargeValue: String? = null,
        val skillName: String? = null
)
