/*
 * Sealed outcomes of photo and video capture; variants carry a path, a path with a Uri, a message
 * or an Int, so a when over them must cover every case.
 */
package app.camera2

import android.net.Uri

sealed class CaptureResult {
    data class TakePictureSuccess(val path: String) : CaptureResult()

    data class TakeRecordVideoSuccess(val path: String, val uri: Uri) : CaptureResult()
    data class TakeRecordVideoTooException(val msg: String) : CaptureResult()
    data class TakeRecordVideoTooShortFail(val msg: String) : CaptureResult()
    data class TakeRecordVideoStart(val value: Int) : CaptureResult()
    data class TakeRecordReachLimitTime(val path: String, val uri: Uri) : CaptureResult()
}
