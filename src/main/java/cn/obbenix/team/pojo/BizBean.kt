/*
 * A Moshi model whose result flag, code and message are all optional.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BizBean(
    var result: Boolean? = null,
    var bizCode: Int? = null,
    var bizMsg: String? = null
)
