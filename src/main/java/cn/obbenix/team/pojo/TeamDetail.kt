/*
 * Team detail records decoded from JSON by Moshi-generated adapters, with nested classes for each
 * member and that member's main profession. Every property except commandosNumForInvite has a
 * default, so JSON that leaves out those keys still decodes. Two helpers build display text for
 * the leader from userName.
 */
package cn.obbenix.team.pojo

import com.squareup.moshi.JsonClass

/**
 * commandosNumForInvite has no default, so the generated adapter rejects JSON that lacks that key.
 */
@JsonClass(generateAdapter = true)
data class TeamDetail(
    val cmUsers: List<CmUser> = ArrayList(),
    val faceUrl: String? = "",
    val ratingUrl: String? = "",
    val grade: String? = "",
    val id: Long? = 0L,
    val name: String? = "",
    val professionInfoList: List<Any> = ArrayList(),
    val status: Int? = 0,
    val teamDesc: String? = "",
    val phoneNumber: String? = "",
    val honerUrl: String? = "",
    val userCount: Int? = 0,
    val userId: Long? = 0L,
    val userName: String? = "",
    var commandosNumForInvite: Int
) {
    /**
     * Returns an empty string when userName is null or empty; otherwise it appends the label, so
     * "Li" gives "Li·班组长".
     */
    fun getLeaderName() = if (userName.isNullOrEmpty()) "" else "${userName}·班组长"

    /**
     * Unlike getLeaderName, this always keeps the label, so a null userName gives "班组长: ".
     */
    fun getShowLeaderName(): String {
        return "班组长: ${userName.orEmpty()}"
    }

    /**
     * Every field has a default, so an empty member object decodes.
     */
    @JsonClass(generateAdapter = true)
    data class CmUser(
        val area: String? = "",
        val birthday: Long? = 0L,
        val cardNumber: String? = "",
        val city: String? = "",
        val education: String? = "",
        val faceUrl: String? = "",
        val id: Int? = 0,
        val mainProfession: MainProfession? = MainProfession(),
        val mainProfessionName: String? = "",
        val phoneNumber: Long? = 0L,
        val projProfession: String? = "",
        val province: String? = "",
        val realName: String? = "",
        val roles: List<String> = ArrayList(),
        val secProfessions: List<String> = ArrayList(),
        val sex: String? = "",
        val terminal: String? = "",
        val type: Int? = 0,
        val verifiedStatus: String? = ""
    ) {
        @JsonClass(generateAdapter = true)
        data class MainProfession(
            val id: Int? = 0,
            val isHot: Int? = 0,
            val name: String? = ""
        )
    }
}
