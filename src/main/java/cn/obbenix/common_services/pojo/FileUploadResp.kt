/*
 * Holds what a file upload returns, all as optional strings. The JSON key downloadSignUrl fills
 * url, and fileName is kept out of JSON, so it can only be set after parsing.
 */
package cn.obbenix.common_services.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * @description 文件上传返回
 */
data class FileUploadResp(@Json(name = "downloadSignUrl") val url: String? = null,
                          val fileKey: String? = null,
                          val urlMd5: String? = null,
                          val signUrl: String? = null,
                          val host: String? = null,
                          val channelCode: String? = null,
                          val contentType: String? = null,
                          @Json(ignore = true) var fileName: String? = null)
