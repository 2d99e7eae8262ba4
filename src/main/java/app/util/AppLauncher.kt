/*
 * Opens a target string first as a URI through an ACTION_VIEW intent, then, if that throws, as a
 * package's launch intent. It also offers several separate checks for whether a package or a
 * handler for a URI is present. isPackageInstalled chains these checks: getPackageInfo, then the
 * launch intent on NameNotFoundException, then the installed-package list on any other exception.
 * The launching methods and most checks turn exceptions into false; containsPackage and
 * isAppInstalledByScheme let them propagate.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * 统一执行目标：
 * - URI（scheme） -> 优先使用系统 VIEW Intent 打开（交给系统解析与路由）
 * - 包名（packageName） -> 尝试获取启动 Intent 并启动
 */
object AppLauncher {

    /**
     * 执行指定目标（URI 或包名）。
     * - 先按 URI 打开，失败后再按包名启动。
     * - 返回是否已尝试打开（true/false）
     */
    fun openTarget(context: Context, uriString: String?): Boolean {
        // Null or empty input returns false before any intent is built.
        val target = uriString?.takeIf { it.isNotEmpty() } ?: return false
        // 优先尝试作为 URI 打开
        if (openUri(context, target)) return true
        // 若 URI 打开失败，再尝试作为包名启动
        return launchPackage(context, target)
    }

    /**
     * 检查包名是否已安装在设备上
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // A return inside try exits straight with false, without any fallback.
            if (packageName.isEmpty()) return false
            // 使用 PackageManager.getPackageInfo 检查是否安装
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // 未找到包信息时，再检查是否有可启动的 Intent
            hasLaunchIntent(context, packageName)
        } catch (e: Exception) {
            // 其他异常时，改用已安装包列表检查
            hasInstalledPackage(context, packageName)
        }
    }

    /**
     * 检查是否有应用能处理该 scheme 的 VIEW Intent
     */
    fun isAppInstalledByScheme(context: Context, scheme: String): Boolean =
        Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).resolveActivity(context.packageManager) != null

    /**
     * 检查一个包名是否有可启动的 Intent
     */
    fun hasLaunchIntent(context: Context, packageName: String): Boolean {
        return try {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            intent != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查 PackageManager 中是否存在指定包名，使用 getInstalledPackages 的备选方法
     */
    fun hasInstalledPackage(context: Context, packageName: String): Boolean {
        return try {
            // Flag 0 asks for the plain package list without extra details; any exception gives
            // false.
            val packages = context.packageManager.getInstalledPackages(0)
            packages.any { it.packageName == packageName }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查包名是否存在于已安装包列表中
     */
    fun containsPackage(context: Context, packageName: String): Boolean {
        val installed = context.packageManager?.getInstalledPackages(0)
        // A null package list counts as empty; unlike hasInstalledPackage, exceptions are not
        // caught here.
        return (installed?.map { it.packageName } ?: emptyList()).contains(packageName)
    }

    /**
     * 启动已安装的包
     */
    fun launchPackage(context: Context, packageName: String): Boolean {
        return try {
            // 直接尝试获取启动 Intent（不需要通过 isPackageInstalled）
            val launch = context.packageManager.getLaunchIntentForPackage(packageName)
                ?: return false // 如果没有启动 Intent，说明包不存在或未安装
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from a non-Activity context without it throws.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launch)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 使用系统 VIEW Intent 来打开 URI（交由系统处理目标路由）
     */
    fun openUri(context: Context, uriString: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // True only means startActivity returned without throwing, not that the target handled
            // the URI.
            true
        } catch (e: Exception) {
            false
        }
    }
}
