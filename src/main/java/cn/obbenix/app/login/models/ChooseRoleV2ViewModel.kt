package cn.obbenix.app.login.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.ActivityStack
import app.ext.toApiResult
import app.router.AppRouter
import cn.obbenix.app.login.pojo.CheckCreateOrg
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.get
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.launch

/**
 * Creating an identity: which organisations the user may still create (team, comprehensive
 * team), and the applet pages that do it. Creating one needs the real name first.
 */
class ChooseRoleV2ViewModel : BaseViewModel() {

    private val authRepository by lazy { AuthRepository() }

    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    val checkCreateOrg = MutableLiveData<CheckCreateOrg>()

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
