/*
 * Runs the login screen, which offers SMS-code login behind a captcha and one-key login that
 * trades a token from ShanYanService for a session. User actions call into LoginViewModelV2.
 * Results come back as LoginEvent effects in handlerEffect, which slides the code panel in, shows
 * toasts, or routes onward and finishes. LiveEventBus events fill in a history phone, open account
 * recovery, hide the debug history link and show upgrade dialogs. Each resume clears cached users
 * and restarts the login session unless an upgrade dialog is open. loginJob, dialogFragment and
 * the two one-key flags are the shared state that gates sending codes.
 */
package cn.obbenix.app.login.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import app.login.state.LoginEvent as Effect
import cn.obbenix.app.login.databinding.ActivityLoginBinding
import cn.obbenix.app.login.models.LoginHistoryBean
import cn.obbenix.app.login.models.LoginHistoryViewModel
import cn.obbenix.app.login.models.LoginViewModelV2
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.community_services.CommunityUserManagerService
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.ShanYanService
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService

import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import com.jeremyliao.liveeventbus.LiveEventBus
import app.util3.DensityUtils
import app.ext.appendClickableText
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.StringUtils
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.hideKeyboard
import app.ui2.hideKeyboard
import app.ui2.readString
import cn.obbenix.ui.dialogs.showAppUpgradeDialog
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import app.ext.setThrottledClickListenerSeconds
import json.JsonHolder
import app.activity.ActivityStack

/**
 * Views are reached through the nullable binding, so each UI step is guarded and is skipped when
 * the binding is null.
 */
class LoginActivity : BaseDbActivity<ActivityLoginBinding>() {
    override fun getLayout(): Int = cn.obbenix.app.login.R.layout.activity_login
    private val loginViewModel: LoginViewModelV2 by viewModels()
    private val loginHistoryViewModel: LoginHistoryViewModel by viewModels()

    /**
     * Services are looked up lazily through RouteNavigator on first use and may be null. Most call
     * sites skip the feature on null, while openPrivacyPage falls back to the web route.
     */
    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    private val communityUserManagerService: CommunityUserManagerService? by lazy {
        RouteNavigator.getInstance().getService(CommunityUserManagerService::class.java)
    }

    private val commRepositoryService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    private val appRepositoryService: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    private val shanYanService: ShanYanService? by lazy {
        RouteNavigator.getInstance().getService(ShanYanService::class.java)
    }

    /**
     * 异步任务
     */
    private var loginJob: Job? = null

    /**
     * Holds the upgrade dialog while it is open, and both of its callbacks reset it to null.
     * initLoginSession and the upgrade observer read it so that they do not act behind an open
     * dialog.
     */
    private var dialogFragment: DialogFragment? = null

    // 一键登录标志
    private var oneKeyLoginRunning = false
    /**
     * Set once the one-key flow has a token. It is cleared on failure, on LoginSuccess, on a type
     * 2 LoginFailed and in releaseResources. While it is set, sendSmsCode returns at once, so an
     * SMS login cannot start alongside the token login.
     */
    private var oneKeyTokenObtained = false

    // 一键登录页面高度：状态栏高度 + 400
    private var contentHeight = 0

    // 输入面板高度
    private var panelHeight = 0

    /**
     * Screen width in pixels, used as the off-screen position for the code panel slide. For
     * example, on a 1080 px wide screen the panel starts at translationX 1080 and animates to 0.
     */
    private val slideOffset by lazy {
        resources.displayMetrics.widthPixels.toFloat()
    }

    /**
     * Read once from the launch extras, and forwarded to the next page on success only when it is
     * non-null.
     */
    private val nextJumpUri: String? by lazy {
        readString("nextJumpUri")
    }

    /**
     * The effect observer is registered and the views are built before prepare is called, so any
     * effect emitted afterwards finds both the handler and the initialized views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loginViewModel.observe(this, sideEffect = ::handlerEffect)
        loginHistoryViewModel.observe(this)
        initViews()
        observeViewModels()

        loginViewModel.prepare(this)
    }

    /**
     * Resources are released before super.onDestroy, while the activity is still in the destroying
     * state.
     */
    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    /**
     * 拦截返回按钮
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes the code panel if it is visible. Otherwise it returns home through
        // ActivityStack and falls back to finish if that throws. In both cases the key is
        // consumed, so the default back handling never runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding?.codeInputLayout?.codeInputView?.visibility == View.VISIBLE) {
                hideCodeInput()
                return true
            }
            try {
                ActivityStack.getInstance().backToHome()
            } catch (e: Exception) {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(binding?.phoneInputLayout?.etPhone)
        loginViewModel.applySuccess()
    }

    override fun onResume() {
        super.onResume()

        // Resets the client code and cached user data on every resume, then handleReplay restores
        // the debug link and clears oneKeyLoginRunning.
        ClientContext.resetClientCode()
        clearUserCache()

        initLoginSession()

        handleReplay()
    }

    override fun onStart() {
        super.onStart()
        // Preloads the captcha web view on each start, before showCaptchaDialog is used in
        // sendSmsCode.
        commRepositoryService?.warmUpCaptchaWebView(activity = this)
    }

    override fun initStatusBar() {
        val statusBarConfig = ImmersionBar.with(this)
            .reset()
            .fitsSystemWindowsInt(false, -1)

        // The keyboard listener drives setPopupMode, so the panel layout switches each time the
        // soft keyboard shows or hides.
        statusBarConfig
            .titleBar(binding?.titleBar, false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { show, _ ->
                setPopupMode(show)
            }.init()
    }

    private fun observeViewModels() {
        // 一键登录页拉起成功
        LiveEventBus.get<Any>("ShanYanLaunchSuccess").observe(this) {
            if (binding != null) {
                setDebugHistoryVisible(false)
            }
        }
        // 查找账号
        LiveEventBus.get<Any>("toFindAccount").observe(this) {
            openFindAccount()
        }
        // 填充缓存登录记录手机号
        LiveEventBus.get<String>("loginHistoryByPhone").observe(this) { handleHistoryPhone(it) }

        // 检测更新
        LiveEventBus.get<String>("loginUpgradeApkInfo").observe(this) {
            // The upgrade JSON is read as a plain Map, and a null result ends handling. Moshi
            // yields numbers as Double, hence the cast to Number, so for example 2.0 becomes 2.
            val bean = JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it) ?: return@observe
            var isForce = (bean["isForce"] as? Number)?.toInt() ?: 0
            // 已经存在，不重复弹窗
            if (dialogFragment?.showsDialog == true) return@observe
            // isForce 2 always shows the dialog. Any other value shows it only when
            // userNoticeUpdate returns true.
            if (isForce == 2) {
                showUpgradeDialog(it)
            } else if (userManagerService?.userNoticeUpdate() == true) {
                showUpgradeDialog(it)
            }
        }
    }

    private fun initViews() {
        binding?.let { binding ->
            val statusBarHeight = ImmersionBar.getNavigationBarHeight(this)
            // The navigation bar height comes back in pixels and is converted to dp. A missing bar
            // gives 0, so contentHeight is then 400.
            val translucentValue = if (statusBarHeight > 0) {
                DensityUtils.pxToDpInt(this, statusBarHeight).toInt()
            } else {
                0
            }
            // contentHeight is in dp. For example, a 24 dp navigation bar gives 424. It is passed to
            // requestLogin.
            contentHeight = translucentValue + 400
            // Both panels get the same height, so the code panel covers the phone panel exactly.
            // For example, at density 3.0 this is 1200 px.
            panelHeight = 400.dpToPx(BaseApp.app).toInt()

            binding.phoneInputLayout.phonePanel.layoutParams.height = panelHeight
            binding.codeInputLayout.codeInputView.layoutParams.height = panelHeight

            showPrivacyLinks()

            binding.phoneInputLayout.tvSendSms.setThrottledClickListenerSeconds {
                sendSmsCode()
            }

            binding.phoneInputLayout.flPrivacy.setThrottledClickListener {
                togglePrivacyCheck(binding.phoneInputLayout.ivPrivacy)
            }

            binding.phoneInputLayout.tvfindAccount.setThrottledClickListener {
                openFindAccount()
            }

            // Sets a 13 sp size by hand in pixels: 13 times scaledDensity, for example 3.0 gives
            // 39 px. It falls back to a factor of 1.0 when resources are null.
            binding.phoneInputLayout.tvfindAccount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, 13f * (BaseApp.app.resources?.displayMetrics?.scaledDensity ?: 1.0f)
            )

            binding.phoneInputLayout.tvLoginOneKey.setThrottledClickListener {
                startOneKeyLogin()
            }
            binding.phoneInputLayout.tvLoginOneKey.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, 13f * (BaseApp.app.resources?.displayMetrics?.scaledDensity ?: 1.0f)
            )

            // Only in debugger builds is the login history loaded and its link wired up and shown.
            if (appRepositoryService?.isDebugger() == true) {
                loginHistoryViewModel.loadHistory()
                binding.loginHistoryTv.setThrottledClickListenerSeconds {
                    openLoginHistory()
                }
                // 显示调试历史
                setDebugHistoryVisible(true)
            }

            // 返回按钮
            binding.codeInputLayout.backBtn.setThrottledClickListener {
                hideCodeInput()
            }

            // 手机号输入监听
            binding.phoneInputLayout.etPhone.addTextChangedListener(PhoneTextWatcher(binding))

            // 验证码输入监听
            binding.codeInputLayout.etCode.addTextChangedListener(object : TextWatcher {
                // Auto-submits when the code reaches exactly six characters. It uses the phone
                // field captured in sendSmsCode rather than the current text box, so the code is
                // checked against the number it was sent to.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) return
                    // 自动提交验证码
                    if (s.length == 6) {
                        loginViewModel.loginBySmsCode(phone, s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // 重新发送按钮
            binding.codeInputLayout.countdownTextView.setThrottledClickListenerSeconds {
                sendSmsCode(isReSend = true)
            }
        }
    }

    private fun showPrivacyLinks() {
        // The link targets depend on the client type. Each clickable span opens openPrivacyPage
        // with its own URL and title.
        binding?.phoneInputLayout?.tvChannelRules?.let { tvChannelRules ->
            val userAgreementUrl = if (ClientContext.isWorkerClient) {
                "https://oss-cdn.example/legal/fwxy/yhsyxygrb.html"
            } else {
                "https://oss-cdn.example/legal/fwxy/yhsyxyglb.html"
            }
            val privacyPolicyUrl = if (ClientContext.isWorkerClient) {
                "https://oss-cdn.example/legal/ysxy/yszcgrb.html"
            } else {
                "https://oss-cdn.example/legal/ysxy/yszcglb.html"
            }

            tvChannelRules.appendClickableText(
                str = "《用户协议》",
                color = tvChannelRules.getColorFromRes(cn.obbenix.resources.R.color.colorAccent)
            ) {
                openPrivacyPage(userAgreementUrl, "用户协议")
            }
            tvChannelRules.appendClickableText(
                str = "《隐私政策》",
                color = tvChannelRules.getColorFromRes(cn.obbenix.resources.R.color.colorAccent)
            ) {
                openPrivacyPage(privacyPolicyUrl, "隐私政策")
            }
        }
    }

    private fun isActivityAlive(): Boolean {
        // Also requires at least STARTED, so after onStop sendSmsCode returns without doing
        // anything.
        return !isFinishing && !isDestroyed && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun openPrivacyPage(url: String, title: String) {
        // With ShanYanService present, its privacy page is used and the return leaves the method.
        // Otherwise the web route gets the URL only, and the title is not passed.
        this.shanYanService?.also {
            it.startPrivacyActivity(this, url, title)
            return
        }
        RouteNavigator.getInstance().navigate(
            path = "/webview/web",
            context = this
        ) {
            it.withString("url", url)
        }
    }

    private fun openLoginHistory() {
        RouteNavigator.getInstance().navigate(
            path = "/login/loginHistoryActivity",
            context = this
        )
    }

    /**
     * Tears down the one-key service, the running job and any dialog. dismissAllowingStateLoss is
     * used because this runs from onDestroy, possibly after state was saved, and any exception
     * from the dismiss is ignored.
     */
    private fun releaseResources() {
        shanYanService?.release()
        // 重置一键登录标志
        oneKeyTokenObtained = false
        loginJob?.cancel()

        try {
            dialogFragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
        loginJob = null
        dialogFragment = null
    }

    private fun clearUserCache() {
        userManagerService?.clear()
        communityUserManagerService?.clear()
    }

    /**
     * Clears any previous code, then slides the code panel in from the right over 250 ms. It is
     * called only when a fresh SMS code was sent.
     */
    private fun resetPhoneInput() {
        binding?.let { binding ->
            binding.codeInputLayout.etCode.setText("")
            // 隐藏调试历史
            setDebugHistoryVisible(false)
            // 切换验证码页面
            binding.phoneInputLayout.etPhone.clearFocus()
            binding.codeInputLayout.codeInputView.makeVisible()
            // 页面滑入动画
            binding.codeInputLayout.codeInputView.translationX = slideOffset
            binding.codeInputLayout.codeInputView.animate()
                .translationX(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(250L)
                .start()
        }
    }

    // 初始化登录会话 如果当前有弹窗显示，不发起请求
    private fun initLoginSession() {
        // The condition reduces to "no dialog is currently showing". A held but hidden dialog
        // still allows a new session.
        if (dialogFragment == null || (dialogFragment != null && dialogFragment?.showsDialog != true)) {
            loginViewModel.initLoginSession(activity = this)
        }
    }

    private fun showUpgradeDialog(json: String) {
        // Keeping the returned dialog lets onResume and the upgrade observer see that it is open
        // until update or cancel resets it.
        dialogFragment = showAppUpgradeDialog(
            upgradeInfo = json,
            update = { dialogFragment = null },
            cancel = { dialogFragment = null }
        )
    }

    /**
     * Focus and the keyboard are requested after a 100 ms post. If the input method service is
     * unavailable, neither happens. Passing false keeps the text already typed.
     */
    private fun EditText.clearAndFocus(isClear: Boolean = true) {
        if (isClear) {
            setText("")
        }
        postDelayed({
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.let {
                requestFocus()
                it.showSoftInput(this, 0)
            }
        }, 100L)
    }

    private fun openFindAccount() {
        RouteNavigator.getInstance().navigate(
            path = "/login/FindAccountActivity",
            context = this
        )
    }

    private fun togglePrivacyCheck(view: View) {
        // The selected state of the privacy icon is the agreement flag that sendSmsCode checks
        // before sending.
        view.isSelected = !view.isSelected
        // 更新图标
        binding?.phoneInputLayout?.ivPrivacy?.setImageResource(
            if (view.isSelected) cn.obbenix.resources.R.drawable.ic_radio_on
            else cn.obbenix.resources.R.drawable.ic_radio_off
        )
    }

    private fun handleReplay(isReplay: Boolean = false) {
        binding?.let { binding ->
            if (binding.codeInputLayout.codeInputView.visibility != View.VISIBLE) {
                setDebugHistoryVisible(true)
            }
            if (oneKeyLoginRunning) {
                oneKeyLoginRunning = false
            }
        }
    }

    private fun setPopupMode(isPopup: Boolean) {
        // With the keyboard up, bottomView turns INVISIBLE and keeps its space. The content margin
        // drops from 346 to 320 dp and both panels shrink to 356 dp; with the keyboard down they
        // restore panelHeight. The params are reassigned so the margin change is laid out.
        binding?.let { binding ->
            binding.phoneInputLayout.bottomView.visibility = if (isPopup) View.INVISIBLE else View.VISIBLE
            val params = binding.phoneInputLayout.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams
            params?.let {
                it.topMargin = (if (isPopup) 320 else 346).dpToPx(BaseApp.app).toInt()
            }
            binding.phoneInputLayout.contentLayout.layoutParams = params
            // 调整输入面板高度
            val height = if (isPopup) 356.dpToPx(BaseApp.app).toInt() else panelHeight
            binding.phoneInputLayout.phonePanel.layoutParams.height = height
            binding.codeInputLayout.codeInputView.layoutParams.height = height
        }
    }

    // 填充手机号到输入框，并默认勾选协议
    private fun handleHistoryPhone(phone: String) {
        // A phone chosen from history also pre-ticks the agreement, so sendSmsCode can proceed
        // without another tap.
        binding?.let {
            it.phoneInputLayout.ivPrivacy.isSelected = true
            it.phoneInputLayout.ivPrivacy.setImageResource(cn.obbenix.resources.R.drawable.ic_radio_on)
            it.phoneInputLayout.etPhone.setText(phone)
        }
    }

    private fun setDebugHistoryVisible(isShow: Boolean) {
        // Outside debugger builds the link is always INVISIBLE, whatever isShow says.
        if (appRepositoryService?.isDebugger() == true) {
            binding?.loginHistoryTv?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        } else {
            binding?.loginHistoryTv?.visibility = View.INVISIBLE
        }
    }

    // 发起一键登录获取token，并去后台验证token拿登录数据
    private fun startOneKeyLogin() {
        // Any earlier attempt is cancelled, and the new job runs in lifecycleScope, so it also
        // ends when the activity is destroyed. requestLogin returns JSON holding the token, and a
        // null result does nothing. A missing token field throws a JSONException, which lands in
        // onFailure.
        loginJob?.cancel()
        loginJob = lifecycleScope.launch {
            runCatching {
                oneKeyLoginRunning = true
                shanYanService?.requestLogin(this@LoginActivity, contentHeight)
                    ?.let {
                        val token = JSONObject(it).getString("token")
                        oneKeyTokenObtained = true
                        loginViewModel.loginByToken(token)
                    }
            }.onFailure { error ->
                // 重置一键登录标志
                oneKeyLoginRunning = false
                oneKeyTokenObtained = false
                // runCatching also catches cancellation. CancellationException is an
                // IllegalStateException, so a cancelled attempt resets the flags without a toast.
                if (binding != null) {
                    setDebugHistoryVisible(true)
                }
                val message = error.message.orEmpty()
                // Two specific SIM error messages are mapped to one toast. An
                // IllegalStateException or an empty message shows nothing.
                if (message == "无法识别sim卡或没有sim卡" || message == "手机未安装sim卡") {
                    showAppToast("未检测到手机卡，请先插入卡")
                } else if (error !is IllegalStateException && message.isNotEmpty()) {
                    showAppToast(message)
                }
            }
        }
    }

    /**
     * The number captured when a code is requested, reused by the code watcher for auto-submit.
     */
    private var phone: String = ""

    // 统一校验逻辑：校验手机号、校验协议、拉起人机验证
    private fun sendSmsCode(isReSend: Boolean = false) {
        // A send is refused while a token was obtained or loginJob is active, such as during a
        // one-key attempt.
        if (oneKeyTokenObtained) return
        if (loginJob?.isActive == true) return
        if (!isActivityAlive()) return

        phone = binding?.phoneInputLayout?.etPhone?.text?.toString().orEmpty()
        if (phone.isEmpty() || !StringUtils.isPhoneNumber(phone)) {
            showAppToast("请输入正确的手机号")
            return
        }
        if (binding?.phoneInputLayout?.ivPrivacy?.isSelected != true) {
            showAppToast("请先阅读并同意协议")
            return
        }
        // Aliveness is checked again before the captcha and inside its callback, because the
        // captcha result can arrive after the activity has stopped.
        if (!isActivityAlive()) return

        // 先跳出人机验证弹窗
        commRepositoryService?.showCaptchaDialog(this) { ticket, randstr ->
            if (!isActivityAlive()) return@showCaptchaDialog
            loginViewModel.sendSmsCode(phone, isReSend, ticket, randstr)
        }
    }


    private fun handlerEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowLoading -> showLoading()
            is Effect.HiddenLoading -> hideLoading()
            is Effect.ShowToast ->  effect.message?.also { showAppToast(it) }
            is Effect.GetPhoneInfoSuccess -> {
                binding?.let {
                    it.phoneInputLayout.viewLine.makeVisible()
                    it.phoneInputLayout.tvLoginOneKey.makeVisible()
                }
            }

            is Effect.SmsCode -> {
                binding?.let {
                    // A resend only clears and refocuses the code box, since the panel is already
                    // visible. A first send slides the panel in.
                    if (effect.reSend) {
                        it.codeInputLayout.etCode.clearAndFocus()
                    } else {
                        resetPhoneInput()
                        if (appRepositoryService?.isDebugger() == true) {
                            effect.code?.also { message-> showAppToast(message) }
                        }
                        // isPro returning false pre-fills the code after 100 ms. A six-character
                        // fill, including the fallback, triggers auto-submit through the code
                        // watcher. A null service counts as not false, so it takes the refocus
                        // branch.
                        if (appRepositoryService?.isPro() == false) {
                            it.root.postDelayed({ it.codeInputLayout.etCode.setText(effect.code ?: "000000") }, 100L)
                        } else {
                            it.codeInputLayout.etCode.clearAndFocus()
                        }
                    }
                    // Both paths update the tip and restart the countdown that guards the resend
                    // button.
                    it.codeInputLayout.tvSendTip.text = "已发送至${effect.phone}"
                    it.codeInputLayout.countdownTextView.start()
                }
            }

            is Effect.LoginSuccess -> {
                // 重置一键登录标志
                oneKeyTokenObtained = false
                binding?.phoneInputLayout?.etPhone?.hideKeyboard()
                RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.toNextPage(this, true) {
                    if (nextJumpUri != null) {
                        it.withString("nextJumpUri", nextJumpUri)
                    }
                    // The user is serialized and read back as a Map to get its status field. The
                    // Double from Moshi becomes an Int, and status 0 opens the next page with
                    // currentItem 1002.
                    val status = userManagerService?.getUser()?.let { user ->
                        val json = JsonHolder.moshi.adapter(User::class.java).lenient().toJson(user)
                        (JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(json)?.get("status") as? Number)?.toInt()
                    } as? Int
                    if (status == 0) {
                        it.withInt("currentItem", 1002)
                    }
                }
                // The login screen finishes right after the next page is requested.
                finish()
            }

            is Effect.LoginFailed -> {
                // Type 1 refocuses the code box without clearing it. Type 2 clears the token flag
                // so SMS sending works again.
                if (effect.type == 1) {
                    binding?.codeInputLayout?.etCode?.clearAndFocus(false)
                }
                // 重置一键登录标志
                if (effect.type == 2) {
                    oneKeyTokenObtained = false
                }
            }

            is Effect.LoginInfo2 -> {
                // Only debugger builds record successful accounts into the login history.
                if (appRepositoryService?.isDebugger() == true) {
                    effect.account?.let { account ->
                        val bean = LoginHistoryBean(
                            userName = account.realName,
                            phone = account.phoneNumber,
                            headPortrait = account.faceUrl
                        )
                        loginHistoryViewModel.saveHistory(bean)
                    }
                }
            }
        }
    }

    private fun hideCodeInput() {
        // Stops the countdown and slides the panel out to the right over 200 ms. The panel becomes
        // gone only when the animation ends, so it stays VISIBLE and back keeps closing it until
        // then.
        binding?.let { binding ->
            binding.codeInputLayout.countdownTextView.stop()
            setDebugHistoryVisible(true)
            binding.phoneInputLayout.etPhone.requestFocus()
            binding.codeInputLayout.codeInputView.animate()
                .translationX(slideOffset)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200L)
                .withEndAction {
                    binding.codeInputLayout.codeInputView.gone()
                }
                .start()
        }
    }

    /**
     * The send button is enabled only at exactly 11 characters. Deeper validation is left to
     * sendSmsCode.
     */
    class PhoneTextWatcher(private val binding: ActivityLoginBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.phoneInputLayout.tvSendSms.isEnabled = s?.length == 11
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    companion object
}
