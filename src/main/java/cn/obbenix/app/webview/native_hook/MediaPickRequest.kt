/*
 * Returns whatever map the media bridge's openPreview yields for these params.
 */
package cn.obbenix.app.webview.native_hook

internal fun AxzNativeModel.mediaPickRequest(params: Map<String, Any>): Map<String, Any> {
    return mediaBridge().openPreview(params)
}
