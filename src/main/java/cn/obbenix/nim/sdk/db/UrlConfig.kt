package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @property appWorker 班组端
 * @property appManager 管理端
 */
@JsonClass(generateAdapter = true)
data class UrlConfig(
    val appWorker: Operate? = null,
    val appManager: Operate? = null,
) : Serializable
