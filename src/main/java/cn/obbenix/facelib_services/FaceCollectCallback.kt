/*
 * Listener for the collection outcome. Failure and cancel are optional and do nothing by default.
 */
package cn.obbenix.facelib_services

import androidx.annotation.Keep

@Keep
interface FaceCollectCallback {
    fun onSuccess(result: FaceCollectResult)
    fun onFailure(resultCode: Int) {}
    fun onCancel() {}
}
