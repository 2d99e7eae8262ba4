/*
 * Holds a team leader's profile, decoded from JSON by a Moshi-generated adapter and Serializable
 * so it can be passed whole. Computed properties turn its nullable fields and numeric codes into
 * display text, using "--" for empty values and masking the phone and ID numbers.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonClass
import app.ext.maskMiddleDigits
import java.io.Serializable

/**
 * 班组长信息
 *
 */
@JsonClass(generateAdapter = true)
data class TeamLeader(
    val idNumber: String?,
    val age: Int? = 0,
    val sex: Int?,
    val avatarUrl: String?,
    val birthLocation: String?,
    val location: String?,
    val nation: String? = null,
    val organizationalNodeUserId: Int?,
    val phone: String?,
    val presentStatus: Int?,
    val professions: String?,
    val realName: String?,
    val roleCode: String?,
    val workAge: Int? = 0,
    val workerId: Long?,
    val personId: Long?,
    val authStatus: Int?,
    val workerStatus: Int?,
    val workspaceName: String?
) : Serializable {

    val sexString: String?
        get() {
            // Code 1 maps to female and 2 to male; any other code, or null, gives null.
            return when (sex) {
                1 -> "女"
                2 -> "男"
                else -> null
            }
        }

    val realNameToString: String
        get() {
            return "班组长：${realName}；"
        }

    val realNameAndTeamTypeToString: String
        get() {
            return "班组长：${realName}；"
        }

    /**
     * 掩盖电话中间数字
     */
    val showPhoneNumber: String
        get() {
            // Only an empty string shows "--"; a null phone still goes to maskMiddleDigits.
            return if (phone?.isEmpty() == true) {
                "--"
            } else phone.maskMiddleDigits(3, 4)
        }

    /**
     * 掩盖身份证中间数字
     */
    val showIdNumber: String
        get() {
            // Same rule as the phone, but with 3 and 3 passed to maskMiddleDigits.
            return if (idNumber?.isEmpty() == true) {
                "--"
            } else idNumber.maskMiddleDigits(3, 3)
        }

    val nationString: String
        get() {
            // An empty or missing nation shows "--".
            return "${if (nation.isNullOrEmpty()) "--" else nation}"
        }

    val nationStringAnd: String
        get() {
            // Appends the 族 suffix, so "汉" becomes "汉族".
            return "${if (nation.isNullOrEmpty()) "--" else "${nation}族"}"
        }

    val ageStr: String
        get() {
            // A zero age shows "--"; 35 becomes "35岁".
            return if (age == 0 && age != null) {
                "--"
            } else "${age}岁"
        }

    val birthLocationString: String
        get() {
            return "${if (birthLocation?.isEmpty() == true) "--" else birthLocation}"
        }

    val workAgeAndAge: String
        get() {
            val stringBuffer = StringBuffer()

            // The age part is skipped when it is zero or null.
            if (age != 0 && age != null) {
                stringBuffer.append("${age}岁")
            }

            if (!nation.isNullOrEmpty()) {
                // The separator is added only when an age came first: age 35 and nation 汉 give
                // "35岁 · 汉族", and nation alone gives "汉族". With neither, the result is empty.
                if (stringBuffer.isNotEmpty()) {
                    stringBuffer.append(" · ")
                }
                stringBuffer.append("${nation}族")
            }
            return stringBuffer.toString()
        }
}
