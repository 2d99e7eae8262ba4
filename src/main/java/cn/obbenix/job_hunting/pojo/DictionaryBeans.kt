/*
 * Dictionary entry whose five strings Moshi requires as non-null, while isSelect defaults to false
 * when absent from JSON.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionaryBeans(val code: String,
                           val key: String,
                           val order: String,
                           val parentCode: String,
                           val title: String,
                           var isSelect: Boolean = false)
