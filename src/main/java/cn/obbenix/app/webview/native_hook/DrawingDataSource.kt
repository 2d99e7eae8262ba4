package cn.obbenix.app.webview.native_hook

/**
 * The drawing module's data as the page abilities read it (registered as a service by the module
 * that holds the drawings; none in this program, so the drawing abilities answer empty).
 */
interface DrawingDataSource {
    suspend fun summary(): Map<String, Any?>?
}
