package cn.obbenix.app.login.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.ActivityStack
import app.ext.toApiResult
import app.router.AppRouter
import cn.obbenix.app.login.contract.SelectRoleContract
import cn.obbenix.app.login.pojo.CheckCreateOrg
import cn.obbenix.app.login.pojo.IdentityInfo
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Choosing a role: the user's identities (teams and enterprises) and switching to one. Creating an
 * identity: which organisations the user may still create (team, comprehensive team), and the
 * applet pages that do it. Creating one needs the real name first.
 */
class ChooseRoleV2ViewModel : BaseViewModel(), ContainerHost<SelectRoleContract.State, SelectRoleContract.Effect> {

    override val container = container<SelectRoleContract.State, SelectRoleContract.Effect>(SelectRoleContract.State())

    private val authRepository by lazy { AuthRepository() }

    private val loginService: LoginServiceProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    val checkCreateOrg = MutableLiveData<CheckCreateOrg>()

    /** Loads the user's identities: their teams first, then their enterprises. */
    fun refresh() = intent {
        runCatching { authRepository.fetchIdentities().get() }
            .onSuccess { reduce { state.copy(identityList = it?.teamInfos.orEmpty() + it?.entInfos.orEmpty()) } }
            .onFailure { postSideEffect(SelectRoleContract.Effect.ToastEffect(it.toApiResult().message)) }
    }

    /** Makes [identity] the user's role on the server; the app then reloads the role. */
    fun switchIdentity(identity: IdentityInfo) = intent {
        if (identity.isPending) {
            postSideEffect(SelectRoleContract.Effect.ToastEffect(identity.approveStatusDesc ?: "该身份暂不可切换"))
            return@intent
        }
        postSideEffect(SelectRoleContract.Effect.ExitEffect)
        runCatching { loginService?.switchOrg(ouId = identity.ouId, workspaceId = identity.workspaceId) }
            .onSuccess {
                postSideEffect(SelectRoleContract.Effect.SelectRoleFinishEffect)
                postSideEffect(SelectRoleContract.Effect.LoadedEffect(needReLoginNim = false, needFinish = true))
            }
            .onFailure {
                postSideEffect(SelectRoleContract.Effect.SelectRoleFinishEffect)
                postSideEffect(SelectRoleContract.Effect.ToastEffect(it.toApiResult().message))
            }
    }

    fun createIdentity() = intent {
        postSideEffect(SelectRoleContract.Effect.CreateIdentityEffect)
    }

    fun loadCheckCreateOrg() {
        viewModelScope.launch {
            applyLoading()
            runCatching { authRepository.fetchCheckCreateOrg().get() }
                .onSuccess {
                    applySuccess()
                    checkCreateOrg.value = it ?: CheckCreateOrg()
                }
                .onFailure { applyError(it.toApiResult().message) }
        }
    }

    /** Without a real name, the pages that create an organisation are not opened. */
    fun shouldIntercept(): Boolean = userManagerService?.isVerified() == false

    fun handleIntercept(context: Context) {
        context.showCommDialog {
            title("是否进行实名认证")
            content("您需要进行实名认证才可以创建组织，是否前往实名认证？")
            negativeButton("取消")
            positiveButton("去实名认证") {
                RouteNavigator.getInstance().navigate("/login/AuthActivity", context) {
                    it.withString("KEY", "MINE")
                }
            }
        }
    }

    fun openUniPage(path: String) {
        val context = ActivityStack.getInstance().topActivity ?: return
        AppRouter.get().navigateFromContext(context, path)
    }
}
