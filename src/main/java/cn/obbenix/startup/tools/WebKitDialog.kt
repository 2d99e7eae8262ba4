/*
 * A debug bottom sheet for web pages takes a URL, typed or filled in from a QR scan result event,
 * and opens it. It also offers cookie, cache and offline-package clearing. The h5Type argument is
 * set by createInstance and read lazily with "x5" as default. It chooses both the route used to
 * open the URL and whether the settings button is shown. Every button uses a throttled click
 * listener, and the two clear actions wrap their work in showLoading and hideLoading and report
 * the outcome by toast.
 */
package cn.obbenix.startup.tools

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.view.postDelayed
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.router.AppRouter
import app.ui2.showKeyboard
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.StartupWebkitDialogBinding
import java.io.File
import java.io.IOException

/**
 * WebView调试Dialog
 *
 */
class WebKitDialog : BaseBottomSheetDialogFragment<StartupWebkitDialogBinding>() {

    override fun getLayout(): Int = R.layout.startup_webkit_dialog

    /**
     * Read from the arguments bundle on first access; any value other than "h5", including the
     * default, takes the native webview path.
     */
    val h5Type by lazy { getStringParamOrDefault("h5Type", "x5") }

    private val commRepositoryService by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Results posted on the "onQrResult" bus key while this fragment's lifecycle is active
        // replace the URL field; the scan itself is started by the scanQr button.
        LiveEventBus.get<String>("onQrResult").observe(this) {
            binding.urlInput.setText(it)
        }
        binding.urlInput.postDelayed(100) {
            binding.urlInput.requestFocus()
            showKeyboard(binding.urlInput)
        }
        if (h5Type == "h5") {
            binding.startX5Setting.visibility = View.VISIBLE
        } else {
            binding.startX5Setting.visibility = View.GONE
        }
        binding.let {
            binding.sureBt.setThrottledClickListenerSeconds {
                var url = binding.urlInput.text.toString()
                // An empty field falls back to a fixed default page instead of being rejected.
                if (url.isEmpty()) {
                    url = "https://www.baidu.com/"
                }
                // In "h5" mode the URL goes to AppRouter unchecked; otherwise it must start with
                // "http", which also admits "https", or a toast is shown and the dialog stays
                // open.
                if (h5Type == "h5") {
                    AppRouter.get().navigateFromContext(requireContext(), url)
                } else {
                    if (!url.startsWith("http")) {
                        showAppToast("输入地址有误")
                        return@setThrottledClickListenerSeconds
                    }
                    /**
                     * 测试跳原生webview功能
                     */
                    RouteNavigator.getInstance().navigate("/webview/NativeWebViewActivity", context) {
                        it.withString("url", url)
                        it.withBoolean("needTitleBar", true)
                    }
                }
                // Reached only after a navigation call, so rejected input keeps the dialog open
                // for correction.
                dismiss()
            }
            binding.scanQr.setThrottledClickListenerSeconds {
                commRepositoryService?.readQrScan(requireActivity())
            }
            binding.startX5Setting.setThrottledClickListenerSeconds {
                RouteNavigator.getInstance().navigate("/webview/web", requireContext()) {
                    it.withString("url", "https://debugtbs.qq.com")
                    it.withBoolean("needTitleBar", true)
                }
                dismiss()
            }
            binding.clearCache.setThrottledClickListenerSeconds {
                showLoading()
                // Any exception while clearing hides the loading indicator and reports failure;
                // the early return keeps the success toast from also appearing.
                try {
                    clearWebCache(requireContext())
                } catch (e: Exception) {
                    hideLoading()
                    showAppToast("清除失败")
                    return@setThrottledClickListenerSeconds
                }
                hideLoading()
                showAppToast("清除成功")
            }
            binding.clearOfflinePackage.setThrottledClickListenerSeconds {
                showLoading()
                val offlineDir = File(BaseApp.getInstance().filesDir.path + "/h5/offline")
                val deleteSuccess = try {
                    offlineDir.deleteRecursively()
                } catch (e: IOException) {
                    e.printStackTrace()
                    hideLoading()
                    showAppToast("清除失败")
                    return@setThrottledClickListenerSeconds
                }
                hideLoading()
                // deleteRecursively returns false when any entry could not be removed, which leads
                // to the failure toast.
                if (deleteSuccess) {
                    showAppToast("清除成功")
                } else {
                    showAppToast("清除失败")
                }
            }
        }
    }

    /**
     * Removes all cookies without waiting for the callback and clears the WebView cache through a
     * temporary WebView that is destroyed right after. It then deletes files in the app_webview
     * directory beside the cache directory.
     */
    fun clearWebCache(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
        val webview = WebView(context)
        webview.clearCache(true)
        webview.destroy()
        // If cacheDir had no parent, the path would collapse to "/app_webview".
        val appPath = "${context.cacheDir.parent ?: ""}/app_webview"
        // The cutoff is the current time, so every file last modified before this call qualifies
        // for deletion.
        val cutoff = System.currentTimeMillis()
        deleteOldFiles(File(appPath), cutoff)
    }

    /**
     * Walks depth first and returns how many files and directories were actually deleted; null,
     * non-directory or unlistable input returns 0.
     */
    fun deleteOldFiles(directory: File?, timestamp: Long): Int {
        var num = 0
        if (directory == null || !directory.isDirectory) return num
        val files = directory.listFiles() ?: return num
        for (file in files) {
            // Children are handled first because File.delete fails on a non-empty directory, so a
            // directory can only go once it has been emptied.
            if (file.isDirectory) {
                num += deleteOldFiles(file, timestamp)
            }
            if (file.lastModified() < timestamp) {
                if (file.delete()) {
                    num++
                }
            }
        }
        return num
    }

    companion object {

        /**
         * Stores h5Type in the arguments bundle so it is restored with the fragment and picked up
         * by the lazy h5Type property.
         */
        fun createInstance(h5Type: String): WebKitDialog {
            val fragment = WebKitDialog()
            val args = Bundle().apply {
                putString("h5Type", h5Type)
            }
            fragment.arguments = args
            return fragment
        }

    }
}
