/*
 * Holds a display value with its style, unit and type code, and maps that code to a number format.
 */
package cn.obbenix.home.pojo

import app.ui.util2.NumberFormatType
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ValueAttributeData(
    val value: String? = null,

    val colorStyle: String? = null,

    val unit: String? = null,

    val type: Int? = null,
) : Serializable {

    //1:数量(number)、2:金额(amount)、3:比例(ratio)
    fun toCoreDataType(): NumberFormatType {
        // Null or any code besides 2 and 3 falls back to NUMBER.
        return when (type) {
            2 -> NumberFormatType.AMOUNT
            3 -> NumberFormatType.RATIO
            else -> NumberFormatType.NUMBER
        }
    }
}
