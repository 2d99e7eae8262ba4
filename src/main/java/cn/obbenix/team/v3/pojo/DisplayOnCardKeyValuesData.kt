/*
 * Holds one key-value entry read from JSON and turns it into the text to display.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayOnCardKeyValuesData(
    val contentType: String? = null,
    val key: String? = null,
    val value: String? = null,
    val displayOnCard: Boolean? = null,
    val cardUrlOpenStrategy: String? = null,
    val personInfo: PendingPersonInfoData? = null
) {
    fun getValueTip(): String {
        // A PERSON_ID entry shows the linked person as name(phone) instead of value, and shows an
        // empty string when no person is attached.
        return if (contentType == "PERSON_ID") {
            personInfo?.let {
                "${it.realName}(${it.mobilePhone})"
            } ?: ""
        } else {
            value ?: ""
        }
    }
}
