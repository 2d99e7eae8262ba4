/*
 * Moshi-generated JSON model of one team member's detail, combining personal, bank and profession
 * data with optional work-task and supervision status. The nested Detail type also formats its own
 * fields for display: it builds profession and skill-tag labels and formats card, ID and phone
 * numbers through maskMiddleDigits.
 */
package cn.obbenix.resume.pojo

import app.ext.maskMiddleDigits
import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonClass

/**
 * 班组-人员详情实体
 */
@JsonClass(generateAdapter = true)
data class TeamDetailBean(
    val detail: Detail,
    val team: Any?,
    val work: Work?,
    val showFilingMode: Int? = null, //0原备案逻辑 1新备案逻辑
    val supervisionInfo: SupervisionInfo? = null,

) {
    @JsonClass(generateAdapter = true)
    data class Detail(
        val age: Int?,
        val avatarUrl: String?,
        val bankCardNo: String?,
        val bankCode: String?,
        val bankName: String?,
        val idNumber: String?,
        val nativePlace: String?,
        val phone: String?,
        val professions: List<ProfessionsV2>?,
        val realName: String?,
        val sex: Int?,
        val workAge: Int?,
        val workerId: Long?,
        val blackType: Int? = 0,
        val passRestrictions: ArrayList<String>? = null,
    ) {
        fun getProfessionStr(): String {
            // Joins every profession name with the Chinese enumeration comma; a null profession
            // list yields an empty string.
            return professions?.map {
                it.professionName
            }?.joinToString("、") ?: ""
        }

        /**
         * Keeps the first two skill-tag names found across all professions and counts the rest, so
         * five tags give ["a", "b", "+3"]; a null tag name is added as an empty string.
         */
        fun getSkillLabs(): List<String> {
            var more = 0
            val list = ArrayList<String>()
            professions?.map {
                it.skillTags?.map { tags ->
                    if (list.size > 1) {
                        more++
                    } else {
                        list.add(tags.skillTagName.orEmpty())
                    }
                }
            }
            if (more != 0) {
                list.add("+$more")
            }
            return list
        }

        fun showBankNumber(): String {
            return bankCardNo.maskMiddleDigits(3, 3)
                .replace(Regex("[^\\d*]"), "")
                .replace(Regex("([\\d*]{4})(?=[\\d*])"), "\$1 ")
        }

        fun showIdNumber(): String {
            return idNumber.maskMiddleDigits(3, 3)
        }

        fun showPhone(): String {
            return phone.maskMiddleDigits(3, 4)
        }

        fun getIsBank(): Boolean {
            // Returns true when the card number is null or empty.
            return bankCardNo.isNullOrEmpty()
        }
    }

    @JsonClass(generateAdapter = true)
    data class Work(
        val attendanceDay: String,
        val taskOrder: String,
        val taskState: Int
    )

    /**
     * 行政督导相关信息 supervisionInfo
     * [supervisionFlag] 督导状态，0:未督导 1:已督导 2：督导失败
     * [reason] 非督导，督导失败原因
     * [uploadSuccessKeepOnRecordTime] 已备案督导缓存副本生成时间
     */
    data class SupervisionInfo(
        val supervisionFlag: Int? = null,
        val reason: String? = null,
        val uploadSuccessKeepOnRecordTime: Long? = null
    )
}
