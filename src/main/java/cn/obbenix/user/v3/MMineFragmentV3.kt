/*
 * Shows the signed-in user's profile page: header details, verification prompts, enterprise name
 * and a list of operation entries, with navigation for each tap target. The orbit view model
 * drives the page: every emitted state goes through render, which rebuilds both the user header
 * and the operation list, and side effects go to handlerEffect. Loads are started by reloadUser
 * from onResume, from pull-to-refresh and from the "switchEntRefresh" bus event. initView must run
 * before any state arrives, because the list adapter it creates is the one that bindOperates
 * fills.
 */
package cn.obbenix.user.v3

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.ext.TextJoiner
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.FragmentMMineV3Binding
import cn.obbenix.user.dialog.TellPhoneDialog
import cn.obbenix.user.pojo.manager.EnterpriseInfoCache
import cn.obbenix.user.pojo.manager.PermissionManager
import cn.obbenix.user.pojo.manager.UserSessionManager
import cn.obbenix.user.v2.pojo.Operate
import cn.obbenix.user.v2.viewmodel.UserV3ViewModel
import cn.obbenix.user.v3.adapter.MMinePageAdapter
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.pojo.UserHelpConfig
import cn.obbenix.user_services.services.UserManagerService
import java.util.UUID
import org.orbitmvi.orbit.viewmodel.observe
import app.ext.setThrottledClickListener
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.showAppToast
import com.jeremyliao.liveeventbus.LiveEventBus
import state.UserSideEffect
import state.UserState

class MMineFragmentV3 : BaseDbFragment<FragmentMMineV3Binding>() {

    override fun getLayout(): Int = R.layout.fragment_m_mine_v3

    /**
     * Fragment-scoped view model; its state and side effects are delivered to render and
     * handlerEffect through the observe call in initView.
     */
    private val userViewModel: UserV3ViewModel by viewModels()

    private val userInfoManager by lazy { UserSessionManager.instance }
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val commRepository: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    /**
     * Created in initView. Until then bindOperates builds the list but cannot show it, because
     * setList is called through a safe call.
     */
    private var adapter: MMinePageAdapter? = null

    /**
     * Reused backing list for the adapter. bindOperates clears and refills it on every render
     * rather than allocating a new one.
     */
    private val operates: MutableList<Operate> = mutableListOf()

    private val loginServiceProvider by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    private val orgInfoManager: EnterpriseInfoCache by lazy {
        EnterpriseInfoCache.instance
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Subscribes this fragment to the view model, so each new UserState re-renders the page
        // and each side effect is handled once by handlerEffect.
        userViewModel.observe(
            this,
            state = ::render,
            sideEffect = ::handlerEffect,
        )
        // Tied to viewLifecycleOwner, so the reload on an enterprise-switch event stops when the
        // view is destroyed.
        LiveEventBus.get<Boolean>("switchEntRefresh")
            .observe(viewLifecycleOwner) {
                reloadUser()
            }

        binding?.let {
            it.businessLicense.setThrottledClickListener {
                RouteNavigator.getInstance().navigate(
                    "/user/DocumentDetailActivity",
                    requireContext()
                ) { postcardWrapper ->
                    postcardWrapper.withString("title", "营业执照")
                    postcardWrapper.withString(
                        "documentUrl",
                        "https://files.example/75b0be18ef089d7433d30393b60e9284.jpg"
                    )
                }
            }
            it.customerServiceHotlineTv.setThrottledClickListener { showTellPhoneDialog("400 000 0000") }
            it.serviceLicense.setThrottledClickListener {
                RouteNavigator.getInstance().navigate(
                    "/user/DocumentDetailActivity",
                    requireContext()
                ) { postcardWrapper ->
                    postcardWrapper.withString("title", "人力资源服务许可证")
                    postcardWrapper.withString(
                        "documentUrl",
                        "https://files.example/e0e56ce72c029864798b799f5df5c68b.jpg"
                    )
                }
            }

            it.ivMyQrCode.setThrottledClickListener {
                RouteNavigator.getInstance()
                    .navigate("/user/QRManagerActivity", requireContext())
            }

            it.ivQrCode.setThrottledClickListener {
                commRepository?.readQrScan(requireActivity())
            }
            it.infoCard.setThrottledClickListener {
                RouteNavigator.getInstance().navigate(
                    "/resume/EditWorkActivity",
                    requireContext()
                ) {
                    // Here it is the postcard wrapper, not the binding. workerId is added only
                    // when a user with a non-null identityId is cached, so otherwise the activity
                    // opens without it.
                    userInfoManager.user?.identityId?.let { workerId ->
                        it.withLong("workerId", workerId)
                    }
                }
            }

            // A null faceUrl on the posted user becomes an empty string before it reaches the view
            // model.
            LiveEventBus.get<User>("changeFaceImg")
                .observe(viewLifecycleOwner) { user ->
                    userViewModel.updateFaceUrl(user.faceUrl ?: "")
                }

            it.llAuth.setThrottledClickListener {
                val user = userInfoManager.user
                // The auth screen's index is 1 only for a verified user who is also flagged
                // needAuth == 1. Any other user, or no cached user, gets 0.
                var index = 0
                user?.let {
                    if (user.needAuth == 1 && user.isVerified) {
                        index = 1
                    } else {
                        index = 0
                    }
                }
                RouteNavigator.getInstance().navigate("/login/AuthActivity", requireContext()) {
                    it.withString("KEY", "LOGIN")
                    it.withInt("index", index)
                }
            }

            binding?.let {
                it.smartRefreshLayout.run {
                    setOnRefreshListener {
                        reloadUser()
                        // it is the refresh layout passed to the listener. The refresh indicator
                        // closes after a fixed 1000 ms delay, not when loadUserInfo finishes.
                        it.finishRefresh(1000)
                    }
                    setEnableLoadMore(false)
                }
            }

            adapter = MMinePageAdapter()
            binding?.recyclerView?.setupRecyclerView(
                adapter = adapter!!,
                itemDecoration = SimpleDividerDecoration(
                    Color.parseColor("#14000000"),
                    (0.5f * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)).toInt(),
                    20.dpToPx(BaseApp.getApp()).toInt(),
                    20.dpToPx(BaseApp.getApp()).toInt()
                ),
            )

            it.switchEnterpriseCard.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/login/chooseRole", requireContext()) {
                    it.withString("from", "mine")
                }
            }

            it.bankCard.setThrottledClickListener {
                AppRouter.get().navigateFromContext(
                    requireContext(),
                    "__UNI__H5__SALARY_APPLICATION#pages/payroll/bankCardList/bankCard"
                )
            }

            it.loginOutCard.setThrottledClickListener {
                requireContext().showCommDialog {
                    title("温馨提示")
                    content("确定退出登录？")
                    positiveButton {
                        // Session teardown runs in this order: logout, then clear stored login
                        // info, then open the login screen, and only then finish the hosting
                        // activity.
                        userViewModel.logout()
                        userViewModel.clearLoginInfo()
                        loginServiceProvider?.startLoginActivity(requireContext(),true)
                        this@MMineFragmentV3.finishActivity()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on screens opened from here appear when the
        // user returns.
        reloadUser()
        // Elvis binds tighter than &&, so this is true for a leader, or for a team manager whose
        // permissions include the named feature. A missing service counts as false.
        var isSupportSwitchEnt =
            (userManagerService?.isLeader() ?: false) || (userManagerService?.isTeamManager()
                ?: false && PermissionManager.instance.hasFeature("CM_APP_CM_LEADER_0202"))


        // The QR code entry shows only outside production. INVISIBLE rather than GONE keeps its
        // layout space when hidden.
        binding?.ivMyQrCode?.visibility =
            if (isSupportSwitchEnt && !AppEnvironment.isPRD) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Fills the header from the user. A null user returns early, so the views keep whatever the
     * previous state put there.
     */
    @SuppressLint("SetTextI18n")
    private fun bindUser(user: User?) {
        binding?.let {
            if (user == null) {
                return
            }
            it.name.text = user.realName
            it.avatar.setFace(user.faceUrl)

            if (user.isVerified) {
                it.sex.visibility = View.VISIBLE
                it.tvBasicInfo.visibility = View.VISIBLE
                // A sex value of "2" shows the man icon and "0" hides the icon. Any other value,
                // including null, shows the woman icon.
                when {
                    user.sex == "2" -> {
                        it.sex.setImageResource(cn.obbenix.resources.R.drawable.user_ic_sex_man)
                    }

                    user.sex == "0" -> {
                        it.sex.visibility = View.GONE
                    }

                    else -> {
                        it.sex.setImageResource(cn.obbenix.resources.R.drawable.user_ic_sex_woman1)
                    }
                }

                // Builds the basic info line from the age plus the ethnic value when it is
                // non-empty, and passes both parts to TextJoiner.
                val infoList = ArrayList<String>()
                infoList.add("${user.age} 岁")
                if (user.ethnic.isNotEmpty()) {
                    infoList.add(user.ethnic)
                }
                it.tvBasicInfo.text = TextJoiner.join(infoList)
            } else {
                it.sex.visibility = View.GONE
                it.tvBasicInfo.visibility = View.GONE
            }

            // The auth prompt starts hidden and is shown in two cases only: an unverified user, or
            // a verified user with needAuth == 1. Each case has its own tip and action text.
            it.llAuth.isVisible = false
            if (user.isVerified) {
                it.authed.visibility = View.VISIBLE
                if (user.needAuth != null && user.needAuth == 1) {
                    it.llAuth.isVisible = true
                    it.tvAuthTips.text = "为满足监管要求，需要完善身份信息"
                    it.tvAuthOperation.text = "去完善"
                }
            } else {
                it.llAuth.isVisible = true
                it.tvAuthTips.text = "认证实名身份，快速招工找工"
                it.tvAuthOperation.text = "去实名"
            }

            // Without a position the role tag is INVISIBLE, keeping its space. With one it gets
            // the manager tag background and blue text.
            if (user.position.isNullOrEmpty()) {
                it.roleTv.visibility = View.INVISIBLE
            } else {
                it.roleTv.setBackgroundResource(R.drawable.user_manager_role_tag_bg)
                it.roleTv.setTextColor(Color.parseColor("#2B62CF"))
                it.roleTv.isVisible = true
                it.roleTv.text = user.position
            }
            // The environment flag decides between the two cached enterprise names. A null or
            // empty result falls back to the placeholder text.
            var roleName = if (AppEnvironment.isShowEntName) {
                orgInfoManager.ouName
            } else {
                orgInfoManager.name
            }
            it.enterpriseNameTv.text = roleName.takeIf { !roleName.isNullOrEmpty() } ?: "未加入任何企业/综合队伍"
        }
    }

    /**
     * Rebuilds the operation list in a fixed order, with signature, feedback and customer service
     * first and settings last. The help centre entry goes between them only when the config has a
     * non-empty route. Example: a null config gives 4 entries, and a config with a route gives 5.
     */
    fun bindOperates(userHelpConfig: UserHelpConfig?) {
        operates.clear()
        // 签名管理
        operates.add(
            Operate(
                R.drawable.user_ic_btn_sign_v2, "签名管理"
            )
        )
        // 投诉与建议
        operates.add(
            Operate(
                R.drawable.user_ic_btn_feedback_v2, "投诉与建议"
            )
        )
        // 客服中心
        operates.add(Operate(R.drawable.user_ic_customer_service, "客服中心"))
        // 帮助中心，配置了路由才展示
        if (userHelpConfig != null && (userHelpConfig.route?.length ?: 0) > 0) {
            // The entry carries the route as its jump URL. It is marked new only when
            // tipHelpCenter is exactly true, so a null value counts as false.
            operates.add(
                Operate(
                    R.drawable.ic_m_user_help_center, "帮助中心",
                    isNew = userHelpConfig.tipHelpCenter == true,
                    jumpURL = userHelpConfig.route
                )
            )
        }
        // 设置
        operates.add(Operate(R.drawable.user_ic_btn_setting_v2, "设置"))
        // Passes the same mutable list instance every time; what setList does with it is up to the
        // adapter.
        adapter?.setList(operates)
    }


    /**
     * Called for every state emission, so both the header and the operation list are rebuilt even
     * when only one of them changed.
     */
    fun render(state: UserState) {
        bindUser(state.currentUser)
        bindOperates(state.userHelpConfig)
    }

    fun handlerEffect(effect: UserSideEffect) {
        when (effect) {
            is UserSideEffect.ShowToast -> {
                showAppToast(effect.message)
            }

            is UserSideEffect.UpdateUserHelpConfig -> {
                // Relays the help config to other observers through the event bus under the
                // "UpdateUserHelpConfig" key. This fragment does not update its own list here.
                LiveEventBus.get<UserHelpConfig>(
                    "UpdateUserHelpConfig"
                ).post(effect.userHelpConfig)
            }
        }
    }

    /**
     * A random tag per call means the fragment manager never matches an earlier dialog by tag, so
     * repeated taps can stack dialogs.
     */
    private fun showTellPhoneDialog(phone: String) {
        TellPhoneDialog.newInstance(phone)
            .show(childFragmentManager, UUID.randomUUID().toString() + "_TellPhoneDialog")
    }

    /**
     * Only triggers the load. The result comes back as a new state through render, or as a side
     * effect.
     */
    private fun reloadUser() {
        userViewModel.loadUserInfo()
    }
}
