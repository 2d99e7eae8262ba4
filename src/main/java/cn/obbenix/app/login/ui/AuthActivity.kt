/*
 * Runs the real-name identity verification screen. A two-page pager offers a flow with an ID card
 * photo and one without, and the bottom button's label follows the view model's step value. Photos
 * come from the camera activity through onActivityResult, from the cropping picture selector, or
 * from face collection, and each path ends in viewModel.onCropResult with a request code.
 * Submission goes through observeAuthState, which either starts face collection through submitAuth
 * or opens the auth info screen. The verdict of the real-name request arrives on the
 * "realNameAuth" bus key and is observed only between onResume and onPause, together with the
 * merge controller's observers.
 */
package cn.obbenix.app.login.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import binder.ViewModelBinder
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.ActivityAuthBinding
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.app.login.pojo.CertificationResult
import cn.obbenix.app.login.ui.fragments.AuthByIdCardFragment
import cn.obbenix.app.login.ui.fragments.AuthNoIdCardFragment
import cn.obbenix.app.login.ui.fragments.AuthenticationFailedDialog
import cn.obbenix.app.login.ui.fragments.DialogButtonListener
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.camera.camera.CameraActivity
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.common_services.pojo.FileUploadResp
import cn.obbenix.facelib_services.FaceCollectCallback
import cn.obbenix.facelib_services.FaceCollectResult
import cn.obbenix.facelib_services.FaceExpHelperService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.dialogs.showSelectDialog
import cn.obbenix.ui.weights.indicator.IndicatorHelper
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import event.ActivityResumedEvent
import app.ext.appendClickableText
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.setTitleText
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.login.FaceCollectController
import app.login.LoginMergeController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util3.PermissionHelper
import app.router.registerEventBus
import app.ui2.hideKeyboard
import app.ui2.readStringOr
import app.util.NetworkMonitor

class AuthActivity : BaseDbActivity<ActivityAuthBinding>() {

    private val viewModel: AuthViewModel by viewModels()
    /**
     * Set from submitAuth's isSubmit argument and reset to false by observeAuthState.
     * handleFaceResult reads it to choose between uploading the face crop as an avatar and passing
     * the photo on with request code 299.
     */
    private var isAvatarMode = false

    override fun getLayout() = R.layout.activity_auth

    private val pictureSelectorService: PictureSelectorService? by lazy {
        RouteNavigator.getInstance().getService(PictureSelectorService::class.java)
    }

    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()

        binding?.setViewModel(viewModel)
        binding?.setActivity(this@AuthActivity)

        val user = userManagerService?.user

        user?.apply {
            // A verified user starts at step 2. The step observer turns this into hidden tabs, the
            // "下一步" label and the pager fixed on page 0.
            if (isVerified) viewModel.step.value = 2
        }
        // There are three titles. A verified user who still needs auth info gets "完善实名信息", any
        // other verified user gets "更新实名信息", and an unverified or missing user gets "实名认证".
        val titleText = if (user?.isVerified == true) {
            if (user?.isNeedAuthInfo == true) {
                "完善实名信息"
            } else {
                "更新实名信息"
            }
        } else {
            "实名认证"
        }
        binding?.titleBar?.setTitleText(titleText)

        binding?.tvTip?.appendClickableText(
            "《实名认证协议》",
            this.getColorFromRes(cn.obbenix.resources.R.color.colorAccent)
        ) {
            // The agreement link opens the in-app web view on one of two documents, chosen by
            // whether the client is the worker client.
            val url = if (ClientContext.instance.isWorkerClient) {
                "http://cdn.example/legal/agreement-a.html"
            } else {
                "http://cdn.example/legal/agreement-b.html"
            }
            RouteNavigator.getInstance().navigate("/webview/web", this) {
                it.withString("url", url)
            }
        }

        viewModel.pendingPath.observe(this) {
            showCommDialog {
                title("温馨提示")
                content(it!!)
                positiveButton("好的")
                negativeButton("")
            }
        }
        // Page 0 is the ID card photo flow and page 1 the no-photo flow. Swiping is turned off, so
        // pages change only through the indicator tabs or setCurrentItem.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): BaseDbFragment<out ViewDataBinding> {
                return if (position == 0) {
                    AuthByIdCardFragment()
                } else {
                    AuthNoIdCardFragment()
                }
            }
        }
        binding?.viewPager?.isUserInputEnabled = false

        val tabNames = arrayOf("有身份证照片", "无身份证照片")
        binding?.apply {
            IndicatorHelper.create(getContext())
                .bind(viewPager, magicIndicator)
                .setOnTabSelected {
                    // The tab index is written into step unless step is already 2, so a tab never
                    // overwrites a verified user's step. For example, an unverified user who taps
                    // the second tab gets step 1 and the "确认提交" label. Choosing tab 0 also clears
                    // the entered user info.
                    viewModel.step.run {
                        if (value != 2) {
                            postValue(it)
                        }
                    }
                    if (it == 0) {
                        viewModel.clearUserInfo()
                    }
                }
                .setSelectedColor("#363636")
                .setNormalColor("#848484")
                .setSelectedTextSize(14)
                .setNormalTextSize(14)
                .setIndicatorColor("#FFFFFF")
                .setBackgroundColor("#FFFFFF")
                .setIndicatorMode(0)
                .setAdjustMode(true)
                .setSmoothScroll(true)
                .setTextPadding(7)
                .setTitles(tabNames)
                .build()
        }
        observeStateChanges()
        // For a verified user with a non-empty faceUrl, the stored face url goes into
        // faceImageUpload, either by copying the current value or by building a new
        // FileUploadResp, and the loading flag is set.
        if (user?.isVerified == true) {
            // 这里判断已实名,则显示已上传用户图片
            viewModel.step.postValue(2)
            user?.faceUrl?.let {
                if (it.isNotEmpty()) {
                    viewModel.faceImageUpload.postValue(viewModel.faceImageUpload.value?.copy(it)
                        ?: FileUploadResp(it))
                    viewModel.loadingLiveData.postValue(true)
                }
            }
        }
    }

    fun refreshAuthData() {
        viewModel.resetFaceState()
    }

    /**
     * Stamps the auth log start time and reports the identity step as ended before submitting face
     * auth. observeAuthState calls this when the basic info is incomplete.
     */
    fun startAuthLogAndLoad() {
        viewModel.authLog.startTime = System.currentTimeMillis()
        viewModel.reportIdentityEnd()
        viewModel.submitFaceAuth()
    }

    fun observeStateChanges() {
        viewModel.step.observe(this) { step ->
            when (step) {
                0 -> binding?.netButton?.setNetButtonText("下一步")
                1 -> binding?.netButton?.setNetButtonText("确认提交")
                2 -> {
                    binding?.magicIndicator?.gone()
                    binding?.netButton?.setNetButtonText("下一步")
                    binding?.viewPager?.setCurrentItem(0, false)
                }
            }
        }
        // Besides mapping each step to a button label, this hooks up the merge controller's result
        // handling and binds the view model to this activity. initView calls it once.
        pageHelper.observeMergeResult()
        ViewModelBinder.bind(viewModel, this)
    }

    fun pickIdCardBack() {
        // 161 marks the back of the ID card and 162 the front. onActivityResult accepts only these
        // codes for camera results, and the gallery path passes the same code to onCropResult.
        showCameraChooser(161) {
            CameraActivity.takeIDCardBack(this@AuthActivity)
        }
    }

    fun pickIdCardFront() {
        showCameraChooser(162) {
            CameraActivity.takeIDCardFront(this@AuthActivity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun activityResumedEvent(e: ActivityResumedEvent) {
        val name = e.activityName
        if (name == "CameraActivity") {
            // 正在拍照
            viewModel.apply {
                startTime = System.currentTimeMillis()
                takingPictures = true
            }
        } else if (name == "CameraPreviewActivity") {
            viewModel.endTime = System.currentTimeMillis()
        }
    }

    /**
     * Focus and the keyboard are cleared, and avatar mode is reset before either branch runs.
     */
    fun observeAuthState() {
        hideKeyboard(currentFocus)
        isAvatarMode = false

        // At step 1, general users first get the log start stamped and the identity step reported.
        // The basic info is then read once. Only when rawIdCard, rawPhone and currentPhone are all
        // non-empty does face collection start with isSubmit true; otherwise startAuthLogAndLoad
        // runs.
        if (viewModel.step.value == 1) {
            if (ClientContext.instance.isGeneralUser) {
                viewModel.authLog.startTime = System.currentTimeMillis()
                viewModel.reportIdentityEnd()
            }
            viewModel.userBasicInfoLiveData.observeOnce {
                if (it != null && !it.rawIdCard.isNullOrEmpty() && !it.rawPhone.isNullOrEmpty() && !it.currentPhone.isNullOrEmpty()) {
                    submitAuth(true)
                } else {
                    startAuthLogAndLoad()
                }
            }
        } else {
            // At any other step, each non-null auth info opens AuthInfoActivity. The info, the
            // auth log, the key and the withdraw path are passed as extras.
            viewModel.buildAuthInfoLiveData().observe(this) {
                if (it != null) {
                    viewModel.authLog.startTime = System.currentTimeMillis()
                    viewModel.reportIdentityEnd()

                    RouteNavigator.getInstance().navigate("/login/AuthInfoActivity", this) { param ->
                        param.withSerializable("KEY_ANY", it)
                        param.withSerializable("AUTH_LOG", viewModel.authLog)
                        param.withString("KEY", key)
                        param.withString("axzoWithdrawPath", withdrawPath)
                    }
                }
            }
        }
    }

    fun submitWithoutFace() {
        submitAuth(false)
    }

    /**
     * The observer removes itself before running the action, so the action sees only the first
     * value delivered, which may be null. If the LiveData already holds a value, that value is
     * delivered as soon as this activity's lifecycle is active.
     */
    private fun <T> LiveData<T>.observeOnce(action: (T) -> Unit) {
        observe(this@AuthActivity, object : Observer<T> {
            override fun onChanged(value: T) {
                removeObserver(this)
                action(value)
            }
        })
    }

    private fun startCropPhoto(requestCode: Int) {
        pickPicture { originalPath, cropPath ->
            viewModel.onCropResult(
                requestCode,
                originalPath,
                cropPath
            )
        }
    }

    /**
     * Selects a single picture with cropping. onSelect runs only when the first item has both a
     * non-empty compress path and a non-empty cut path; otherwise the selection is dropped without
     * feedback.
     */
    fun pickPicture(onSelect: (String, String) -> Unit) {
        pictureSelectorService?.startSelect(this, maxCount = 1, needCrop = true, onSuccess = { list ->
            if (!list.isNullOrEmpty()) {
                val originalPath = list[0]?.compressPath
                val cropPath = list[0]?.cutPath
                if (originalPath.isNullOrEmpty()) {
                    return@startSelect
                } else if (cropPath.isNullOrEmpty()) {
                    return@startSelect
                } else {
                    onSelect(originalPath, cropPath)
                }
            }
        })
    }

    /**
     * The first choice asks for camera permission and runs the camera action. The second asks for
     * storage permission and opens the cropping gallery picker under the same request code.
     */
    fun showCameraChooser(requestCode: Int, action: () -> Unit) {
        showSelectDialog({
            PermissionHelper.requestCamera(this) { action() }
        }, {
            PermissionHelper.requestStorage(this) { startCropPhoto(requestCode) }
        })
    }

    /**
     * After the confirm dialog and the camera permission, true is posted on "faceStartCollect" and
     * isSubmit is stored in isAvatarMode. Face collection then starts with its failure view shown,
     * and a successful result goes to handleFaceResult.
     */
    fun submitAuth(isSubmit: Boolean) {
        flowHelper.showConfirmDialog {
            PermissionHelper.requestCamera(this) {
                LiveEventBus.get("faceStartCollect", Boolean::class.java).post(true)
                isAvatarMode = isSubmit
                faceExpHelperService?.startCollect(
                    this,
                    isShowCollectFailView = true,
                    callback = object : FaceCollectCallback {
                        override fun onSuccess(result: FaceCollectResult) {
                            handleFaceResult(result)
                        }
                    }
                )
            }
        }
    }

    val faceExpHelperService: FaceExpHelperService? by lazy {
        RouteNavigator.getInstance().getService(FaceExpHelperService::class.java)
    }
    /**
     * The merge controller receives the key as a lambda, so it reads the intent extra only when it
     * needs it.
     */
    val pageHelper by lazy {
        LoginMergeController(this, supportFragmentManager, this.viewModel, { this.key })
    }
    val flowHelper by lazy { FaceCollectController(this, supportFragmentManager, viewModel) }

    /**
     * When the extras are absent, the key falls back to "LOGIN" and the withdraw path to an empty
     * string. Both are forwarded to AuthInfoActivity and fetchUserAndJump.
     */
    val key by lazy { this.readStringOr("KEY", "LOGIN") }

    val withdrawPath by lazy { this.readStringOr("axzoWithdrawPath", "") }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with data for the two ID card codes are handled. Missing path
        // extras become empty strings, and while the network is disconnected a toast is shown and
        // the photo is dropped.
        if (resultCode == RESULT_OK && data != null && requestCode in intArrayOf(162, 161)) {
            val originalPath = data.getStringExtra("originalPath")
            val cropPath = data.getStringExtra("cropPath")
            if (!NetworkMonitor.isConnected()) {
                showAppToast("网络连接已断开")
                return
            }
            viewModel.onCropResult(requestCode, originalPath.orEmpty(), cropPath.orEmpty())
        }
    }

    override fun onPause() {
        super.onPause()
        // The bus observers use observeForever, which is not tied to the lifecycle, so they have
        // to be removed here and added again in onResume.
        removeAuthObserver()
    }

    override fun onResume() {
        super.onResume()
        addAuthObserver()
    }

    fun addAuthObserver() {
        LiveEventBus.get("realNameAuth", HttpResponse::class.java).observeForever(realNameAuthObserver)
        pageHelper.registerObservers()
    }

    fun removeAuthObserver() {
        LiveEventBus.get("realNameAuth", HttpResponse::class.java).removeObserver(realNameAuthObserver)
        pageHelper.unregisterObservers()
    }

    /**
     * 实名认证结果：成功时加载用户信息，错误码 21400、21500 时显示认证失败弹窗
     */
    private val realNameAuthObserver = Observer<HttpResponse<*>> {
        if (it.isSuccessful) {
            viewModel.fetchUserAndJump(this, key, withdrawPath)
        } else if (it.code == 21400 || it.code == 21500) {
            AuthenticationFailedDialog.newInstance(it.code, it.message)
                .also { dialogFragment ->
                    // 监听事件
                    dialogFragment.setOnDialogButtonListener(object : DialogButtonListener {
                        override fun onCancelClick() {
                        }

                        // Retrying after 21500 resends a verification code with the requestId and
                        // phone from the CertificationResult payload. Retrying after 21400 does
                        // nothing, and cancel does nothing in either case.
                        override fun onConfirmRetry() {
                            when (it.code) {
                                21400 -> {
                                    // do nothing
                                }

                                21500 -> {
                                    viewModel.sendVerifyCode(
                                        (it as? HttpResponse<CertificationResult>)?.data?.requestId,
                                        (it as? HttpResponse<CertificationResult>)?.data?.phone,
                                        1,
                                    )
                                }
                            }
                        }
                    })
                }
                .show(supportFragmentManager, "AuthenticationFailedDialog")
        }
    }

    /**
     * The collection result first goes through flowHelper. In avatar mode with basic info already
     * loaded, the crop is uploaded under the "avatar" app code and scene, and the returned url is
     * checked as the user's face. Otherwise the original and crop paths go to onCropResult with
     * request code 299, with nulls replaced by empty strings.
     */
    fun handleFaceResult(result: FaceCollectResult) {
        flowHelper.submitCollectResult(result) { collectResult ->
            if (isAvatarMode && viewModel.userBasicInfoLiveData.value != null) {
                // 人脸
                viewModel.uploadCropFile(
                    path = collectResult.cropPath,
                    appCode = "avatar",
                    bizScene = "avatar",
                ) { url ->
                    viewModel.checkUserFace(url)
                }
            } else {
                viewModel.onCropResult(
                    299,
                    collectResult.originalPath ?: "",
                    collectResult.cropPath ?: ""
                )
            }
        }
    }

    companion object
}
