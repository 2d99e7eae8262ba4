/*
 * Builds an upgrade dialog from the JSON string in the "updateInfo" argument, parsed into
 * AppVersion. The update button starts a download in DownloadApkViewModel, picking a 64- or 32-bit
 * URL by the device's supported ABIs. LiveEventBus "downloadProgress" events fill the progress bar
 * while the download runs. When the view model emits DownloadSuccess as a side effect,
 * handlerEffect restores the buttons and passes the file to ApkManagerService for install. Callers
 * set updateAction and cancelAction before the dialog is shown, and forceUpdate, taken from
 * isForce, sets whether btnCancel is visible.
 */
package cn.obbenix.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.common_services.ApkManagerService
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.DialogApkUpgradeBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.ui.pojo.AppVersion
import cn.obbenix.user_services.services.UserManagerService
import app.ext.gone
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setBackgroundStyle
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import json.JsonHolder
import org.orbitmvi.orbit.viewmodel.observe
import app.util3.PermissionHelper

/**
 * Description: layout: R.layout.dialog_apk_upgrade 用于涉及app更新时的弹窗
 */
class AppUpgradeDialog: DbDialogFragment<DialogApkUpgradeBinding>() {
    private var gravity = Gravity.CENTER
    private val viewModel: DownloadApkViewModel by viewModels()
    /**
     * True for any isForce value other than 2. It is set in initView and read again in
     * handlerEffect when btnCancel is restored.
     */
    var forceUpdate = false

    override fun getLayout() = R.layout.dialog_apk_upgrade

    override fun getGravity(): Int = gravity

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * Runs right after the download is requested, not when it completes. The default does nothing.
     */
    var updateAction: () -> Unit = { }
    var cancelAction: () -> Unit = { }

    fun setOnCancelListener(cancel: () -> Unit) {
        cancelAction = cancel
    }

    fun setOnUpdateListener(update: () -> Unit) {
        updateAction = update
    }

    /**
     * Registered in initView as the side-effect handler. Only DownloadSuccess is acted on, and any
     * other result passes through the when with no effect.
     */
    fun handlerEffect(effect: DownloadResult) {
        when (effect) {
            is DownloadResult.DownloadSuccess -> {
                getBinding().progressBarView.apply {
                    // Progress is a fraction from 0 to 1, so 1f marks the download as full before
                    // the bar is hidden.
                    progress = 1f
                }
                getBinding().apply {
                    btnUpdate.makeVisible()
                    progressBarView.gone()
                    btnCancel.setVisibleOrGone(forceUpdate)
                }
                // If getService returns null, the safe calls below skip the install without any
                // message.
                val apkService = RouteNavigator.getInstance().getService(ApkManagerService::class.java)
                // On Android R and above the install starts at once. Below R it runs only inside
                // the callback of the storage permission request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    apkService?.installApk(requireContext(), effect.file)
                } else {
                    // 低版本安装前先申请权限
                    PermissionHelper.requestStorage(requireActivity()) {
                        apkService?.installApk(requireContext(), effect.file)
                    }
                }
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Without arguments, or when parsing yields null, none of the setup below runs: no
        // listeners, no observers, and the dialog stays cancelable.
        arguments?.let {

            val update = it.getString("updateInfo")
            val apkVersion = update?.let { u ->
                val codec = JsonHolder.moshi.adapter(AppVersion::class.java).lenient()
                codec.fromJson(u)
            }

            if (apkVersion == null) {
                return
            }

            // Side effects are observed only once a parsed version exists, and only while this
            // fragment's lifecycle allows.
            viewModel.observe(this, sideEffect = ::handlerEffect)
            forceUpdate = apkVersion.isForce != 2
            val appVersion = apkVersion.versionName
            val contentMessage = apkVersion.description
            val code = apkVersion.versionCode
            getBinding().apply {
                tvContent.movementMethod = ScrollingMovementMethod.getInstance()
                // The layout has no view of its own for the version: it heads the content.
                tvContent.text = resources.getString(R.string.newversion) + appVersion + "\n" + contentMessage
                root.setBackgroundStyle(cn.obbenix.base.R.color.white, floatArrayOf(4f))
                // Starts at a small non-zero value on the same 0 to 1 scale that handlerEffect
                // later fills to 1f.
                progressBarView.progress = 0.01f
            }
            getBinding().btnCancel.setVisibleOrGone(forceUpdate)

            getBinding().btnUpdate.setThrottledClickListenerSeconds {
                getBinding().btnUpdate.gone()
                getBinding().progressBarView.makeVisible()
                getBinding().btnCancel.invisible()
                // A device that lists arm64-v8a gets url64, and every other device gets url32.
                val url = if (Build.SUPPORTED_ABIS.contains("arm64-v8a")) {
                    apkVersion.url64
                } else {
                    apkVersion.url32
                }
                // A missing versionCode is sent as 0 and a missing URL as an empty string.
                viewModel.download(code?.toInt() ?: 0, url ?: "")
                updateAction.invoke()
            }

            getBinding().btnCancel.setThrottledClickListenerSeconds {
                // Records that the user declined the update notice, before the dialog closes and
                // the cancel action runs.
                RouteNavigator.getInstance().getService(UserManagerService::class.java)?.setUserNoticeUpdate(false)
                dismiss()
                cancelAction.invoke()

            }

            // Back presses and outside taps cannot close the dialog, so only the buttons can.
            isCancelable = false
            LiveEventBus.get("downloadProgress", Pair::class.java).observe(this) { progress ->
                val proFloat = (progress.first as Long) / (progress.second as Long).toFloat()
                getBinding().progressBarView.progress = proFloat
            }
        }

    }
}
