/*
 * Holds a request's type and string value, both required and non-null.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonClass
import app.labour.model.PostRequestType

@JsonClass(generateAdapter = true)
data class PostRequestBean(
        val type: PostRequestType,
        val value: String
)
