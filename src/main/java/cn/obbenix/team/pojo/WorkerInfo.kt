/*
 * Holds one worker's profile for data binding, with two bindable UI flags (selection state and
 * visibility) whose setters notify bound views, and helpers that turn the name, profession and
 * role codes into display text and badge checks.
 */
package cn.obbenix.team.pojo

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import java.io.Serializable

data class WorkerInfo(
    val userId: Long,
    val groupId: Long,
    val name: String,
    val faceUrl: String,//头像
    val professionName: String?,//专业
    val workerLevel: String,
    val workerLevelUrl: String,
    val workerPhone: String?,//手机号
    val roles: List<Int>,
) : BaseObservable(), Serializable {

    @get:Bindable
    var ifChoiceItem = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.ifChoiceItem)
        }

    @get:Bindable
    var ifShow = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.ifShow)
        }

    var title:String? =""

    /**
     * Shows the name alone when the profession is empty or any role badge shows, otherwise
     * "name·profession".
     */
    fun getShowWorkerInfo() =
            if (TextUtils.isEmpty(professionName) || isRoleShow()) name else "$name·$professionName"

    fun getShowNoGroupWorkerInfo() =
        if (TextUtils.isEmpty(professionName)) name else "$name·$professionName"

    /**
     * A list holding only 0 counts as no role, so [0] gives false while [0, 2] gives true.
     */
    fun isRoleShow() = roles.isNotEmpty() && !(roles.size == 1 && roles[0] == 0)

    /**
     * Each role check tests whether the list contains one code: 2, 4, 8 or 1.
     */
    fun isTeamLeaderShow() = roles.isNotEmpty() && roles.contains(2)

    fun isGroupLeaderShow() = roles.isNotEmpty() && roles.contains(4)

    fun isAssaultLeaderShow() = roles.isNotEmpty() && roles.contains(8)

    fun isAgentLeaderShow() = roles.isNotEmpty() && roles.contains(1)
}
