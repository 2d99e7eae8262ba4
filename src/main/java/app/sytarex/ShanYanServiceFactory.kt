/*
 * Supplies a ShanYanService in which every method forwards to ShanYanUtils. Phone info and login
 * are suspend calls that return strings, and the privacy page opens with a URL and a name. release
 * hands off to cleanup. Each createService call returns a new anonymous object.
 */
package app.sytarex

import android.content.Context
import androidx.fragment.app.FragmentActivity
import cn.obbenix.startup.utils.ShanYanUtils
import cn.obbenix.startup_services.ShanYanService

object ShanYanServiceFactory {
fun createService(): ShanYanService {
    return object : ShanYanService {
        override suspend fun getPhoneInfo(context: FragmentActivity): String {
            return ShanYanUtils.fetchPhoneInfo(context)
        }

        override fun startPrivacyActivity(
            context: Context,
            url: String,
            name: String
        ) {
            ShanYanUtils.openPrivacyProtocol(context, url, name)
        }

        override suspend fun requestLogin(context: Context, height: Int): String {
            return ShanYanUtils.requestLogin(context, height)
        }

        override fun release() {
            ShanYanUtils.cleanup()
        }
    }
}
}
