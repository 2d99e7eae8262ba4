package cn.obbenix.app.login.models

import cn.obbenix.app.login.contract.NimLoginContract
import cn.obbenix.base.BaseViewModel
import cn.obbenix.nim_services.NimRepositoryService
import cn.obbenix.services.RouteNavigator
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** Signs the user's IM account out and in again, through the IM module's session service. */
class NimLoginViewModel : BaseViewModel(), ContainerHost<Unit, NimLoginContract.Effect> {

    override val container = container<Unit, NimLoginContract.Effect>(Unit)

    private val nimRepository: NimRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(NimRepositoryService::class.java)
    }

    fun logoutNim() = intent {
        postSideEffect(NimLoginContract.Effect.ExitNimEffect)
        nimRepository?.logout()
        postSideEffect(NimLoginContract.Effect.NimFinishEffect)
    }

    /** Signs in unless the IM session is already usable. */
    fun loginNim() = intent {
        nimRepository?.checkLogin()
    }
}
