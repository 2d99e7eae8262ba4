/*
 * Shows an app update's version and release note, downloads the new APK when the user agrees, and
 * then starts its install. initView decodes the "updateInfo" argument from JSON into a map,
 * decides from its "force" entry whether cancelling is allowed, and wires the two buttons. The
 * update button asks the view model to download. Progress and the finished file come back through
 * the LiveEventBus keys "downloadProgress" and "downloadSuccess". Callers may set updateAction and
 * cancelAction before a button is clicked; both do nothing by default.
 */
package cn.obbenix.home.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import extensions.disable
import extensions.hide
import extensions.setButtonEnabled
import extensions.setOnDebouncedClick
import extensions.setRoundBackground
import extensions.show
import cn.obbenix.common_services.ApkManagerService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.DialogDownloadBinding
import cn.obbenix.home.models.UpdateViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.user_services.services.UserManagerService
import json.JsonConverter
import com.jeremyliao.liveeventbus.LiveEventBus
import install.InstallHelper
import java.io.File

class DownUpdateDialog : DbDialogFragment<DialogDownloadBinding>() {
    override fun getLayout(): Int = R.layout.dialog_download
    private var cancelEnabled: Boolean = false

    /**
     * Stored here so a gravity set before showing is what getDialogGravity reports; starts as
     * center.
     */
    private var theGravity = Gravity.CENTER

    override fun setDialogGravity(gravity: Int) {
        theGravity = gravity
    }
    override fun getDialogGravity(): Int {
        return theGravity
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val jsonStr = arguments?.getString("updateInfo")
        val updateInfo = jsonStr?.let {
            JsonConverter.ConverterHolder
                .getInstance()
                .getAdapter(Map::class.java)
                .fromJson(it) as Map<String, Any?>?
        }
        // Cancelling stays allowed unless "force" is exactly the string "1"; a missing argument,
        // map or key leaves the dialog cancelable.
        cancelEnabled = (updateInfo?.get("force") as String?) != "1" //空或非"1"，则可取消

        // Accepts any numeric JSON type and truncates it to Int, so 42.0 becomes 42; a missing or
        // non-numeric value gives 0.
        val versionCode = (updateInfo?.get("versionCode") as? Number)?.toInt() ?: 0
        val releaseNote = updateInfo?.get("releaseNote") as String?
        val packageCode = updateInfo?.get("packageCode") as String?

        getBinding().apply {
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            tvContent.text = releaseNote

            version.text = resources.getString(R.string.newversion) + packageCode

            layout.setRoundBackground(R.color.white, radius = floatArrayOf(4F))

            progressBarView.setProgress(0.01f)
            btnCancel.setButtonEnabled(cancelEnabled)

            // Cancel is disabled while downloading, and setCancelable(false) below blocks back and
            // outside taps, so the dialog cannot close mid-download.
            btnUpdate.setOnDebouncedClick {
                btnUpdate.hide()
                progressBarView.show()
                btnCancel.disable()


                val abis = Build.SUPPORTED_ABIS
                // Devices listing arm64-v8a get url64, others url32; if that entry is null or
                // empty, "url" is used instead, and an empty string if that is missing too.
                val url = if (abis.contains("arm64-v8a")) {
                    updateInfo?.get("url64") as String?
                } else {
                    updateInfo?.get("url32") as String?
                }
                viewModel.downloadApk(versionCode, url.orEmpty().ifEmpty {
                    updateInfo?.get("url") as String? }.orEmpty()
                )
                // Runs as soon as the download is requested, not when it finishes.
                updateAction()
            }

            btnCancel.setOnDebouncedClick {
                val userManager = RouteNavigator.getInstance().getService(UserManagerService::class.java)
                //关闭提醒
                userManager?.setUserNoticeUpdate(false)
                dismiss()

                // Runs after the dialog has been dismissed.
                cancelAction()
            }
        }

        //屏蔽外键，无法取消
        setCancelable(false)

        // Observing with this fragment as owner ties delivery to the dialog's lifecycle.
        LiveEventBus.get("downloadSuccess", File::class.java).observe(this) { file ->
            getBinding().apply {
                progressBarView.setProgress(1f)

                // Showing the update button again lets the user start another download.
                btnUpdate.show()
                progressBarView.hide()
                //下载成功后，恢复可取消
                btnCancel.setButtonEnabled(cancelEnabled)
            }

            val apkManager = RouteNavigator.getInstance().getService(ApkManagerService::class.java)
            // 检查版本是否小于30
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11 and later the APK is installed directly; earlier versions first
                // ask InstallHelper for install permission and install only if it is granted.
                apkManager?.installApk(requireContext(), file!!)
            }else {
                InstallHelper.requestInstallPermission(requireActivity(),
                    grantedInstallPermission = {
                        apkManager?.installApk(requireContext(), file)
                    },
                    unGrantedInstallPermission = {
                        // 未授予安装权限时，什么也不做, 不安装新版本
                    }
                )
            }
        }
        //进度转发
        LiveEventBus.get("downloadProgress", Pair::class.java).observe(this) { pair ->
            getBinding().progressBarView.setProgress((pair.first as Long).toFloat() / (pair.second as Long))
        }
    }


    private var updateAction: () -> Unit = {}
    fun setUpdateAction(update: () -> Unit) {
        updateAction = update
    }
    private var cancelAction: () -> Unit = {}
    fun setCancelAction(cancel: () -> Unit) {
        cancelAction = cancel
    }
    /**
     * Scoped to this fragment, so the download state lives as long as the dialog does.
     */
    private val viewModel: UpdateViewModel by viewModels()
}
