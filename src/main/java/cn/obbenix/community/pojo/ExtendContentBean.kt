/*
 * Media attachment details; only version defaults to a non-null value, 2.
 */
package cn.obbenix.community.pojo

data class ExtendContentBean(
    val fileUrl: String? = null,
    val mediaType: String? = null,
    var thumbnailUrl: String? = null,
    var duration: String? = null,
    var imageSize: String? = null,
    var vid: String? = null,
    val version: Int = 2
)
