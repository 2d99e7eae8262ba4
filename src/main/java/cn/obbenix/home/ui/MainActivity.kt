/*
 * Hosts the app's main screen: five pages in a ViewPager2 switched by bottom tab views, a left
 * drawer menu that slides and shrinks the content card, a pendant overlay, a no-network banner and
 * several prompt dialogs. initView wires everything in one pass: it binds view-model observers,
 * starts the first requests, registers the network receiver and subscribes to LiveEventBus keys.
 * Most LiveEventBus handlers live in the companion object and take the activity as a parameter, so
 * they read and write its private state (upgradePending, currentDialog, pendant, versionDialog,
 * legal and auth flags) directly. Component services come lazily from RouteNavigator and are
 * nullable, so every use goes through a safe call and falls back to a default. EventBus is
 * registered at construction and released in onDestroy together with the receiver, the page
 * callback and the periodic timer.
 */
package cn.obbenix.home.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.BadgeType
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.common_services.pojo.CheckVersionOrAdData
import cn.obbenix.device_monitor_services.DeviceMonitorService
import cn.obbenix.frame_services.FrameComponentInitService
import cn.obbenix.growingio_services.GrowingioInitService
import cn.obbenix.growingio_services.TingYunInitService
import cn.obbenix.home.R
import cn.obbenix.home.databinding.HomeActivityMMainBinding
import cn.obbenix.home.models.LegalViewModel
import cn.obbenix.home.models.MainViewModel
import cn.obbenix.home.models.UpdateViewModel
import cn.obbenix.home.models.WorkspaceViewModel
import cn.obbenix.home.pojo.PendantBean
import cn.obbenix.home.receiver.NetWorkChangeReceiver
import cn.obbenix.home.ui.dialog.CheckVersionOrAdDialog
import cn.obbenix.home.ui.dialog.LegalFragment
import cn.obbenix.home.ui.fragments.manager.ManagerHomeV4Fragment
import cn.obbenix.home.ui.fragments.manager.WorkbenchV3Fragment
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.CommDialog
import cn.obbenix.ui.dialogs.showAppUpgradeDialog
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.pojo.UserHelpConfig
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserComponentInitService
import cn.obbenix.user_services.services.UserManagerService
import com.gyf.immersionbar.ImmersionBar
import app.router.AppRouter
import cn.obbenix.app_services.services.utils.EventBusUtil
import app.ui2.readInt
import app.ui2.readLong
import app.ui2.readString
import app.ui2.postDelayed
import app.effect.WorkspaceState
import event.VerifyRequiredEvent
import org.greenrobot.eventbus.Subscribe
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.loadImage
import app.home.showApplyPermission
import app.home.showDownloadSuccess
import app.home.showGuide
import json.JsonHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import logging.Logger
import app.util.NetworkMonitor
import org.greenrobot.eventbus.ThreadMode
import app.activity.ActivityStack
import app.scheduling.timer.PeriodicTimer
import app.util3.PermissionHelper
import app.util3.SpStore

/**
 * Page indices are fixed by the adapter in initViewPager: 0 home, 1 address book, 2 workbench, 3
 * message list, 4 mine. The tab views, the page callback and the event handlers all refer to these
 * numbers, so reordering pages means updating every place that uses them.
 */
class MainActivity : BaseDbActivity<HomeActivityMMainBinding>() {
    override fun getLayout(): Int {
        return R.layout.home_activity_m_main
    }

    // 默认选中的 Tab 索引
    private val currentItemLazy: Int by lazy {
        readCurrentItem()
    }

    // 启动后需要跳转的目标页面
    val nextJumpPageLazy: String? by lazy {
        readNextJumpPage()
    }

    // 状态栏沉浸式
    override fun initStatusBar() {
        applyImmersionBar(android.R.color.transparent, false)
    }

    fun applyImmersionBar(
        @ColorRes statusBarColorResId: Int,
        isFits: Boolean,
        isDark: Boolean = true
    ) {
        ImmersionBar.with(this)
            .reset()
            .fitsSystemWindows(isFits)
            .statusBarColor(statusBarColorResId)
            .statusBarDarkFont(isDark)
            .autoStatusBarDarkModeEnable(isDark)
            .init()
    }

    // 用户基础配置
    val userComponentService: UserComponentInitService? by lazy {
        provideUserComponentInitService()
    }
    private val userManagerService: UserManagerService? by lazy {
        provideUserManagerService()
    }
    /**
     * Read once, on first access, from the launch data under "pushPersonId". initView compares it
     * with the logged-in person's id before following nextJumpPage.
     */
    val pushPersonIdLazy: Long by lazy {
        readPushPersonId()
    }
    /**
     * Used only by the pushPersonIdLazy delegate, so the value is read once per activity instance.
     */
    private fun readPushPersonId(): Long {
        return this.readLong("pushPersonId")
    }
    val projectManagerService: ProjectManagerService? by lazy {
        provideProjectManagerService()
    }

    // 埋点
    val growingioService: GrowingioInitService? by lazy {
        provideGrowingioInitService()
    }

    // Ting yun
    val tingYunService: TingYunInitService? by lazy {
        provideTingYunInitService()
    }

    // im通道
    val nimService: NImComponentInitService? by lazy {
        provideNImComponentInitService()
    }

    // 地址簿 Fragment
    val frameService: FrameComponentInitService? by lazy {
        provideFrameComponentInitService()
    }

    // DeviceMonitor
    private val deviceMonitorService: DeviceMonitorService? by lazy {
        provideDeviceMonitorService()
    }

    val commRepositoryService: CommRepositoryService? by lazy {
        provideCommRepositoryService()
    }

    private val appRepositoryService: AppRepositoryService? by lazy {
        provideAppRepositoryService()
    }

    // 网络监听是否已注册
    private var registeredReceiver = false

    // 当前显示的升级弹窗
    private var currentDialog: DialogFragment? = null

    // 页面是否处于 resume 状态
    private var resumed = false

    //首页
    private var homeFragment: ManagerHomeV4Fragment? = null

    //版本更新弹窗
    private var versionDialog: CheckVersionOrAdDialog? = null

    // 是否有版本更新或广告
    private var hasVersionUpdate = false

    // 升级弹窗是否正在提示
    private var upgradePending = false

    // 挂件信息
    private var pendant: PendantBean? = null

    /**
     * Runs on every page change, including programmatic setCurrentItem calls from tab clicks and
     * the switch events. It disables the drag container on pages 3 and 4, syncs the pendant and
     * tab highlight, handles message-page extras, and then restyles the root view and status bar.
     */
    private val onPageChanged = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            //设置页面滑动禁用/可用
            val isDisabled = position == 3 || position == 4
            binding?.fullDraggableContainer?.setSwipeDisabled(isDisabled)

            // Pendant visibility is recomputed here because it depends on the current page, not
            // only on the loaded pendant data.
            updatePendantVisibility(position)
            updateTabSelection(position)

            when (position) {
                3 -> {
                    // Posted with an empty payload every time the message page is selected, so
                    // other parts of the app hear about each visit, not only the first.
                    LiveEventBus.get<String>("ClickMessagePagerIsUpComing").post("")
                    // The notification prompt is checked only on message-page visits and is
                    // further limited by the seven-day window in checkNotificationEnabled.
                    checkNotificationEnabled()
                }
            }


            // 动态修改根视图的背景色
            val rootView = this@MainActivity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)

            // Every listed page calls applyImmersionBar with the same transparent, non-fitting
            // arguments; only the root background differs: transparent for pages 0 and 1,
            // "#F6F6F6" for 2, and white for 3 and 4.
            when (position) {
                0 -> {
                    rootView?.setBackgroundColor(Color.parseColor("#00000000"))
                    applyImmersionBar(android.R.color.transparent, false)
                }
                1 -> {
                    rootView?.setBackgroundColor(Color.parseColor("#00000000"))
                    applyImmersionBar(android.R.color.transparent, false)
                }

                2 -> {
                    rootView?.setBackgroundColor(Color.parseColor("#F6F6F6"))
                    applyImmersionBar(android.R.color.transparent, false)
                }
                3 -> {
                    rootView?.setBackgroundColor(Color.parseColor("#ffffff"))
                    applyImmersionBar(android.R.color.transparent, false)
                }
                4 -> {
                    rootView?.setBackgroundColor(Color.parseColor("#ffffff"))
                    applyImmersionBar(android.R.color.transparent, false)
                }
                else -> {
                    rootView?.setBackgroundColor(Color.WHITE)
                    applyImmersionBar(R.color.white, true)
                }
            }
        }
    }

    /**
     * 网络状态变化监听
     */
    private var netWorkReceiver = NetWorkChangeReceiver()

    /**
     * Built once from the three actions in createConnectivityFilter and passed to registerReceiver
     * in registerNetworkReceiver.
     */
    val connectivityFilter: IntentFilter by lazy {
        createConnectivityFilter()
    }

    val updateViewModel by viewModels<UpdateViewModel>()

    val legalViewModel by viewModels<LegalViewModel>()

    val mainViewModel by viewModels<MainViewModel>()

    val workspaceViewModel by viewModels<WorkspaceViewModel>()

    // 法务请求状态跟踪
    private var legalRequestPending = true

    /**
     * Registering in the initializer means onAuthEvent can be delivered from construction onward,
     * before onCreate has run. The matching unregister is in onDestroy.
     */
    init {
        EventBusUtil.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the monitor started by the
        // first instance is not started again. onDestroy mirrors this and stops it only when the
        // activity is really finishing.
        if (savedInstanceState == null) {
            deviceMonitorService?.startMonitor()
        }
        // The flag is cleared the first time this screen is created, so later checks of
        // BaseApp.isFirstLaunch see false.
        if (BaseApp.isFirstLaunch) {
            BaseApp.isFirstLaunch = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // WorkspaceViewModel side effects such as loading, toasts, the enterprise tree and drawer
        // reset are all routed to handleEffect.
        workspaceViewModel.observe(this, sideEffect = { handleEffect(it) })

        // 初始化左侧菜单栏
        initDrawerLayout()

        // 初始化底部导航
        initViewPager()

        // 注册事件总线
        registerEvent()

        // 登录后判断是否为团队管理员第一次登录
        checkTeamManagerFirstLogin()

        binding?.tvNoNetwork?.setThrottledClickListener {
            openNoInternetPage(this, it)
        }

        // 更新未读消息角标
        mainViewModel.badge.observe(this) {
            updateBadge(this, it)
        }

        // 更新用户基本信息
        mainViewModel.updateUserBasicData()

        // 更新授权配置
        mainViewModel.updateCmsPermissions()

        // 开启网络监听
        registerNetworkReceiver()

        // 获取未读消息
        mainViewModel.getMessageUnread(true)
        // 获取用户帮助配置
        mainViewModel.getUserHelpConfig()

        // 更新埋点用户属性
        val user = userManagerService?.user
        // Defaults to 0 when no user is logged in. That 0 is sent to analytics, used as the
        // TingYun identifier "0", and compared against pushPersonIdLazy.
        val personId = user?.personId ?: 0L
        updateGrowingioUserProfile(user, personId)

        //听云设置用户id
        tingYunService?.setUserIdentifier(personId.toString())

        //检查版本更新或者广告轮播
        updateViewModel.checkVersionUpdateOrAdBanner()

        //上传设备信息
        mainViewModel.uploadDeviceInfo(this)
        //获取挂件信息
        mainViewModel.getPendant()

        // The close icon only hides the pendant for this activity instance; a later
        // getPendantSuccess event or a return to page 0 can show it again.
        binding?.let { binding ->
            binding.ivPendantClose.setThrottledClickListener { hidePendantView(this, it) }
            binding.ivPendant.setThrottledClickListener { openPendantRoute() }
        }


        //获取跳转链接
        val nextJumpPage = nextJumpPageLazy
        //跳转到指定页面
        if (!nextJumpPage.isNullOrEmpty()){
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed during the
            // 150 ms delay. When the push target person differs from the current person, the link
            // is dropped without any message.
            lifecycleScope.launch {
                delay(150)
                //指定跳转之前判断推送消息的人是否为当前登录人
                if(pushPersonIdLazy == personId){
                    nextJumpPageLazy?.let { AppRouter.get().navigateFromContext(this@MainActivity, it) }
                }
            }
        }
    }

    // 打开挂件页面
    private fun openPendantRoute() {
        // When no pendant has loaded yet, an empty route is passed to the router.
        val route = pendant?.routingStr ?: ""
        AppRouter.get().navigateFromContext(this, route)
    }

    // 注册网络监听
    fun registerNetworkReceiver() {
        // The flag keeps the receiver from being registered twice. onDestroy unregisters the
        // receiver and resets the flag, so the call pairs correctly with unregisterReceiver.
        if (registeredReceiver) return

        registerReceiver(netWorkReceiver, connectivityFilter)
        // The listener is attached after registration. registerReceiver without a handler delivers
        // on the main thread, and this code already runs there, so no broadcast can arrive before
        // the listener is set.
        netWorkReceiver.setOnNetworkChangeListener { isConnected ->
            handleNetworkChange(isConnected)
        }
        registeredReceiver = true
    }

    /**
     * Each connected event triggers another upgrade check. User data is refreshed only on a change
     * from false to true. For example, a stored status of false followed by an event of true
     * refreshes once, while a second true event, or the first event when the status is still null,
     * does not.
     */
    private fun handleNetworkChange(isConnected: Boolean) {
        if (isConnected) {
            // 网络恢复时请求升级信息
            checkVersionOrAdDialogShow()
        }
        // The banner appears only when both the broadcast and NetworkMonitor report no connection,
        // so a disconnect broadcast that NetworkMonitor does not confirm leaves it hidden.
        binding?.tvNoNetwork?.visibility =
            if (!isConnected && !NetworkMonitor.isConnected()) View.VISIBLE else View.GONE
        if (mainViewModel.netWorkStatus.value == false && isConnected) {
            mainViewModel.updateUserBasicData()
        }
        mainViewModel.setNetWorkStatus(isConnected)
    }

    // 更新growing用户属性
    fun updateGrowingioUserProfile(user: User?, personId: Long) {
        // Every value is sent as a string. A missing user or service becomes an empty string
        // rather than a missing key, so the property set always has the same nine keys.
        growingioService?.setPeopleVariable(buildMap {
            put("person_id", personId.toString())
            put(
                "user_name",
                if (user == null) "" else user.realName ?: ""
            )
            put("user_type", userManagerService?.getRoleText() ?: "")
            put("ou_id", (projectManagerService?.getOuId() ?: "").toString())
            put("ou_name", projectManagerService?.getOuName() ?: "")
            put("workspace_id", (projectManagerService?.getWorkspaceId() ?: "").toString())
            put("workspace_name", projectManagerService?.getWorkspaceName() ?: "")
            // Only the first job is reported; an empty or null job list gives an empty string.
            val firstJobName = user?.jobs?.firstOrNull()?.name ?: ""
            put(
                "job_name",
                if (user == null) "" else firstJobName
            )
        })
    }

    // 更新选中状态
    fun updateTabSelection(position: Int) {
        // Exactly one tab view is selected for positions 0 to 4; any other position deselects all
        // five.
        binding?.let {
            it.tabHomeView.setSelectedState(position == 0)
            it.tabAddressView.setSelectedState(position == 1)
            it.tabWorkbenchView.setSelectedState(position == 2)
            it.tabMessageView.setSelectedState(position == 3)
            it.tabMineView.setSelectedState(position == 4)
        }
    }

    // 更新挂件显示与隐藏
    fun updatePendantVisibility(position: Int) {
        // INVISIBLE is set first so that every path except "page 0 with a pendant whose switchFlag
        // is true" ends hidden. INVISIBLE keeps the pendant's layout space, unlike GONE.
        binding?.pendantLayout?.visibility = View.INVISIBLE
        if (position == 0 && pendant != null && pendant!!.switchFlag) {
            binding?.pendantLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * MenuToggle and any state not listed here are ignored on purpose by the empty branches.
     */
    fun handleEffect(effect: WorkspaceState) {
        when (effect) {
            is WorkspaceState.ShowLoading -> {
                showLoading()
            }

            is WorkspaceState.HiddenStatus -> {
                hideLoading()
            }

            is WorkspaceState.ShowToast -> {
                showAppToast(effect.message)
            }

            is WorkspaceState.EnterpriseTree -> {
                // The selected count is passed along with the tree, so the menu can show both in
                // one update.
                binding?.menuLayout?.showEnterpriseList(effect.entData, effect.selectedCount)
            }

            is WorkspaceState.Reset -> {
                // 菜单栏重置
                binding?.menuLayout?.refreshUserInfo()
            }

            is WorkspaceState.MenuToggle -> {
            }

            is WorkspaceState.CheckApplyPermission -> {
                // 申请节点权限检测
                showApplyPermission(effect.data, effect.isApplyNode)
            }

            is WorkspaceState.Initial -> {
                // The Initial state closes every open drawer, not only the start drawer.
                binding?.drawerLayout?.closeDrawers()
            }

            else -> {}
        }
    }

    // 登录后判断是否为团队管理员第一次登录，提示是否实名化（注册过后判断）
    fun checkTeamManagerFirstLogin() {
        // The one-time flag is cleared before the verification check. The prompt is therefore
        // considered at most once per flag set, and is skipped entirely for users who are already
        // verified.
        if (userManagerService?.isTeamMangerFirstLogin == true) {
            userManagerService?.isTeamMangerFirstLogin = false
            if (userManagerService?.isVerified != true) {
                showCommDialog {
                    showRealNameAfterRegister(this@MainActivity, this)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after the base class handles it; the repository service
        // decides from requestCode whether the result is a QR scan result.
        commRepositoryService?.onQrResult(this, requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthEvent(e: VerifyRequiredEvent) {
        // The dialog is attached to whichever activity is on top, not necessarily this one. If
        // there is no top activity, nothing happens and the flag is left unchanged.
        ActivityStack.getInstance().topActivity?.let { activity ->
            // 如果Dialog正在显示，则不额外显示
            if (mainViewModel.isShowAuthDialog) return
            // The flag is set before showing, and only the dialog's two buttons clear it, through
            // hideAuthDialog and goToRealNameAuth.
            mainViewModel.isShowAuthDialog = true
            activity.showCommDialog {
                showRealNameAuthDialog(this@MainActivity, activity, this)
            }
        }
    }

    // 检查通知设置
    fun checkNotificationEnabled() {
        // The stored value is the server time at which the user last chose "暂不", or 0 if they
        // never did.
        val notificationRemindTime = SpStore.getInstance().getValue("COMMON_CHECK_NOTIFICATION", 0L) ?: 0L
        val builder = NotificationManagerCompat.from(BaseApp.getApp())
        val areNotificationsEnabled = builder.areNotificationsEnabled()
        val serviceTime = appRepositoryService?.serverTime ?: 0L
        // The threshold is 7*24*60*60*1000 = 604,800,000 ms, i.e. seven days. If the server time
        // is unknown it is 0, so with a stored 0 the test is 0 > 604,800,000, which is false, and
        // no dialog is shown.
        if (!areNotificationsEnabled && (serviceTime - notificationRemindTime > (7 * 24 * 60 * 60 * 1000))) {
            this.showCommDialog {
                showNotificationDialog(serviceTime, this@MainActivity, this)
            }
        }
    }

    // 注册事件总线
    fun registerEvent() {
        // All observers are tied to this activity's lifecycle, and the handlers receive the
        // activity explicitly. Only RefreshMainUnread and UpdateUserHelpConfig use observeSticky,
        // so they also receive the last value posted before registration; all other keys react
        // only to new posts.
        LiveEventBus.get("upgradeApkInfo", String::class.java).observe(this) {
            handleUpgradeApkInfo(this, it)
        }

        // The payload is untyped; handleLegalPoint checks that both elements are strings and
        // ignores it otherwise.
        LiveEventBus.get("legalPoint", Pair::class.java).observe(this) {
            handleLegalPoint(this, it)
        }

        LiveEventBus.get<CheckVersionOrAdData>("checkVersionUpdateSuccess").observe(this) {
            handleVersionCheck(this, it)
        }

        LiveEventBus.get<Boolean>("switchBenchPage").observe(this) {
            switchToBenchPage(this, it)
        }

        LiveEventBus.get<Int>("witchTab").observe(this) {
            switchToTab(this, it)
        }

        LiveEventBus.get("getPendantSuccess", PendantBean::class.java).observe(this) {
            handlePendant(this, it)
        }

        LiveEventBus.get<String>("RefreshMainUnread").observeSticky(this) {
            refreshUnread(this, it)
        }

        LiveEventBus.get<Boolean>("jumpHelpCenter").observe(this) {
            saveOrUpdateOnJump(this, it)
        }

        LiveEventBus.get<Boolean>("openDrawerMenu").observe(this) {
            openDrawer(this, it)
        }

        LiveEventBus.get<Boolean>("SwitchEntSuccess").observe(this) {
            closeDrawer(this, it)
        }

        // Also reached indirectly, because switchOrgRefresh posts true to this same key.
        LiveEventBus.get<Boolean>("switchRoleRefresh").observe(this) {
            refreshAfterRoleSwitch(this, it)
        }

        LiveEventBus.get<UserHelpConfig>("UpdateUserHelpConfig").observeSticky(this) {
            updateHelpTip(this, it)
        }

        LiveEventBus.get<Boolean>("applyPermissionByContacts").observe(this) {
            applyPermissionCheck(this, it)
        }

        LiveEventBus.get<Boolean>("authMergeSuccess").observe(this) {
            startupAfterAuthMerge(this, it)
        }

        LiveEventBus.get<Boolean>("h5SwitchOrgRefresh").observe(this) {
            switchOrgRefresh(this, it)
        }

        LiveEventBus.get<Boolean>("drawingDownloadSucceed").observe(this) {
            drawingDownloaded(it)
        }

        LiveEventBus.get<Boolean>("openGodMode").observe(this) {
            showGodMode(this, it)
        }
    }

    override fun onDestroy() {
        // The callback, receiver and EventBus are released on every destroy, including recreation.
        // Without this, the old instance would keep receiving page changes, broadcasts and events.
        binding?.viewPager?.unregisterOnPageChangeCallback(onPageChanged)
        if (registeredReceiver) {
            unregisterReceiver(netWorkReceiver)
            registeredReceiver = false
        }
        currentDialog = null
        EventBusUtil.unregister(this)
        // The shared PeriodicTimer instance is stopped on every destroy, including configuration
        // changes, not only when finishing.
        PeriodicTimer.getInstance().stop()
        if (isFinishing) {
            // 仅在 Activity 真正结束时停止监控
            deviceMonitorService?.stopMonitor()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed. An open drawer is closed first; otherwise the activity stack
        // goes back to home, and if that throws, the error is logged and this activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val binding = this.binding
            if (binding != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                return true
            }
            try {
                ActivityStack.getInstance().backToHome()
            } catch (e: Exception) {
                Logger.error(e.message)
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // openDrawer checks this flag, so a drawer-open event that arrives while paused is dropped
        // rather than deferred.
        resumed = false
        // The version/ad dialog is dismissed whenever the screen leaves the foreground, and any
        // exception from dismiss is ignored. handleVersionCheck creates a new dialog the next time
        // a check succeeds.
        try {
            versionDialog?.dismiss()
        } catch (e: Exception) {}
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // This reduces to: request upgrade info when no upgrade dialog is recorded, or when the
        // recorded one has showsDialog set to false.
        if (currentDialog == null || (currentDialog != null && !currentDialog!!.showsDialog)) {
            checkVersionOrAdDialogShow()
        }
        // Role check and enterprise tree reload run on every resume, so changes made on other
        // screens show up on return; the tree reload is done without a loading indicator.
        mainViewModel.checkDefaultRole()
        // 设置左菜单数据
        workspaceViewModel.getEntTreeData(showLoading = false)

        binding?.let {
            // The 100 ms delay lets the drawer settle before its state is read. onDrawerSlide only
            // fires while sliding, so without this resync the content card could keep a stale
            // offset, scale or radius.
            it.drawerLayout.postDelayed({
                updateDrawerAnimation(it)
            }, 100)
        }

        // god模式账号
        if (appRepositoryService?.isDebugger() == true) {
            mainViewModel.isGodModeAccount()
        }
    }

    // 更新抽屉动画
    private fun updateDrawerAnimation(binding: HomeActivityMMainBinding) {
        // Matches onDrawerSlide at slideOffset 1. For example, with density 3 the radius is 27 * 3
        // = 81 px, the scale is 0.9 and the shift equals the menu's measured width.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.cardContent.translationX = binding.menuLayout.measuredWidth.toFloat()
            binding.cardContent.scaleY = 0.9f
            binding.cardContent.radius = 27 * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
        } else {
            binding.cardContent.translationX = 0f
            binding.cardContent.scaleY = 1f
            binding.cardContent.radius = 0f
        }
    }

    // 初始化抽屉布局
    fun initDrawerLayout() {
        // The drawer is closed immediately and again 500 ms later without animation. The second
        // close also decides whether to show the guide.
        binding?.let { binding ->
            binding.drawerLayout.closeDrawers()
            binding.drawerLayout.postDelayed({ closeDrawerAndShowTips(binding, this) }, 500)
            binding.menuLayout.bind(binding.drawerLayout, workspaceViewModel)
            // Posted so the width is changed after the menu has been attached and laid out.
            binding.menuLayout.post {
                adjustDrawerWidth(binding, this)
            }

            // 设置抽屉滑动监听
            binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // The card follows the drawer linearly. At slideOffset 0.5 with a 900 px
                    // drawer, it shifts 450 px, scales to 0.95 vertically and gets a radius of
                    // 13.5 dp in pixels.
                    binding.cardContent.translationX = drawerView.measuredWidth * slideOffset
                    binding.cardContent.scaleY = 1f - 0.1f * slideOffset
                    binding.cardContent.radius = 27 * slideOffset * drawerView.resources.displayMetrics.density
                }
            })
        }
    }

    private fun closeDrawerAndShowTips(binding: HomeActivityMMainBinding, activity: MainActivity) {
        binding.drawerLayout.closeDrawer(GravityCompat.START, false)
        if (activity.updateViewModel.isShowTipsGuide()) {
            // homeFragment is set only when the adapter creates page 0. If that has not happened,
            // a null anchor view is passed to showGuide.
            val view = activity.homeFragment?.getTipsAnchorView()
            activity.showGuide(
                binding.drawerLayout,
                view,
                binding.menuLayout.getTargetView(),
                activity.updateViewModel.mmkv
            )
        }
    }

    private fun adjustDrawerWidth(binding: HomeActivityMMainBinding, activity: Activity) {
        // A transparent scrim leaves the shifted content card fully visible while the drawer is
        // open.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        // The menu takes 90% of the screen width; for example, 1080 px gives 972 px. When the view
        // has no layout params yet, new ones are created with full height.
        val eachAdjustWidth = (activity.resources.displayMetrics.widthPixels * 0.9f).toInt()
        binding.menuLayout.let {
            var params = it.layoutParams
            if (params == null) {
                params = ViewGroup.LayoutParams(eachAdjustWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                params.width = eachAdjustWidth
            }
            it.layoutParams = params
        }
    }

    private fun initViewPager() {
        // 设置Tab点击事件
        binding?.let { binding ->
            binding.tabHomeView.setThrottledClickListener { onHomeTabClick(binding) }
            binding.tabAddressView.setThrottledClickListener { onAddressTabClick(binding, this) }
            binding.tabWorkbenchView.setThrottledClickListener { onWorkbenchTabClick(binding) }
            binding.tabMessageView.setThrottledClickListener { onMessageTabClick(binding) }
            binding.tabMineView.setThrottledClickListener { onMineTabClick(binding) }
        }

        // A missing component service falls back to another ManagerHomeV4Fragment, so the pager
        // always has five pages. Only page 0 records its instance in homeFragment.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 5

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ManagerHomeV4Fragment().also { homeFragment = it }
                    1 -> frameService?.getAddressBookFragment() ?: ManagerHomeV4Fragment()
                    2 -> WorkbenchV3Fragment()
                    3 -> nimService?.getMessageListFragment() ?: ManagerHomeV4Fragment()
                    4 -> userComponentService?.getManageMineFragment() ?: ManagerHomeV4Fragment()
                    else -> ManagerHomeV4Fragment()
                }
            }
        }

        binding?.viewPager?.registerOnPageChangeCallback(onPageChanged)

        // With five pages and a limit of 5, every page is kept alive once created, so switching
        // tabs does not rebuild fragments.
        binding?.viewPager?.offscreenPageLimit = 5
        // Swiping is turned off, so pages change only through tab clicks and setCurrentItem calls
        // from events.
        binding?.viewPager?.isUserInputEnabled = false

        // Page 0 is already the default, so only a non-zero start page needs setCurrentItem. The
        // tab highlight is then set directly for whichever page was requested.
        if (currentItemLazy != 0) {
            binding?.viewPager?.setCurrentItem(currentItemLazy, false)
        }

        updateTabSelection(currentItemLazy)
    }

    private fun readCurrentItem(): Int {
        val item = this.readInt("currentItem")
        // A result of 0 from readInt, whether from a stored 0 or a missing value, falls back to
        // reading the same key as a Long and narrowing it to Int.
        return if (item == 0) this.readLong("currentItem").toInt() else item
    }

    private fun readNextJumpPage(): String? {
        return this.readString("nextJumpPage")
    }

    // Tab 点击事件处理
    private fun onHomeTabClick(binding: HomeActivityMMainBinding) { binding.viewPager.setCurrentItem(0, false) }
    /**
     * Legal documents are requested only on the first address-tab click handled by this instance.
     * The flag is cleared right after the request, whatever its outcome, and the result arrives
     * through the "legalPoint" event.
     */
    private fun onAddressTabClick(binding: HomeActivityMMainBinding, activity: MainActivity) {
        binding.viewPager.setCurrentItem(1, false)
        // 首次切换时请求法务文件
        if (activity.legalRequestPending) {
            activity.legalViewModel.getLegalPoint("workbench")
            activity.legalRequestPending = false
        }
    }
    private fun onWorkbenchTabClick(binding: HomeActivityMMainBinding) { binding.viewPager.setCurrentItem(2, false) }
    private fun onMessageTabClick(binding: HomeActivityMMainBinding) { binding.viewPager.setCurrentItem(3, false) }
    private fun onMineTabClick(binding: HomeActivityMMainBinding) { binding.viewPager.setCurrentItem(4, false) }

    // 获取升级信息
    fun checkVersionOrAdDialogShow() {
        // Called from onResume and on every connected network event; the false argument is passed
        // through unchanged to the view model.
        updateViewModel.getAppUpgradeInfo(this, false)
    }

    companion object {
        /**
         * Both buttons clear isShowAuthDialog. Only the positive button also opens the auth
         * screen, passing "LOGIN" under "KEY".
         */
        private fun showRealNameAuthDialog(activity: MainActivity, topActivity: Activity, showCommDialog: CommDialog) {
            showCommDialog.title("温馨提示")
            showCommDialog.content("您还没进行实名认证～")
            showCommDialog.negativeButton { hideAuthDialog(activity) }
            showCommDialog.positiveButton("去实名") { goToRealNameAuth(activity, topActivity) }
        }

        private fun hideAuthDialog(activity: MainActivity) {
            activity.mainViewModel.isShowAuthDialog = false
        }

        private fun goToRealNameAuth(activity: MainActivity, topActivity: Activity) {
            activity.mainViewModel.isShowAuthDialog = false
            RouteNavigator.getInstance()
                .navigate("/login/AuthActivity", topActivity) {
                    it.withString("KEY", "LOGIN")
                }
        }

        private fun showNotificationDialog(serverTime: Long, activity: MainActivity, showCommDialog: CommDialog) {
            showCommDialog.title("信息通知未开启")
            showCommDialog.content("请在系统设置中开启信息通知，以便给您及时推送最新的招工信息")
            showCommDialog.negativeButton("暂不") {
                // Storing the current server time starts a new seven-day quiet period for
                // checkNotificationEnabled.
                SpStore.put("COMMON_CHECK_NOTIFICATION", serverTime)
            }
            showCommDialog.positiveButton("去开启") {
                // Opening settings saves no timestamp, so if notifications are still off, the
                // prompt can appear again on the next message-page visit.
                PermissionHelper.openNotificationSetting(activity, {}, {})
            }
        }

        /**
         * The filter covers Wi-Fi state changes, Wi-Fi network state changes and general
         * connectivity changes; NetWorkChangeReceiver decides which ones count as connected.
         */
        private fun createConnectivityFilter(): IntentFilter = IntentFilter().apply {
            addAction("android.net.wifi.WIFI_STATE_CHANGED")
            addAction("android.net.wifi.STATE_CHANGE")
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }

        /**
         * Each provider looks up its service through RouteNavigator and may return null. The lazy
         * delegates cache the first result, including a null, for the activity's lifetime.
         */
        private fun provideUserComponentInitService(): UserComponentInitService? {
            return RouteNavigator.getInstance().getService(UserComponentInitService::class.java)
        }

        private fun provideUserManagerService(): UserManagerService? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)
        }

        private fun provideProjectManagerService(): ProjectManagerService? {
            return RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
        }

        private fun provideGrowingioInitService(): GrowingioInitService? {
            return RouteNavigator.getInstance().getService(GrowingioInitService::class.java)
        }

        private fun provideTingYunInitService(): TingYunInitService? {
            return RouteNavigator.getInstance().getService(TingYunInitService::class.java)
        }

        private fun provideNImComponentInitService(): NImComponentInitService? {
            return RouteNavigator.getInstance().getService(NImComponentInitService::class.java)
        }

        private fun provideFrameComponentInitService(): FrameComponentInitService? {
            return RouteNavigator.getInstance().getService(FrameComponentInitService::class.java)
        }

        private fun provideDeviceMonitorService(): DeviceMonitorService? {
            return RouteNavigator.getInstance().getService(DeviceMonitorService::class.java)
        }

        private fun provideCommRepositoryService(): CommRepositoryService? {
            return RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
        }

        private fun provideAppRepositoryService(): AppRepositoryService? {
            return RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
        }

        private fun openNoInternetPage(activity: MainActivity, it: View) {
            RouteNavigator.getInstance().navigate("/settings/NoInternetActivity", activity.getContext())
        }

        private fun updateBadge(activity: MainActivity, it: Int) {
            // The message tab shows a numeric badge with the unread count posted by
            // mainViewModel.badge.
            activity.binding?.tabMessageView?.setBadge(BadgeType.NUM, it)
        }

        private fun hidePendantView(activity: MainActivity, it: View) {
            activity.binding?.pendantLayout?.visibility = View.INVISIBLE
        }

        private fun handleUpgradeApkInfo(activity: MainActivity, jsonStr: String) {
            //如果正在提示，则不再提示
            if (activity.upgradePending) {
                return
            }
            // Moshi reads JSON numbers in an untyped Map as Double, so isForce is read as a Number
            // and converted with toInt; for example, "isForce": 2 becomes 2.0 and then 2.
            // Unparseable or null JSON ends the handler silently.
            val map = JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(jsonStr) ?: return
            val isForce = (map["isForce"] as? Number)?.toInt()
            //非强制更新时，判断是否需要提示用户更新
            if (isForce != 2) {
                val needUpdater = activity.userManagerService?.userNoticeUpdate() ?: false
                if (!needUpdater) {
                    return
                }
            }
            // The flag is set before the delayed show, and both dialog callbacks clear it. The
            // returned dialog is kept in currentDialog, which onResume checks.
            activity.upgradePending = true
            activity.postDelayed({
                activity.currentDialog = activity.showAppUpgradeDialog(
                    jsonStr,
                    { activity.upgradePending = false },
                    { activity.upgradePending = false }
                )
            }, 500)
        }

        private fun handleLegalPoint(activity: MainActivity, pair: Pair<*, *>) {
            // Both halves must be strings, otherwise the event is ignored. The business id is sent
            // back only when the user confirms in the legal dialog.
            val businessId = pair.first as? String ?: return
            val fileUrl = pair.second as? String ?: return
            val legalFragment = LegalFragment()
            legalFragment.setFileUrl(fileUrl)
            legalFragment.setOnConfirmListener { activity.legalViewModel.confirmLegalPoint(businessId) }
            legalFragment.show(activity.supportFragmentManager, "法务文件")
        }

        private fun showRealNameAfterRegister(activity: MainActivity, showCommDialog: CommDialog) {
            showCommDialog.title("注册成功，是否进行实名认证")
            showCommDialog.content("您需要实名认证才能使用完整项目管理功能")
            showCommDialog.negativeButton("取消")
            showCommDialog.positiveButton("去实名认证") {
                goToRealName(activity)
            }
        }

        private fun goToRealName(activity: MainActivity) {
            // The auth screen is opened with "MINE" under "KEY", unlike the "LOGIN" used by
            // goToRealNameAuth.
            RouteNavigator.getInstance()
                .navigate("/login/AuthActivity", activity) {
                    it.withString("KEY", "MINE")
                }
        }

        private fun openDrawer(activity: MainActivity, it: Boolean?) {
            // Drawer-open requests that arrive while the activity is not resumed are dropped, not
            // queued.
            if (activity.resumed) {
                activity.binding?.drawerLayout?.openDrawer(GravityCompat.START)
            }
        }

        private fun closeDrawer(activity: MainActivity, it: Boolean?) {
            activity.binding?.drawerLayout?.closeDrawers()
        }

        /**
         * After a role switch, the enterprise tree is reloaded and the analytics profile is
         * rebuilt from the current user, with person id 0 when there is none.
         */
        private fun refreshAfterRoleSwitch(activity: MainActivity, it: Boolean?) {
            activity.workspaceViewModel.getEntTreeData()
            val user = activity.userManagerService?.user
            val personId = user?.personId ?: 0L
            activity.updateGrowingioUserProfile(user, personId)
        }

        private fun updateHelpTip(activity: MainActivity, userconfig: UserHelpConfig?) {
            // The dot is shown (count 1) only when a config exists with a non-empty route and
            // tipMe set to true; every other case clears it with 0.
            val shouldTip = userconfig != null &&
                !userconfig.route.isNullOrEmpty() &&
                userconfig.tipMe == true
            activity.binding?.tabMineView?.setBadge(BadgeType.DOT, if (shouldTip) 1 else 0)
        }

        private fun applyPermissionCheck(activity: MainActivity, it: Boolean?) {
            activity.workspaceViewModel.applyPermissionCheck(fromContacts = true)
        }

        private fun startupAfterAuthMerge(activity: MainActivity, it: Boolean?) {
            RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.toNextPage(activity, true)
        }

        private fun switchOrgRefresh(activity: MainActivity, isReLoginIm: Boolean) {
            // Posting here also runs this activity's own switchRoleRefresh observer, which reloads
            // the tree and analytics profile. The IM re-login happens only when the payload is
            // true.
            LiveEventBus.get<Boolean>("switchRoleRefresh").post(true)
            if (isReLoginIm) activity.mainViewModel.loginImInBackground()
        }

        private fun drawingDownloaded(it: Boolean?) {
            showDownloadSuccess()
        }

        private fun switchToBenchPage(activity: MainActivity, it: Boolean?) {
            activity.binding?.viewPager?.setCurrentItem(2, false)
        }

        private fun switchToTab(activity: MainActivity, it: Int?) {
            val pager = activity.binding?.viewPager ?: return
            val position = pager.currentItem
            // The pager changes only when the requested tab differs from the current one, and the
            // change uses the one-argument setCurrentItem, which animates.
            if (position != it) {
                pager.setCurrentItem(it!!)
            }
        }

        private fun handleVersionCheck(activity: MainActivity, data: CheckVersionOrAdData) {
            // When neither banner nor version data is present, hasVersionUpdate is cleared and no
            // dialog is shown. Otherwise the data is serialized back to JSON because the dialog is
            // created from a JSON string.
            if (data.bannerData == null && data.appVersionData == null) {
                activity.hasVersionUpdate = false
                return
            }
            activity.hasVersionUpdate = true
            val json = JsonHolder.moshi.adapter(CheckVersionOrAdData::class.java).lenient().toJson(data)
            activity.versionDialog = CheckVersionOrAdDialog.newInstance(json)
            // The dialog is kept in versionDialog so that onPause can dismiss it.
            activity.versionDialog?.show(activity.supportFragmentManager, "CheckVersionOrAdDialog")
        }

        private fun showGodMode(activity: MainActivity, it: Boolean?) {
            // 显示 god 模式
            val rootView = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            rootView?.let {
                // The debug layout is inflated without a parent and added on top of the content
                // root, then brought to the front so it draws above the existing views.
                val debugView = activity.layoutInflater.inflate(R.layout.layout_debug_setting, null)
                it.addView(debugView)
                debugView.bringToFront()
            }
        }

        private fun handlePendant(activity: MainActivity, data: PendantBean) {
            // The latest pendant is stored even when switched off, so updatePendantVisibility uses
            // it on later page changes. The image loads and the pendant is shown only when
            // switchFlag is true and page 0 is current.
            activity.pendant = data
            if (data.switchFlag) {
                activity.binding?.ivPendant?.loadImage(data.pendantURL)
                if (activity.binding?.viewPager?.currentItem == 0) {
                    activity.binding?.pendantLayout?.visibility = View.VISIBLE
                }
            } else {
                activity.binding?.pendantLayout?.visibility = View.INVISIBLE
            }
        }

        private fun refreshUnread(activity: MainActivity, it: String?) {
            // Unlike the first call in initView, this refresh calls getMessageUnread with no
            // argument.
            activity.mainViewModel.getMessageUnread()
        }

        private fun saveOrUpdateOnJump(activity: MainActivity, it: Boolean?) {
            activity.mainViewModel.saveOrUpdate()
        }
    }
}
