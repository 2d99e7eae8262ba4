package cn.obbenix.panelbusiness_service.services

import android.content.Context
import androidx.annotation.Keep

/** The panel (kiosk, smp) client's business module: its start and where its mini programs come from. */
@Keep
interface IPanelBusinessService {
    fun initPanelModule(context: Context)

    /** The app item of mini program [appId] for [type] ("h5"), as the panel backend returns it. */
    suspend fun checkApplet(appId: String, type: String): Any?

    /** The React Native packages of [appId]. */
    suspend fun getRnApp(appId: String): List<Any?>?

    /** The folder where the panel keeps downloaded packages. */
    fun getSavePath(): String?

    /** Whether the panel runs in debug mode (its mini programs then open with debug=1). */
    fun isDebug(): Boolean

    /** Uploads the file at [filePath] through the panel's backend; its URL. */
    suspend fun uploadOssByPanel(filePath: String): String?
}
