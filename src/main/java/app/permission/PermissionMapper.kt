package app.permission

import android.Manifest

/**
 * WebView 权限映射器
 *
 * 职责：
 * - WebView PermissionRequest.resources 转换为 Android 系统权限
 * - 使用 LinkedHashSet 去重，保持插入顺序
 */
object PermissionMapper {

    /**
     * 将 WebView PermissionRequest 的 resources 转换为 Android 系统权限
     *
     * @param resources WebView 请求的资源类型数组
     * @return 对应的 Android 权限数组（已去重）
     */
    fun toAndroidPermissions(resources: Array<String>?): Array<String> {
        // A null or empty array returns an empty array, so no Android permission is requested.
        if (resources == null || resources.isEmpty()) return emptyArray()

        return buildSet {
            for (resource in resources) {
                // Only the first matching branch runs: a resource matching both checks adds only
                // RECORD_AUDIO, and unmatched resources add nothing.
                when {
                    isAudioCapture(resource) -> add(Manifest.permission.RECORD_AUDIO)
                    isVideoCapture(resource) -> add(Manifest.permission.CAMERA)
                }
            }
        }.toTypedArray()
    }

    /**
     * 根据请求的 Android 权限生成友好的错误提示消息
     *
     * @param androidPermissions Android 系统权限数组
     * @return 用户友好的错误提示消息
     */
    fun getPermissionDeniedMessage(androidPermissions: Array<String>): String {
        val hasAudio = androidPermissions.contains(Manifest.permission.RECORD_AUDIO)
        val hasCamera = androidPermissions.contains(Manifest.permission.CAMERA)
        return when {
            hasAudio && hasCamera -> "获取麦克风/相机权限失败，请开启权限"
            hasAudio -> "获取麦克风权限失败，请开启麦克风权限"
            hasCamera -> "获取相机权限失败，请开启相机权限"
            else -> "获取权限失败，请开启权限"
        }
    }

    /**
     * Besides the exact constant, any string containing AUDIO_CAPTURE in any letter case matches.
     */
    fun isAudioCapture(resource: String): Boolean =
        resource == "android.webkit.resource.AUDIO_CAPTURE" ||
                resource.contains("AUDIO_CAPTURE", ignoreCase = true)

    fun isVideoCapture(resource: String): Boolean =
        resource == "android.webkit.resource.VIDEO_CAPTURE" ||
                resource.contains("VIDEO_CAPTURE", ignoreCase = true)
}
