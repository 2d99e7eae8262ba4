/*
 * Produces a device identifier once and keeps it in a multi-process MMKV store, so later calls and
 * other processes read the same value. The first value is a UUID built from two parts: the
 * ANDROID_ID, or random hex when that ID is empty or equals the one excluded value, and a string
 * of build properties.
 */
package app.util3

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.tencent.mmkv.MMKV

import java.util.Random
import java.util.UUID

object DeviceIdHelper {

    /**
     * 注意，此 id 生产后，会存储起来
     */
    fun getDeviceId(context: Context): String {
        val mmkv = MMKV.mmkvWithID("device", MMKV.MULTI_PROCESS_MODE)
        var deviceId = mmkv.decodeString("device_id")
        // A stored empty string counts as missing and is replaced by a newly generated id.
        if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            deviceId = generateDeviceId(context)
            mmkv.encode("device_id", deviceId)
        }
        return deviceId
    }

    //得到设备的 ANDROID_ID
    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    private fun generateDeviceId(context: Context): String {
        val androidId = getAndroidId(context)

        //AndroidId 为空或是 "9774d56d682e549c" 时生成一个随机字符串
        val serial: String? = if (!androidId.isNullOrEmpty() && "9774d56d682e549c" != androidId) {
            androidId
        } else {
            val random = Random()
            Integer.toHexString(random.nextInt()) +
                    Integer.toHexString(random.nextInt())+
                    Integer.toHexString(random.nextInt())
        }

        // Each half is an Int hash sign-extended to Long, so a hash of -1 sets all 64 bits and the
        // UUID carries only 64 bits of input.
        return UUID(
            serial.hashCode().toLong(),
            getBuildFingerprint().hashCode().toLong()
        ).toString()
    }

    //获取设备硬件信息
    private fun getBuildFingerprint(): String {
        return StringBuffer().append(Build.BRAND).append("/")
            .append(Build.PRODUCT).append("/")
            .append(Build.DEVICE).append("/")
            .append(Build.ID).append("/")
            .append(Build.VERSION.INCREMENTAL)
            .toString()
    }
}
