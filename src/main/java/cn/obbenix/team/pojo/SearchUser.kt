/*
 * Observable search-result row. Every field except status is a read-only val with a default of 0
 * or empty, so in Kotlin only status can be reassigned.
 */
package cn.obbenix.team.pojo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
class SearchUser: BaseObservable() {
    val id: Long? = 0
    /**
     * 姓名
     */
    val name: String? = ""
    /**
     * 工作类型 - 级别
     */
    val level: String? = ""
    /**
     * 工作类型 - 工种
     */
    val mainProfession: String? = ""
    /**
     * 工作类型 - 工种
     */
    val mainProfessionName: String? = ""

    val userId: Long? = 0

    val applyId: Long? = 0

    val inviteId: Long? = 0
    /**
     * 用户头像
     */
    val faceUrl: String? = ""

    val ratingUrl: String? = ""

    /**
     * The setter calls notifyPropertyChanged(BR.status) after storing the value, so bound views
     * refresh on each status assignment.
     */
    @get:Bindable
    var status: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }

}
