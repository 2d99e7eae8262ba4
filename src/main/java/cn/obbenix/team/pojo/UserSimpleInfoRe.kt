/*
 * Holds a team member's brief profile; every property has a default, and a generated Moshi adapter
 * reads and writes it as JSON.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserSimpleInfoRe(
    //+ 等级
    val workGrade: String? = "",

    //+ 头像
    val workUserFaceUrl: String? = "",
    //+ 用户ID
    val workUserId: Long? = 0,

    //+ 用 户专业
    val workUserMainProfession: String? = "",

    //+ 等级URL
    val ratingUrl: String? = "",


    val workUserName: String? = "",


    /**
     * 是否是管理员
     * 0：否
     * 1：是
     */
    val isTeamManager: Int? = 0

) : Serializable {
    /**
     * Only the value 1 counts as manager, so null, 0 or any other number give false.
     */
    fun isTeamManagerCheck() = isTeamManager == 1

}
