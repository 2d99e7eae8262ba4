/*
 * Shows a face image full-screen from the "faceUrl" value and can let the user replace it. A tap
 * on the change button checks connectivity first. It then asks BigPictureViewModel whether a
 * change is still allowed this month, shows the face consent dialog and requests camera
 * permission. Only after that does it start the face collection service. The collected result goes
 * to onFaceCollected, which records the collection mode in CommonViewModel and then uploads the
 * cropped image. The view model's closePage and changeFaceEnabled LiveData control when the screen
 * finishes and whether the button can be pressed.
 */
package cn.obbenix.user.ui

import android.os.Bundle
import androidx.activity.viewModels
import binder.ViewModelBinder
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.facelib_services.FaceCollectCallback
import cn.obbenix.facelib_services.FaceCollectResult
import cn.obbenix.facelib_services.FaceExpHelperService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.checkAndShowFaceDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ActivityBigPictureBinding
import cn.obbenix.user.viewmodel.BigPictureViewModel
import cn.obbenix.user.viewmodel.CommonViewModel
import com.gyf.immersionbar.ImmersionBar
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import app.ext.setVisibleOrGone
import app.util.NetworkMonitor
import app.util3.PermissionHelper
import app.ui2.readString

class BigPictureActivity : BaseDbActivity<ActivityBigPictureBinding>() {

    override fun getLayout() = R.layout.activity_big_picture

    private val viewModel: BigPictureViewModel by viewModels()

    private val commonViewModel: CommonViewModel by viewModels()

    /**
     * The service is looked up only on first access and may be null, in which case startCollect is
     * skipped by the safe call and nothing happens after permission is granted.
     */
    private val faceExpHelperLazy by lazy { RouteNavigator.getInstance().getService(FaceExpHelperService::class.java) }
    private val faceExpHelper: FaceExpHelperService?
        get() = faceExpHelperLazy

    override fun initView(savedInstanceState: Bundle?) {
        ViewModelBinder.bind(viewModel, this)
        binding?.apply {
            setViewModel(viewModel)

            // The change button stays gone unless the "isChangeBtn" flag is true, and false is
            // used when the flag is absent.
            changeFace.setVisibleOrGone(getBoolean("isChangeBtn",false))

            // A missing URL is replaced so that faceUrl never holds null.
            viewModel.faceUrl.value = readString("faceUrl") ?: ""
            viewModel.closePage.observe(this@BigPictureActivity) {
                if(it){
                    finish()
                }
            }
            // The view model can disable the button, for example while an upload is running,
            // without the activity tracking that state itself.
            viewModel.changeFaceEnabled.observe(this@BigPictureActivity) {
                changeFace.isEnabled = it
            }

            ivBack.setThrottledClickListener {
                finish()
            }

            changeFace.setThrottledClickListener {
                if (!NetworkMonitor.isConnected()) {
                    this@BigPictureActivity.showToastMessage("网络连接已断开")
                    return@setThrottledClickListener
                }
                // A true result means the user may still change the photo this month, and false
                // leads to the frequency-limit dialog below.
                viewModel.checkChangeFaceStatus()
                    .observe(this@BigPictureActivity) {
                        if (it) {
                            // Camera permission is requested only from the dialog's confirm
                            // callback, so permission and collection never start before the user
                            // agrees.
                            supportFragmentManager.checkAndShowFaceDialog({
                                PermissionHelper.requestCamera(this@BigPictureActivity) {
                                    faceExpHelper?.startCollect(
                                        getContext(),
                                        callback = object : FaceCollectCallback {
                                            override fun onSuccess(result: FaceCollectResult) {
                                                this@BigPictureActivity.onFaceCollected(result)
                                            }
                                        }
                                    )
                                }
                            }, this@BigPictureActivity)
                        } else {
                            showCommDialog {
                                title("温馨提示")
                                content("您本月已超出头像更换频率，请下月再试")
                                positiveButton {  }
                            }
                        }
                    }
            }
        }
    }

    private fun onFaceCollected(result: FaceCollectResult) {
        // Connectivity is checked again because it may have dropped while the face was being
        // collected.
        if (!NetworkMonitor.isConnected()) {
            showAppToast("网络连接已断开")
            return
        }
        // The mode is stored before the upload starts, so it is already set even when cropPath is
        // null and no upload follows.
        commonViewModel.setFaceCollectMode(mode = result.mode)
        viewModel.uploadFaceImage(result.cropPath ?: return)
    }

    override fun initStatusBar() {
        // Resetting first clears earlier bar settings, so only the configuration below applies.
        ImmersionBar.with(this).reset()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(cn.obbenix.resources.R.color.text_363636)
            .autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(isFitsSystem())
            .init()
    }

}
