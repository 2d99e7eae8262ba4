package cn.obbenix.user_services.pojo

import com.squareup.moshi.i

/**
 * Every field defaults to null, so any key may be missing from the JSON.
 */
@i(generateAdapter = true)
data class SkillItem(
        val chargeUnit: String? = null,
        val chargeValue: String? = null,
        val skillName: String? = null
)
