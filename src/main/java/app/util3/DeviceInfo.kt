package app.util3

import android.os.Build

/** The phone's model, system version and whether it runs HarmonyOS, as the app reports them to its backends. */
object DeviceInfo {

    /** The maker's model name, e.g. "M2012K11AC" (also sent as the deviceKind header). */
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL.orEmpty()

    /** The Android release, e.g. "13". */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE.orEmpty()

    /** HarmonyOS phones answer "harmony" from com.huawei.system.BuildEx.getOsBrand(). */
    @JvmStatic
    val isHarmonyOs: Boolean by lazy {
        runCatching {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
        }.getOrDefault(false)
    }
}
