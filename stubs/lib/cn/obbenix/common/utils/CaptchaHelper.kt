/*
 * Stand-in for the app's slider captcha (a human check served by an outside captcha service, shown in a
 * WebView). The service can't be had here: the person confirms in a plain dialog, and the result is a
 * ticket and random string made on the device, which the SMS request carries as captchaReq.
 */
package cn.obbenix.common.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import java.util.UUID

object CaptchaHelper {

    /** The real captcha preloads its page; the stand-in has nothing to load. */
    fun warmUpCaptchaWebView(activity: Activity) = Unit

    /** Shows the check; [onResult] gets (ticket, randstr) when the person passes it, nothing when cancelled. */
    fun showCaptchaDialog(context: Context, onResult: (ticket: String, randstr: String) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("安全验证")
            .setMessage("请点击“验证”完成人机验证")
            .setPositiveButton("验证") { _, _ ->
                onResult(UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString().take(8))
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
