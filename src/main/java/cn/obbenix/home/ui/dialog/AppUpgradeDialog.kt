/*
 * Shows an update prompt built from a JSON "updateInfo" argument parsed into an AppVersion, and on
 * the update button asks the view model to download the APK for the device's ABI. Progress and the
 * finished file arrive over the LiveEventBus keys "downloadProgress" and "downloadSuccess", whose
 * handlers move the progress bar and then start installation. Callbacks set through the two
 * setters run after the matching button action, so they must be set before the user clicks.
 */
package cn.obbenix.home.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.common_services.ApkManagerService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.DialogDownloadBinding
import cn.obbenix.home.models.UpdateViewModel
import cn.obbenix.home.pojo.AppVersion
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import install.InstallHelper
import json.JsonConverter
import utils.ViewUtils
import utils.clicks
import java.io.File

class AppUpgradeDialog : DbDialogFragment<DialogDownloadBinding>() {

    /**
     * Set in initView to true for any isForce other than 2; it decides whether the cancel button
     * is shown.
     */
    private var forceUpdate = false

    override val layout: Int
        get() = R.layout.dialog_download

    private val viewModel: UpdateViewModel by viewModels()

    override var gravity = Gravity.CENTER

    /**
     * Defaults are no-ops, so the buttons work when no callback was set.
     */
    private var onUpdate: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    fun setCancelCallback(cancel: () -> Unit) {
        onCancel = cancel
    }

    fun setUpdateCallback(update: () -> Unit) {
        onUpdate = update
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // If the argument is missing or does not parse, nothing is bound and no bus observers are
        // registered.
        arguments?.getString("updateInfo")?.let {
            val data = JsonConverter.getDefault().adapterFor(AppVersion::class.java).fromJson(it)
            data?.let { d ->
                forceUpdate = d.isForce != 2
                val code = d.versionCode
                val description = d.description
                val version = d.versionName
                binding.apply {
                    tvDescribe.movementMethod = ScrollingMovementMethod.getInstance()
                    tvDescribe.text = description
                    tvTitle.text = resources.getString(R.string.newversion) + version
                    ViewUtils.setShapeBackground(layout, R.color.white, floatArrayOf(4f))
                    progressBarView.setProgress(0.01f)
                    ViewUtils.visibleIf(btnCancel, forceUpdate)
                    btnUpdate.clicks {
                        ViewUtils.gone(btnUpdate)
                        ViewUtils.visible(progressBarView)
                        ViewUtils.invisible(btnCancel)
                        // Devices listing arm64-v8a get url64, all others get url32.
                        val desUrl = if (Build.SUPPORTED_ABIS.contains("arm64-v8a")) {
                            d.url64
                        } else {
                            d.url32
                        }
                        // A missing versionCode becomes 0 and a missing URL becomes an empty
                        // string.
                        viewModel.downloadApk(code?.toInt() ?: 0, desUrl ?: "")
                        onUpdate()
                    }
                    btnCancel.clicks {
                        // Passes false to the user service's setUserNoticeUpdate; if the service
                        // is not found, this is skipped and the dialog still closes.
                        RouteNavigator.getInstance().getService(UserManagerService::class.java)
                            ?.setUserNoticeUpdate(false)
                        dismiss()
                        onCancel()
                    }
                }
                // Back press and outside taps cannot close the dialog, so the visible buttons are
                // the only way out.
                isCancelable = false
                // Observers use this dialog as lifecycle owner and stop when it is destroyed.
                LiveEventBus.get("downloadSuccess", File::class.java).observe(this) {
                    onDownloadSuccess(it)
                }
                LiveEventBus.get("downloadProgress", Pair::class.java).observe(this) {
                    onDownloadProgress(it)
                }
            }
        }
    }

    private fun onDownloadSuccess(file: File) {
        binding.apply {
            // 关闭进度条
            progressBarView.setProgress(1f)
            // Restores the buttons so the user can press update again or cancel.
            ViewUtils.visible(btnUpdate)
            ViewUtils.gone(progressBarView)
            ViewUtils.visibleIf(btnCancel, forceUpdate)
        }
        // apk安装
        val apkManagerService = RouteNavigator.getInstance().getService(ApkManagerService::class.java)
        // On Android 11 and later it installs directly; older versions go through InstallHelper,
        // with the install as its first callback and an empty second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            apkManagerService?.installApk(requireContext(), file)
        } else {
            InstallHelper.install(requireActivity(), { apkManagerService?.installApk(requireContext(), file) }, {})
        }
    }

    private fun onDownloadProgress(progress: Pair<*, *>) {
        // The pair holds done and total counts as Long, so (25, 100) gives 0.25; any non-Long
        // element throws ClassCastException.
        val pro = (progress.first as Long) / (progress.second as Long).toFloat()
        binding.progressBarView.setProgress(pro)
    }
}
