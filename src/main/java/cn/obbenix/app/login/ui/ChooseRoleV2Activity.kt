/*
 * Shows the user's identity list, lets them pick or create one, and then routes them onward.
 * ChooseRoleV2ViewModel supplies list state to render and emits selection effects, while
 * NimLoginViewModel reports NIM login progress; each is handled by its own handlerEffect overload,
 * chosen by effect type. After a role loads or a new identity comes back, checkRealNameThenFinish
 * decides whether to open job-seeking info, offer real-name verification, or load the startup
 * configuration. The intent extras for force mode and origin decide whether the user may leave and
 * which path runs after a selection.
 */
package cn.obbenix.app.login.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.obbenix.app.login.R
import cn.obbenix.app.login.contract.NimLoginContract
import cn.obbenix.app.login.contract.SelectRoleContract
import cn.obbenix.app.login.databinding.ActivitySelectRoleV2Binding
import cn.obbenix.app.login.models.ChooseRoleV2ViewModel
import cn.obbenix.app.login.models.NimLoginViewModel
import cn.obbenix.app.login.ui.items.HeaderItem
import cn.obbenix.app.login.ui.items.IdentityItem
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.AppEnvironment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user_services.services.UserManagerService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import extensions.clicks
import extensions.setup
import util.showToast

class ChooseRoleV2Activity : BaseDbActivity<ActivitySelectRoleV2Binding>() {

    private val chooseRoleViewModel: ChooseRoleV2ViewModel by viewModels()
    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val loginServiceProvider: LoginServiceProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    /**
     * Read once from the intent. When true, the back arrow is hidden and onBackPressed does
     * nothing, so the user can only leave by choosing an identity.
     */
    private val isForce: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_FORCE, false)
    }

    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    /**
     * Defaults to DEF_FROM, which marks the login flow. Any other value makes LoadedEffect skip
     * NIM login and the real-name check.
     */
    private val from by lazy { getStringExtra(KEY_FROM, DEF_FROM) }

    private val nimLoginViewModel by viewModels<NimLoginViewModel>()

    override fun getLayout() = R.layout.activity_select_role_v2

    override fun initView(savedInstanceState: Bundle?) {
        // Both view models are observed with this activity as owner. The sideEffect references
        // resolve to different overloads because the two contracts declare different Effect types.
        chooseRoleViewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        nimLoginViewModel.observe(this, sideEffect = ::handlerEffect)
        binding?.apply {
            titleBar.setLeftIcon(getContext().getDrawable(R.drawable.login_ic_arrow_left_normal))
            // 在没有被强制的情况下允许退出
            if (isForce) {
                titleBar.leftView.visibility = View.GONE
            } else {
                titleBar.leftView.visibility = View.VISIBLE
            }
            titleBar.rightView.visibility = View.VISIBLE
            titleBar.setRightTitle("注册历史")
            titleBar.setRightTitleColor(Color.parseColor("#E6000000"))
            titleBar.setRightTitleSize(16F)
            titleBar.rightView.clicks {
                AppRouter.get().navigateFromContext(
                    context = this@ChooseRoleV2Activity,
                    router = "__UNI__APP_ID_PLACEHOLDER#pages/history/index"
                )
            }
            // 分割线高度为 0.5dp
            val density = BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f
            recycler.setup(
                adapter,
                dividerDecoration = SimpleDividerDecoration(Color.parseColor("#14000000"), (0.5f * density).toInt(), showLastDivider = true)
            )
        }
    }

    private fun render(state: SelectRoleContract.State) {
        adapter.update(
            state.identityList.mapTo(mutableListOf<com.xwray.groupie.Group>()) { identitySummary ->
                IdentityItem(identitySummary, chooseRoleViewModel)
            }.apply {
                // The header is inserted at index 0 after mapping, so it sits above every identity
                // row. adapter.update then diffs this new list against the previous one.
                add(0, HeaderItem(0, chooseRoleViewModel))
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the create-identity screen continues. The screen always
        // finishes after the follow-up checks in that case.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CREATE_IDENTITY) {
            checkRealNameThenFinish(true)
        }
    }

    /**
     * NIM effects only show or hide the loading indicator; every other NIM effect is ignored.
     */
    private fun handlerEffect(effect: NimLoginContract.Effect) {
        when (effect) {
            is NimLoginContract.Effect.ExitNimEffect -> {
                showLoading()
            }
            is NimLoginContract.Effect.NimFinishEffect -> {
                hideLoading()
            }
            else -> {

            }
        }
    }

    private fun handlerEffect(effect: SelectRoleContract.Effect) {
        when (effect) {
            is SelectRoleContract.Effect.LeaderInputEffect -> {
                RouteNavigator.getInstance().navigate("/login/leaderInformationInput", this) { postcard ->
                    postcard.withInt("type", effect.type)
                }
            }
            is SelectRoleContract.Effect.LoadedEffect -> {
                // A re-login request logs out before logging in, so a fresh NIM session replaces
                // the old one whatever the origin.
                if (effect.needReLoginNim) {
                    nimLoginViewModel.logoutNim()
                    nimLoginViewModel.loginNim()
                } else {
                    // 仅仅切换身份不需要验证Nim Token是否可用
                    if (from == DEF_FROM) {
                        nimLoginViewModel.loginNim()
                    }
                }
                // In the login flow, finishing is left to checkRealNameThenFinish. From any other
                // origin, startup config is reloaded directly and the screen closes only when
                // needFinish is set.
                if (from == DEF_FROM) {
                    checkRealNameThenFinish(effect.needFinish)
                }
                if (from != DEF_FROM) {
                    RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.loadService(this, true)
                    if (effect.needFinish) {
                        finish()
                    }
                }
            }
            is SelectRoleContract.Effect.CreateIdentityEffect -> {
                RouteNavigator.getInstance().navigateForResult(
                    "/login/createIdentity",
                    this,
                    RESULT_CREATE_IDENTITY
                )
            }
            is SelectRoleContract.Effect.ExitEffect -> {
                showLoading()
            }
            is SelectRoleContract.Effect.ToastEffect -> {
                showToast(effect.message)
            }
            is SelectRoleContract.Effect.SelectRoleFinishEffect -> {
                hideLoading()
            }
            else -> {

            }
        }
    }

    override fun onBackPressed() {
        // In force mode the back press is swallowed and super is never called, so the activity
        // stays open.
        if (isForce) {
            return
        }
        // 在从退出enterprise的情况下走这里的逻辑
        if (from == KEY_FROM_EXIT_ENT) {
            RouteNavigator.getInstance().getService(StartUpConfigService::class.java)?.loadService(getContext(), loadHome = true)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including finishes from any branch above, so the provider's
        // choose-identity jump state is reset whichever path closed the screen.
        loginServiceProvider?.resetJumpChooseIdentity()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so identities created or changed on screens opened from here
        // appear when the user returns.
        chooseRoleViewModel.refresh()
    }

    /**
     * 非体验租户下，未填写求职意向的工人先去完善求职信息；未实名时弹窗提示实名认证，否则加载启动配置
     */
    private fun checkRealNameThenFinish(finishCurrent: Boolean) {
        val experienceTenant = AppEnvironment.isExperienceTenant()
        // Experience tenants skip the job-seeking info check and go straight to verification.
        if (!experienceTenant) {
            // The explicit comparisons with true and false mean that a null service skips this
            // redirect. In the verification check below, it also falls to the else branch, which
            // loads startup config.
            if (userManagerService?.isWorker() == true && userManagerService?.hasExpectFlag() == false) {
                RouteNavigator.getInstance().navigate(
                    "/job_hunting/PerfectFindJobInfoActivity",
                    this
                )
                // This path finishes even when finishCurrent is false, and it skips the
                // verification check.
                finish()
                return
            }
        }
        if (userManagerService?.isVerified() == false) {
            val message = if (AppEnvironment.isManager()) {
                "您需要进行实名认证才可以管理项目，是否前往实名认证？"
            } else {
                "您需要进行实名认证才可以加入班组，是否前往实名认证？"
            }
            // Both dialog buttons close the screen only when finishCurrent is set. Skipping still
            // loads startup config, while the positive button opens verification with the "LOGIN"
            // key.
            showCommDialog {
                title("是否进行实名认证")
                content(message)
                negativeButton("跳过") {
                    RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
                        ?.loadService(this@ChooseRoleV2Activity, true)
                    if (finishCurrent) {
                        finish()
                    }
                }
                positiveButton("去实名认证") {
                    RouteNavigator.getInstance().navigate("/login/AuthActivity", this@ChooseRoleV2Activity) { temp ->
                        temp.withString("KEY", "LOGIN")
                    }
                    if (finishCurrent) {
                        finish()
                    }
                }
            }
        } else {
            RouteNavigator.getInstance().getService(StartUpConfigService::class.java)
                ?.loadService(this@ChooseRoleV2Activity, true)
            if (finishCurrent) {
                finish()
            }
        }
    }

    companion object {
        private const val KEY_IS_FORCE = "isForce"
        private const val KEY_FROM = "from"
        private const val DEF_FROM = "login"
        private const val KEY_FROM_EXIT_ENT = "exitEnt"
        /**
         * Request code shared by navigateForResult in CreateIdentityEffect and the check in
         * onActivityResult; the two must stay equal.
         */
        private const val RESULT_CREATE_IDENTITY = 6799
    }
}
