/*
 * Mutable holder of a drawing's descriptive fields, annotated so Moshi finds its JSON adapter by
 * class. Every property has a default value, so any JSON key may be absent.
 */
package cn.obbenix.common.solviria.pojo

import com.squareup.moshi.JsonClass

/**
 * viewToken is the only non-nullable property, and id defaults to 0 rather than null. The
 * Any-typed areas, engineValues and geometricExtents take whatever JSON shape arrives.
 */
@JsonClass(generateAdapter = true)
class DrawingOriginalData(
    var id: Long? = 0,
    var drawingName: String? = null,
    var drawingNumber: String? = null,
    var areas: List<Any>? = null, // 图纸区域
    var major: String? = null, // 专业名称
    var drawingFileName: String? = null, // 文件名称
    var createBy: String? = null,
    var annotationAt: String? = null,
    var versionAt: String? = null,
    var version: String? = null, // 版本
    var drawingId: Long? = null,
    var layoutName: String? = null,
    var externalFileId: String? = null,
    var projectId: Long? = null,
    var topAreaOrder: Long? = null,
    var secondAreaOrder: Long? = null,
    var drawingType: String? = null, // 图纸类型
    var drawingTypeName: String? = null,
    var tag: String? = null,
    var rawTag: String? = null,
    var status: String? = null,
    var engineValues: Any? = null,
    var viewToken: String = "",
    var geometricExtents: List<Any>? = null,
    var createAt: String? = null
)
