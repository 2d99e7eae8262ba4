/*
 * Holds one option as a code and its text, plus a nullable selection flag.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabourEnum(val key: String? = null,//（枚举编码字段名称）
                      val message: String? = null,//（枚举文本字段名称）
                      var isSelected: Boolean? = null)
