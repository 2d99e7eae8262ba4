package cn.obbenix.labour.pojo

import androidx.annotation.Keep

/** The server's answer to the publish page's area check: whether labour can be published in the project's area. */
@Keep
data class AreaCheckData(
    val pass: Boolean? = null,
    val message: String? = null,
)
