/*
 * Declares selectable entries: subclasses supply label and code, while selection and disabled
 * flags, ignored by Moshi, stay out of JSON.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.Json

/**
 *@Description:   多选项
 */
abstract class MultiSelectBean {
    @get:Json(ignore = true)
    abstract val item: String?

    @get:Json(ignore = true)
    abstract val itemCode: String?

    @Json(ignore = true)
    abstract fun isOtherModel(): Boolean

    @Json(ignore = true)
    var isSelected: Boolean = false

    @Json(ignore = true)
    var disable: Boolean = false
}
