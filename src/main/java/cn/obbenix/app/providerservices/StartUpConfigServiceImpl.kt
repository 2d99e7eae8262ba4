package cn.obbenix.app.providerservices

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import cn.obbenix.app.App
import cn.obbenix.home_services.HomeRepositoryService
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

    /** Opens the home page through the home module (the manager home for the manager client). */
    override fun toNextPage(context: Context, fromLogin: Boolean, withParams: (Navigator) -> Unit) {
        RouteNavigator.getInstance().getService(HomeRepositoryService::class.java)
            ?.startHomeActivity(context, isRemove = true, fromLogin = fromLogin, withParams = withParams)
    }

    override fun loadService(context: Context, loadHome: Boolean) {
        if (loadHome) toNextPage(context)
    }

    private fun packageInfo() = runCatching {
        App.instance.packageManager.getPackageInfo(App.instance.packageName, 0)
    }.getOrNull()
}
