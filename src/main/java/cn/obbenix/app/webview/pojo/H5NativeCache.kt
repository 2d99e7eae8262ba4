package cn.obbenix.app.webview.pojo

/**
 * 缓存KV
 *
 */
data class H5NativeCache(
    val key: String,
    var value: Any?
)
