package cn.obbenix.labour.pojo

import app.labour.model.ConfirmType
import com.squareup.moshi.JsonClass

/**
 * ```
 * @desc： 确认受理data
 *
 * ```
 */
@JsonClass(generateAdapter = true)
data class ConfirmAcceptanceInfoData(
    val title: String? = null,
    val desc: String? = null,
    val type: ConfirmType? = null,
    val warnText:String?  = null,
)
