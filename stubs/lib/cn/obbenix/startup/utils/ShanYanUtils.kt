/*
 * Stand-in for the app's wrapper around the Shanyan one-key login SDK (com.chuanglan shanyan), a
 * carrier sign-in service that can't be had here. There is no carrier network and no SIM in this
 * host: pre-fetching the number and the one-key login both fail the way the SDK reports a missing
 * SIM card, so the login page keeps to phone + SMS code. The privacy pages open as plain links.
 */
package cn.obbenix.startup.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

object ShanYanUtils {
    const val NO_SIM = "无法识别sim卡或没有sim卡"

    @Volatile
    var appId: String? = null
        private set

    fun initSdk(app: Context, shanYanId: String) {
        appId = shanYanId
    }

    /** The SDK pre-fetches the carrier's masked number; without a SIM it fails. */
    suspend fun fetchPhoneInfo(context: FragmentActivity): String = throw UnsupportedOperationException(NO_SIM)

    /** The SDK's one-key page hands back {"token": ...}; without a SIM it fails. */
    suspend fun requestLogin(context: Context, height: Int): String = throw UnsupportedOperationException(NO_SIM)

    fun openPrivacyProtocol(context: Context, url: String, name: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }

    fun cleanup() {}
}
