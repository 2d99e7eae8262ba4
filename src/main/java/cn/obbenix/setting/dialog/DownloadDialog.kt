/*
 * Shows an update-download dialog that talks to the downloader only through EventBus. Tapping
 * update posts a DownloadEvent of type 2 carrying downloadInfo, then swaps the button for the
 * progress bar. Cancel dismisses the dialog and then posts type 5. While registered, the dialog
 * sets the bar from type 3 progress and closes on type 4. It registers in initView and unregisters
 * in onDestroyView, so events are handled only while the binding exists.
 */
package cn.obbenix.setting.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import org.greenrobot.eventbus.Subscribe
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.app_services.services.utils.EventBusUtil
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.DialogDownloadBinding
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.user_services.services.UserManagerService
import download.DownloadEvent
import download.DownloadInfo
import extensions.GONE
import extensions.INVISIBLE
import extensions.VISIBLE
import extensions.click
import extensions.radiusColor
import org.greenrobot.eventbus.ThreadMode

class DownloadDialog : DbDialogFragment<DialogDownloadBinding>() {

    private var gravity: Int = Gravity.CENTER

    val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Nothing in this class changes this value, so the cancel button starts visible.
     */
    private var cancelEnabled = true
    var downloadInfo: DownloadInfo? = null
        private set

    override fun getLayout(): Int {
        return R.layout.dialog_download
    }

    override fun getDialogGravity(): Int {
        return gravity
    }

    override fun setDialogGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        EventBusUtil.register(this)

        // 数据回显
        dbView.setInfo(downloadInfo)
        dbView.tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        // 样式处理
        dbView.layout.radiusColor(R.color.white, 4f)
        dbView.progressBarView.progress = 0.01f
        dbView.btnCancel.VISIBLE(cancelEnabled)

        // 事件处理
        dbView.btnUpdate.click {
            // 开始下载
            org.greenrobot.eventbus.EventBus.getDefault().post(
                DownloadEvent(
                    2,
                    downloadInfo = downloadInfo,
                    source = DownloadDialog::class.java.simpleName
                )
            )
            dbView.btnUpdate.GONE()
            dbView.progressBarView.VISIBLE()
            // After the download starts, the user cannot cancel from this dialog.
            dbView.btnCancel.INVISIBLE()
        }
        dbView.btnCancel.click {
            // Clears the user's update-notice flag. If the service lookup failed, this step is
            // skipped.
            userManagerService?.setUserNoticeUpdate(false)
            dismiss()
            org.greenrobot.eventbus.EventBus.getDefault().post(DownloadEvent(5))
        }
        // This is set after the listeners are attached. Afterwards only the cancel button or a
        // type 4 event can close the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }

    // 事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadEvent) {
        when (event.type) {
            // 下载过程中
            3 -> {
                // A null progress leaves the bar unchanged. Any other value is converted to Float;
                // for example, an Int 50 becomes 50.0f.
                event.progress?.run {
                    val value: Float = this.toFloat()
                    dbView.progressBarView.progress = value
                }
            }
            4 -> {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * The setter is private, so this is the only way to supply the info that initView shows.
         */
        fun newInstance(downloadInfo: DownloadInfo?) = DownloadDialog().apply { this.downloadInfo = downloadInfo }
    }
}
