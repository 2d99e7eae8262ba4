/*
 * Opens the album picker through the media bridge and answers the same callback name either way: a
 * selection goes to handleAlbumResult, a cancellation sends a failure result.
 */
package cn.obbenix.app.webview.native_hook

import android.util.Log

fun AxzNativeModel.albumPick(params: Map<String, Any>, traceId: String, callbackName: String) {
    mediaBridge().openAlbum(
        params = params,
        onSuccess = { result ->
            Log.i("AxzoNativeMedia", "[$traceId] album selection returned count=${result?.size ?: 0}")
            handleAlbumResult(result, params, callbackName)
        },
        onCancel = {
            Log.i("AxzoNativeMedia", "[$traceId] album selection cancelled")
            sendResult(callbackName, NativeMediaBridge.resultFactory.failure("已取消"))
        }
    )
}
