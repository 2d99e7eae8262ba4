/*
 * Sealed set of states, each a data class or plain class declared here, so a when over
 * DissolveState can be exhaustive without an else branch.
 */
package app.resume.state

import cn.obbenix.resume.pojo.DissolveTeamFail
import cn.obbenix.resume.pojo.NotProcessed
import cn.obbenix.resume_services.pojo.DeleteTeamCheckData

sealed class DissolveState {
    data class SettingBtn(val isShow: Boolean = false): DissolveState()

    data class ApplyBt(val isShow: Boolean = false): DissolveState()

    data class DisbandTeamCheck(val data: DeleteTeamCheckData?): DissolveState()

    /**
     * The list is a var, so it can be reassigned after construction and equality then follows the
     * new value.
     */
    data class DissolveTeamHint(var dissolveTeamFail: List<DissolveTeamFail>): DissolveState()

    data class QuitTeamFailed(val notProcessed: List<NotProcessed>): DissolveState()

    data class DissolveTeamSuccess(val isManager: Boolean, val msg: String): DissolveState()

    data class ChangeTeamManagerEffect(val success: Boolean, val msg: String, val routerUrl: String? = null, val nodeId: Long? = null): DissolveState()

    data class ShowLoading(val message: String = ""): DissolveState()

    data class HiddenLoading(val status: Int = 0) : DissolveState()

    /**
     * A plain class, so each instance equals only itself.
     */
    class NoEffect: DissolveState()
    data class ApplySuccess(val title: String, val message: String) : DissolveState()

    data class Toast(val message: String, val type: Int) : DissolveState()
}
