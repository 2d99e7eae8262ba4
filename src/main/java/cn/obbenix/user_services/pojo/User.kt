/*
 * Holds one user's profile as Moshi-mapped fields (two JSON keys renamed with @Json) and turns
 * them into display strings and flags for data binding. Most derived properties are recomputed on
 * each read from the constructor fields and hold no state of their own. The exceptions are
 * isSelect and education, which are plain mutable properties. Leader status comes only from
 * teamLeader and switches several labels, the praise badge and contractStatus. isMySelf compares
 * id with the current user id fetched through RouteNavigator.
 */
package cn.obbenix.user_services.pojo

import androidx.databinding.BaseObservable
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Calendar

/**
 * All string and list fields are nullable, so the getters below guard them with ?. or null checks;
 * only the Int and Boolean fields without ? are non-null.
 */
class User(
    val authorities: List<String>? = emptyList(),

    // 头像
    var faceUrl: String? = "",

    // 工人ID
    var id: Long? = 0L,

    // 云账号id
    var identityId: Long? = 0L,

    // 云账户类型
    var identityType: Int? = 0,

    // IM账号id
    var imId: String? = "",

    var roles: List<String>? = emptyList(),

    val terminal: String? = "",
    // 工人认证状态
    var verifiedStatus: Int? = 0, // 注意有可能为null

    val mainProfessionName: String? = "",

    // 地址
    var area: String? = "",
    val birthday: Long? = 0L,
    val cardNumber: String? = "",

    var city: String? = "-",

    // 已选择的主工种
    var mainProfession: Profession? = null,

    var phoneNumber: String? = "",
    var phone: String? = "",

    // 项目该用户的工种名
    val projProfession: String? = null,

    // 地址
    var province: String? = "-",

    val realName: String? = "",

    // 已选择的副工种
    var secProfessions: List<Profession>? = emptyList(),

    // 该项目下的工种
    val professions: List<Profession>? = emptyList(),

    // 性别
    val sex: String? = "",

    // 用户类型
    val type: Int? = 0,
    val isIdle: Int? = 0,

    // 是否挂证队伍长
    val existsTeam: Boolean? = false,

    // 评星链接
    val ratingUrl: String? = "",
    val rating: String? = "",

    // 是否需要认证
    @Json(name = "needAuthenticate")
    var needAuth: Int? = 0,

    // 项目异动状态
    val projWorkerStatus: Int = 0,

    // praise活动
    val praiseHtmlUrl: String? = "",
    val isPraiseWorker: Int? = 0,
    val isPraiseTeam: Int? = 0,
    //合同签约和认证
    val contractInviteStatus: Int = 0,
    //年龄是否超出
    val isOverAge: Int = 0,
    val overAgeDesc: String? = "",


    val honerUrl: String? = "",
    var teamManager: Boolean = false,
    var wishPlace: String? = null,
    var teamName: String? = null,
    var workAge: Int? = 0,
    val position: String? = null,
    var isSign: Boolean = false,
    var signUrl: String? = null,
    var teamId: Long? = null,
    val score: Double? = null,
    val scoreUrl: String? = null,
    @Json(name = "isGroupLeader")
    val groupLeader: Int = 0,
    val status: Int = 1,
    val nationality: String? = null,
    val acctId: Long? = 0,
    val personId: Long? = 0,
    val imAccountList: List<ImAccount>? = null,
    val teamLeader: Boolean? = false,


    //是否是组长
    val teamGPLeader: Boolean? = false,
    val manager: Boolean? = false,
    val homePageStyle: String? = null,
    // 后台判断身份过期，标识
    // 是否过期 1：表示是 0：表示不是
    val idExpiredFlag: Int? = null,
    //人脸识别情况  1：表示非正式照片，需要门户提醒 2：表示正式照片
    val personFaceFlag: Int? = null,

    val jobs: List<Job>? = null,

) : BaseObservable(), Serializable {

    val age: String
        get() = let {
            // Any Throwable from the calendar work is caught and turned into "-", so reading age
            // never throws.
            try {
                birthday?.let { nonNullBirthday ->
                    val nowTimeMillis = System.currentTimeMillis()
                    // A birthday later than now gives "-" instead of a negative age.
                    if (nowTimeMillis < nonNullBirthday) {
                        "-"
                    } else {
                        // Whole years: one less than the years between the dates until this
                        // year's birthday has come.
                        val birth = Calendar.getInstance().apply { timeInMillis = nonNullBirthday }
                        val now = Calendar.getInstance().apply { timeInMillis = nowTimeMillis }
                        // Encodes month times 100 plus day, so a plain comparison orders dates
                        // within a year; MONTH is zero-based, so March 5 becomes 205.
                        val monthDay = { c: Calendar -> c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH) }
                        // Born June 15, 2000 and read on March 5, 2024: 205 < 515, so the age is
                        // 24 - 1 = 23.
                        val ageValue = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR) -
                            if (monthDay(now) < monthDay(birth)) 1 else 0
                        ageValue.toString()
                    }
                } ?: "-"
            } catch (ignored: Throwable) {
                "-"
            }
        }

    // Concatenating nullable strings writes "null" for any null part; with the default "-" for
    // province and city and an empty area, the result is "--".
    val address: String
        get() = province + city + area

    // Non-leaders always get -1.
    val contractStatus: Int get() = if (isLeader()) projWorkerStatus else -1

    val ethnic: String
        get() = if (nationality != null && nationality.isNotEmpty()) {
            // Appends 族 only when it is missing, so "汉" becomes "汉族" and "汉族" stays the same.
            if (nationality.contains("族")) nationality else (nationality + "族")
        } else ""

    var isSelect: Boolean = false

    var education: String? = ""
        get() = if (field.isNullOrEmpty()) "" else field

    val mainProfessionString: String
        get() = mainProfession?.name ?: "暂未选择"

    val permissionsTag: String get() = if (isLeader()) "班组工种：" else "工种："


    val professionStr: String? get() = ""

    val professionStrTips: String? get() = ""

    val projProfessionTips: String? get() = projProfession ?: ""

    val roleTag get() = if (isLeader()) "班组长" else "工人"

    val secProfessionsString: String
        get() = secProfessions?.run {
            // Names are joined with "·"; an empty list gives "", and only a null list gives
            // "暂未选择".
            map { it.name }.joinToString("·")
        } ?: "暂未选择"

    // The regex removes every non-greedy ASCII-parenthesized part, so "木工(高级)" becomes "木工"; a
    // null name gives the placeholder, and an empty name stays empty.
    val showMainProfession: String?
        get() = mainProfessionName
            ?.replace("\\([^\\)]*?\\)".toRegex(), "")
            ?: "尚未进入施工班组"

    val showNameAndMainProfession: String
        get() = StringBuilder().apply {
            append(realName)
            val tempMainProfession =
                mainProfessionName?.replace("\\([^\\)]*?\\)".toRegex(), "")
            // The "·" suffix is added only if something remains after stripping, so a name made
            // only of "(x)" leaves just realName.
            if (!tempMainProfession.isNullOrBlank()) {
                append("·$tempMainProfession")
            }
        }.toString()

    val showNameAndProjProfession: String
        get() = StringBuilder().apply {
            append(realName)
            // The check tests the raw projProfession, while the text appended is the stripped
            // showProjProfession.
            if (!projProfession.isNullOrEmpty()) {
                append("·$showProjProfession")
            }
        }.toString()

    //显示praise奖章
    val showParisRes: Boolean
        get() {
            // Leaders are judged by the team praise flag and everyone else by the worker flag.
            if (isLeader() && isPraiseTeam == 1) {
                return true
            }
            return !isLeader() && isPraiseWorker == 1
        }

    val showProjProfession get() = projProfession?.replace("\\([^\\)]*?\\)".toRegex(), "")

    // "1" maps to female, "2" to male, and any other value, including null, to "-".
    val showSex get() = "${if (sex == "1") "女" else if (sex == "2") "男" else "-"}"

    val skillTypeNames: List<String>?
        get() = professions?.mapNotNull {
            // Returns null instead of an empty list when no names remain.
            it.name
        }?.takeIf { it.isNotEmpty() }

    val skillTypes: List<Profession>?
        get() = professions

    val titleContent: String? get() = if (projProfession != null) "工种" else "尚未进入施工班组"

    // An empty phoneNumber falls back to phone, which may itself be null.
    val userPhoneNumber: String? get() = phoneNumber?.takeIf { it.isNotEmpty() } ?: phone

    /**
     * 是否实名认证
     */
    val isVerified: Boolean
        get() = verifiedStatus == 2


    /**
     * 是否是工人角色
     */
    val isWorker: Boolean
        get() = roles?.contains(Role.WORKER.value) == true

    // True when any of three holds: verifiedStatus is not 2, needAuth is 1, or idExpiredFlag is 1.
    val isAuthTips: Boolean
        get() = !isVerified || isNeedAuthInfo || isExpireByIDcard


    /**
     * 是否是自己
     */
    val isMySelf: Boolean
        get() {
            // The service lookup may return null, and then id is compared with null, which is true
            // only when id is also null.
            val userManagerService =
                RouteNavigator.getInstance().getService<UserManagerService>(UserManagerService::class.java)
            return id == userManagerService?.userId
        }

    /**
     * 是否已经填写地址信息
     */
    val isHasAddress: Boolean
        get() = !province.isNullOrEmpty() && !city.isNullOrEmpty() && !area.isNullOrEmpty()

    val isExpireByIDcard: Boolean
        get() = idExpiredFlag == 1

    val isTempFacePictures: Boolean
        get() = personFaceFlag == 1

    // A null teamLeader counts as not a leader.
    fun isLeader(): Boolean = teamLeader == true

    val isNeedAuthInfo get() = needAuth == 1

    // Only the exact, case-sensitive value "SIMPLE" selects the simple style.
    val isWorkerHomeSimpleStyle: Boolean
        get() = homePageStyle == "SIMPLE"
}
