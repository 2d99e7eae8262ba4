/*
 * Declares, under @Keep, accessors for vendor push IDs and keys, camera licence data, version
 * data, a WeChat app ID and other keys, plus navigation after startup or login.
 */
package cn.obbenix.startup_services

import android.content.Context
import androidx.annotation.Keep
import com.therouter.router.Navigator

@Keep
interface StartUpConfigService {

    fun oppoId(): String

    fun oppoKey(): String

    fun meizuId(): String

    fun meizuKey(): String

    fun huaweiId(): String

    fun honorId(): String

    fun xiaomiId(): String

    fun xiaomiKey(): String

    fun cameraLicenseId(): String

    fun cameraLicenseFileName(): String

    fun versionName(): String

    fun versionCode(): Int

    // 微信ID
    val wxAppId: String

    fun umAppKey(): String

    fun umPushSecret(): String

    fun shanYanId(): String


    /**
     * Defaults let a caller pass only a context; withParams receives the Navigator to add
     * parameters, and does nothing unless given.
     */
    fun toNextPage(context: Context, fromLogin: Boolean = false, withParams: (Navigator) -> Unit = {})

    /** After the user's role changed: with [loadHome], opens the home page anew for that role. */
    fun loadService(context: Context, loadHome: Boolean)
}
