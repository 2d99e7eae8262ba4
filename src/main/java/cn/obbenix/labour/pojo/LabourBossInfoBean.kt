/*
 * Holds a boss's id, name, phone, url, tags and verification flag, all optional and null by
 * default, and derives a short display name from the name.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabourBossInfoBean(
    val personId: Long? = null,
    val personName: String? = null,
    val phone: String? = null,
    val url: String? = null,
    val tags: List<String>? = null,
    val isVerified: Boolean? = null
) {
    /**
     * 短的老板名称: 取老板姓名第一个字，拼接"老板" e.g. 张老板
     */
    fun getShortBossName(): String {
        // A null or empty name yields an empty string; otherwise isNullOrEmpty's contract lets
        // personName be used as non-null.
        return if (!personName.isNullOrEmpty()) {
            personName.substring(0, 1) + "老板"
        } else {
            ""
        }
    }
}
