/*
 * Team member record that data binding can observe and that is Serializable; @Keep exempts it from
 * code shrinking. Equality and hashCode come from the constructor properties only, so the bindable
 * checked flag never affects them. The two display getters derive text from mainProfessionName by
 * deleting parenthesized segments.
 */
package cn.obbenix.team.pojo

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import java.io.Serializable

@Keep
data class TeamUser(
    var id: Long? = 0,
    var faceUrl: String? = "",
    val realName: String? = "",
    val ratingUrl: String? = "",
    val mainProfessionName: String? = "",

    var isTeamManager: Int? = 0,
    val projWorkerStatus: Int = 0,
    val contractInviteStatus: Int = 0,
    val isOverAge: Int = 0,
    val overAgeDesc: String? = ""
) : BaseObservable(), Serializable {
    @get:Bindable
    var checked: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }

    /**
     * Joins the name with a middle dot and the stripped profession, and omits the dot when the
     * stripped profession is blank; for example "Welder(Level 2)" yields name·Welder.
     */
    val showNameAndMainProfession: String
        get() = StringBuilder().apply {
            append(realName)
            // The lazy pattern removes each ASCII "(...)" group separately and does not handle
            // nesting; full-width parentheses are left as they are.
            val showMainProfession = mainProfessionName?.replace("\\([^\\)]*?\\)".toRegex(), "")
            if (!showMainProfession.isNullOrBlank()) {
                append("·$showMainProfession")
            }
        }.toString()

    val showMainProfession: String?
        get() {
            // Null or empty gives the fixed message for not yet in a construction team; otherwise
            // the same stripping applies, so "Carpenter(Senior)" becomes "Carpenter".
            if (mainProfessionName.isNullOrEmpty()) {
                return "尚未进入施工班组"
            }
            return mainProfessionName.replace("\\([^\\)]*?\\)".toRegex(), "")
        }


}
