/*
 * Holds a watermark's template id, title, colour, icon, typed extras and verifyDescriptor for
 * Moshi, and can reorder the colour's alpha digits.
 */
package cn.obbenix.camerax.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaterMark(
    val templateId: Long? = 0L,
    val title: String?,
    val color: String?,
    val icon: String?,
    val extras: List<Pair<ItemType, String>> = mutableListOf(),
    val verifyDescriptor: String,

    ) {
    // Turns "#RRGGBBAA" into "#AARRGGBB"; anything else yields transparent black.
    fun moveAlphaToFront(): String {
        val defaultColor = "#00000000"
        val originalColor = color ?: return defaultColor
        if (originalColor.length != 9 || originalColor[0] != '#') {
            return defaultColor
        }
        // For example, "#11223344" gives alpha "44" and RGB "112233", so the result is
        // "#44112233"; only the length and the leading '#' are checked.
        val alphaPart = originalColor.substring(7)
        val rgbPart = originalColor.substring(1, 7)
        return "#$alphaPart$rgbPart"
    }
}
