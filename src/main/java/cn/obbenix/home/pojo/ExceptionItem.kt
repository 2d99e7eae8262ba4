/*
 * Holds one display item read from JSON through Moshi's generated adapter; every field defaults to
 * null when absent.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExceptionItem(
    val itemName: String? = null,
    val itemCode: String? = null,
    val value: String? = null,
    val sort: Int? = null,
    val route: String? = null,
    val unit: String? = null,
    val colorStyle: String? = null,
    val prompt: String? = null,
) {
    /**
     * Each state carries its lowercase string in value.
     */
    enum class State(val value: String?) {
        NORMAL("normal"),
        INVALID("invalid"),
        ABNORMAL("abnormal")
    }
}
