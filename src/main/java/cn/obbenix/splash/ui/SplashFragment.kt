/*
 * Runs the splash screen: it gates startup on the privacy agreement, shows an ad image with a skip
 * countdown, and then opens the next page or the login screen before finishing its activity.
 * Control starts in initData, which wires the skip view and calls checkPrivacy. An agreement,
 * either stored or given in the dialog, leads to initAndLoad, which registers LiveEventBus
 * observers and asks SplashViewModel to start. Ad events drive onSplashAdResult and
 * startCountdown, and the countdown end, the skip view and the ad click all lead into
 * navigateNext. Two AtomicBoolean latches let the countdown start once and navigation run once per
 * fragment instance, and startTimeMillis sets the minimum display time for logged-in users.
 */
package cn.obbenix.splash.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseFragment
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.splash.R
import cn.obbenix.splash.model.SplashViewModel
import cn.obbenix.splash.pojo.SplashAdInfo
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.PrivacyDialog
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import cn.obbenix.ui.dialogs.showCustomDialogInFragment
import cn.obbenix.user_services.services.UserManagerService
import coil.Coil
import coil.request.ImageRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.setThrottledClickListener
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 闪屏页片段
 *
 * 负责显示开屏广告和处理应用启动时的初始化工作，包括：
 * 1. 展示开屏广告（支持图片）
 * 2. 应用首次启动的各种初始化
 * 3. 用户服务相关初始化
 * 4. 根据登录状态导航到主页或登录页
 */
class SplashFragment : BaseFragment() {

    /**
     * Every call site reaches these services through a safe call, so a null result skips that step
     * instead of throwing.
     */
    companion object {
        /**
         * 获取登录模块提供者
         *
         * 从服务路由中获取服务实例
         *
         * @return 返回LoginServiceProvider实例，获取失败返回null
         */
        private fun provideLoginService(): LoginServiceProvider? {
            return RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
        }
        
        /**
         * 获取应用仓储服务
         * 
         * 从服务路由中获取应用仓储服务实例
         * 
         * @return 返回应用仓储服务实例，可能为null
         */
        private fun provideAppRepositoryService(): AppRepositoryService? = 
            RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
        
        /**
         * 获取启动配置服务
         * 
         * 从服务路由中获取启动配置服务实例
         * 
         * @return 返回启动配置服务实例，可能为null
         */
        private fun provideStartUpConfigService(): StartUpConfigService? = 
            RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
        
        /**
         * 获取用户管理服务
         * 
         * 从服务路由中获取用户管理服务实例
         * 
         * @return 返回用户管理服务实例，可能为null
         */
        private fun provideUserManagerService(): UserManagerService? = 
            RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * 布局资源ID
     */
    override fun getLayout(): Int = R.layout.fragment_splash

    /**
     * 默认为false
     */
    var backEnabled = false

    /**
     * 返回backEnabled的值
     */
    override fun isLoadSirEnabled(): Boolean = backEnabled

    /**
     * 视图逻辑ViewModel
     */
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * 登录服务提供者
     */
    private val loginServiceProvider by lazy {
        // Resolved on first use and cached, including a null result, so each route lookup runs at
        // most once per fragment.
        provideLoginService()
    }
    
    /**
     * 用户管理服务
     */
    private val userManagerService by lazy { 
        provideUserManagerService()
    }
    
    /**
     * 启动配置服务
     */
    private val startUpConfigService by lazy {
        provideStartUpConfigService()
    }
    
    /**
     * 应用仓储服务
     */
    private val appRepoService by lazy {
        provideAppRepositoryService()
    }

    /**
     * 启动时间标记
     */
    private var startTimeMillis: Long = 0

    /**
     * 倒计时TextView
     */
    private var countdownView: TextView? = null

    /**
     * 启动页图片ImageView
     */
    private var splashImage: ImageView? = null

    /**
     * 跳过按钮View
     */
    private var skipView: View? = null

    /**
     * 倒计时Job
     * 
     * 用于管理广告显示的倒计时，便于在需要时取消
     */
    private var countdownJob: Job? = null
    /**
     * Once-only latches: countdownFlag guards startCountdown and navigatingFlag guards
     * navigateNext. Neither is ever reset, so each action happens at most once per fragment
     * instance.
     */
    private val navigatingFlag by lazy { AtomicBoolean(false) }
    private val countdownFlag by lazy { AtomicBoolean(false) }

    override fun initData(
        view: View?,
        savedInstanceState: Bundle?,
    ) {
        countdownView = view?.findViewById(R.ViewIds.tvDuration)
        splashImage = view?.findViewById(R.ViewIds.imageSplash)
        skipView = view?.findViewById(R.ViewIds.jumpView)
        // Skip works even before privacy is accepted or any ad arrives; navigateNext then runs
        // while startTimeMillis is still 0.
        skipView?.setThrottledClickListener(500L) {
            navigateNext()
        }
        checkPrivacy()
    }

    /**
     * Cancelling the job stops a pending auto-navigation once the view is gone, and clearing the
     * drawable drops the ad image. The latches stay set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 取消倒计时
        countdownJob?.cancel()
        splashImage?.setImageDrawable(null)
    }

    private fun setupObservers() {

        // Both events are observed with the fragment as lifecycle owner. If startCountDown arrives
        // before the ad result, the default 3 seconds wins, because countdownFlag admits only the
        // first start.
        LiveEventBus.get<SplashAdInfo>("splashAdResult")
            .observe(this) { result ->
                onSplashAdResult(result)
            }

        LiveEventBus.get<SplashAdInfo>("startCountDown")
            .observe(this) {
                // 广告要展示倒计时了
                startCountdown()
            }

        // 已登录时在后台登录IM
        if (userManagerService?.isLogin() == true) {
            // Runs before startSplash, and only when the user is already logged in.
            checkLoginInBackground()
        }

        // Called after both observers are registered. startTimeMillis is set only after this
        // returns, in initAndLoad.
        splashViewModel.startSplash()
    }

    private fun onSplashAdResult(result: SplashAdInfo) {
        // A missing or non-positive duration falls back to 3: null or 0 gives 3, while 5 stays 5.
        val duration = result.duration?.takeIf { it > 0 } ?: 3
        startCountdown(duration)
        // adContent is preferred, and showImages is used only when adContent is null. Empty
        // content loads no image and attaches no ad click handler.
        val adContent = result.adContent ?: result.showImages
        if (!adContent.isNullOrEmpty()) {
            splashImage?.let { image ->
                val loader = Coil.imageLoader(image.context)
                val request = ImageRequest.Builder(image.context)
                    .data(adContent)
                    .target(image)
                    .crossfade(300)
                    .build()
                loader.enqueue(request)
            }
            splashImage?.setThrottledClickListener(500L) {
                onAdClick(result)
            }
        }
    }

    private fun onAdClick(result: SplashAdInfo) {
        // A click without a link is ignored, and the countdown keeps running.
        if (result.linkUrl.isNullOrEmpty().not()) {
            navigateNext(result.linkUrl)
        }
    }

    /**
     * 开始倒计时
     *
     * @param totalSeconds 倒计时时长（秒）
     */
    private fun startCountdown(totalSeconds: Int = 3) {
        // Later calls return here without touching the running countdown.
        if (!countdownFlag.compareAndSet(false, true)) return
        // 取消任何已存在的倒计时任务
        countdownJob?.cancel()

        // 初始显示
        updateCountdownText(totalSeconds)

        // 启动新的倒计时任务
        countdownJob = lifecycleScope.launch {
            try {
                // 倒计时过程
                for (i in totalSeconds - 1 downTo 0) {
                    // With totalSeconds 3 the view shows 3, then 2 after 1 s and 1 after another 1
                    // s, and navigation follows a final 500 ms, 2.5 s in all. The update for 0
                    // only ensures visibility, because the text changes only for values above 0.
                    delay(if (i == 0) 500L else 1000L) // 最后一秒只等待500毫秒
                    if (isActive) {
                        updateCountdownText(i)
                    }
                }

                // 倒计时结束后自动跳转
                if (isActive) {
                    navigateNext()
                }
            } catch (e: CancellationException) {
                // 倒计时被取消，忽略
            }
        }
    }

    /**
     * 更新倒计时显示文本
     *
     * @param seconds 剩余秒数
     */
    private fun updateCountdownText(seconds: Int) {
        // Skips updates once the fragment is detached. The first update also reveals the skip and
        // countdown views.
        if (!isAdded) return
        skipView?.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        countdownView?.run {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
            if (seconds > 0) text = "跳过(${seconds}s)"
        }
    }

    private fun navigateNext(url: String? = null) {
        // Only the first of the skip click, the ad click or the countdown end gets past this
        // check; later triggers do nothing.
        if (!navigatingFlag.compareAndSet(false, true)) return

        countdownJob?.cancel()
        countdownJob = null

        if (userManagerService?.isLogin() == true) {
            // Logged-in users see the splash for at least 1000 ms on the manager client or 2000 ms
            // otherwise, counted from initAndLoad. For example, 600 ms elapsed on a non-manager
            // client waits 1400 ms, while 2500 ms elapsed waits 0.
            val targetDelay = if (ClientContext.isManagerClient) 1000L else 2000L
            val elapsed = System.currentTimeMillis() - startTimeMillis
            val delayTime = (targetDelay - elapsed).coerceAtLeast(0L)
            lifecycleScope.launch {
                delay(delayTime)
                startUpConfigService?.run {
                    // The next page opens before any ad link is handled, so the web view is pushed
                    // after it.
                    toNextPage(requireContext())
                }
                loadSplashAd(url)
            }
        } else {
            // Logged-out users go straight to login, with no minimum display delay.
            loginServiceProvider?.run {
                startLoginActivity(requireContext(), true)
            }
            lifecycleScope.launch { loadSplashAd(url) }
        }
    }

    /**
     * Opens the ad link on the web view route only while the fragment is still added. It then
     * waits 500 ms and finishes the host activity if the fragment is still added.
     */
    private suspend fun loadSplashAd(url: String?) {
        if (url.isNullOrEmpty().not()) {
            withContext(Dispatchers.Main) {
                activity
                    ?.takeIf { isAdded }
                    ?.let { a ->
                        RouteNavigator.getInstance()
                            .navigate("/webview/web", a) {
                                    d ->
                                d.withString("url", url)
                            }
                    }
            }
        }
        delay(500)
        if (isAdded) {
            finishActivity()
        }
    }

    /**
     * 后台登录
     * 
     * 在后台登录IM；管理端客户端会在IO线程额外执行一次登录检查
     */
    private fun checkLoginInBackground() {
        splashViewModel.loginImInBackground()
        // 管理端客户端在IO调度器上额外检查登录状态
        if (ClientContext.isManagerClient) {
            // The role check runs on the IO dispatcher, and runCatching catches anything
            // getDefaultRole throws.
            lifecycleScope.launch(context = Dispatchers.IO) {
                runCatching {
                    loginServiceProvider?.getDefaultRole() == 1
                }
            }
        }
    }

    /**
     * 检查隐私协议状态
     * 
     * 如果用户已同意隐私协议，则初始化应用并加载数据
     * 否则显示隐私协议对话框
     */
    private fun checkPrivacy() {
        when {
            // A stored agreement passes false, so initSDK is skipped. The SDK is initialised only
            // right after the user agrees in the dialog.
            userManagerService?.isAllowPrivacy() == true -> {
                // 已同意隐私协议，跳过首次初始化，直接初始化应用数据
                initAndLoad(false)
            }
            else -> {
                // 未同意隐私协议，显示隐私协议对话框
                showCustomDialogInFragment {
                    setupPrivacyDialog(this)
                }
            }
        }
    }

    private fun setupPrivacyDialog(dialog: PrivacyDialog) {
        // Agree and refuse are the only two paths out of the privacy dialog.
        dialog.setAgreeAction {
            agreePrivacy(dialog)
        }
        dialog.setRefuseAction {
            // 不同意隐私协议
            onPrivacyRefused()
        }
    }

    private fun onPrivacyRefused() {
        showCommDialogInFragment {
            // Refusing shows a second dialog that offers either exiting or going back to agree.
            showExitDialog(this)
        }
    }

    private fun showExitDialog(dialog: CommDialog) {
        dialog.title("温馨提示")
        dialog.content("我们深知个人信息对您的重要性，将尽力保证您的信息安全，若您不同意，很遗憾我们将无法为您提供服务")
        dialog.negativeButton(
            "退出应用",
            listener = {
                // 退出应用程序
                exitApp()
            }
        )
        // Dismisses only this exit dialog and leaves the privacy flow as it was.
        dialog.positiveButton("去同意",
            listener = {
                // 关闭退出提示弹窗
                dismissDialog(dialog)
            }
        )

    }

    /**
     * 退出应用程序
     */
    private fun exitApp() {
        finishActivity()
    }

    /**
     * 关闭对话框
     * 
     * @param dialog 要关闭的对话框
     */
    private fun dismissDialog(dialog: CommDialog) {
        dialog.dismiss()
    }

    /**
     * 用户同意隐私协议
     * 
     * 标记用户已同意隐私协议，初始化应用并加载数据，关闭对话框
     * 
     * @param dialog 要关闭的隐私协议对话框
     */
    private fun agreePrivacy(dialog: PrivacyDialog) {
        // 记录用户已同意隐私协议
        userManagerService?.setAllowPrivacy(true)
        // 初始化应用并加载数据
        initAndLoad()
        // The agreement is stored before initAndLoad, so later launches take the stored-agreement
        // path. The dialog closes only after initialisation has started.
        dialog.dismiss()
    }

    /**
     * 初始化应用数据并开始加载
     * 
     * 初始化SDK，设置观察者，记录启动时间
     * 
     * @param isFirstly 是否首次初始化，默认为true
     */
    fun initAndLoad(isFirstly: Boolean = true) {
        if (isFirstly) { // 首次同意后再执行
            appRepoService?.initSDK()
        }
        setupObservers()
        // Set after setupObservers, so the minimum-delay calculation in navigateNext counts from
        // this point.
        startTimeMillis = System.currentTimeMillis()
    }
}
