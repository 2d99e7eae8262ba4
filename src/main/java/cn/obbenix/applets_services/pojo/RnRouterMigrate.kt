package cn.obbenix.applets_services.pojo

/**
 * An applet moved to RN: pages of [originAppId] open in [rnAppId], each mapped page path under
 * its new path with its query parameters renamed.
 */
data class RnRouterMigrate(
    val originAppId: String,
    val rnAppId: String,
    val pathMaps: Map<String, PathMap?> = emptyMap()
)
