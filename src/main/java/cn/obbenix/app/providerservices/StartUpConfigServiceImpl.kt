package cn.obbenix.app.providerservices

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.activity.ActivityStack
import cn.obbenix.app.App
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.StartUpConfigService
import com.therouter.router.Navigator

/**
 * The app's start settings: its version, the SDK ids and where the app goes once the user is
 * signed in. This build holds no push, camera-licence or one-key-login account, so those ids are
 * empty; the WeChat id is App's.
 */
class StartUpConfigServiceImpl : StartUpConfigService {

    override fun oppoId(): String = ""

    override fun oppoKey(): String = ""

    override fun meizuId(): String = ""

    override fun meizuKey(): String = ""

    override fun huaweiId(): String = ""

    override fun honorId(): String = ""

    override fun xiaomiId(): String = ""

    override fun xiaomiKey(): String = ""

    override fun cameraLicenseId(): String = ""

    override fun cameraLicenseFileName(): String = ""

    override fun versionName(): String = packageInfo()?.versionName.orEmpty()

    override fun versionCode(): Int = packageInfo()?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0

    override val wxAppId: String
        get() = App.appID

    override fun umAppKey(): String = ""

    override fun umPushSecret(): String = ""

    override fun shanYanId(): String = ""

    /**
     * Opens the home page of the client type (the manager home for the manager client). Coming
     * from login, the pages that were open (the login pages) are closed.
     */
    override fun toNextPage(context: Context, fromLogin: Boolean, withParams: (Navigator) -> Unit) {
        val below = ActivityStack.getInstance().getActivities().toList()
        val home = if (ClientContext.isManagerClient) "/home/mainActivity" else "/home/HomeActivity"
        RouteNavigator.getInstance().navigate(home, context, withParams)
        if (fromLogin) below.forEach { it.finish() }
    }

    private fun packageInfo() = runCatching {
        App.instance.packageManager.getPackageInfo(App.instance.packageName, 0)
    }.getOrNull()
}
