package cn.obbenix.applets_services.pojo

/** The RN bundle release an applet has unpacked on this device (kept per app id in MMKV "RN_APPLET"). */
data class RnVersion(
    val version: String,
    val versionCode: Long
)
