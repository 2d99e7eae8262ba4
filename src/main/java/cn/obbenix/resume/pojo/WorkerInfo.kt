/*
 * Holds one worker's resume profile, decoded by a Moshi adapter generated from the constructor,
 * and turns raw fields into display strings through computed read-only properties. Each property
 * recomputes from the immutable fields on every read, so no other state is shared and no call
 * order matters. A null result means there is nothing to show.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.JsonClass
import app.ext.formatTimestamp
import app.ext.maskMiddleDigits
import app.ext.parseDate
import java.io.Serializable

/**
 * 个人简历基本信息类
 */
@JsonClass(generateAdapter = true)
data class WorkerInfo(
    val areaName: String?,
    val authStatus: Int?,
    val avatarUrl: String?,
    val birthday: String?,
    val cityName: String? = null,
    val cityCode: String? = null,
    val createAt: String?,
    val expectSalary: Int? = 0,
    val identityId: Long?,
    val identityType: Long?,
    val isDelete: Int?,
    val jobAreaName: String? = "",
    val jobAreaCode: String? = "",
    val jobWantedStatus: Int?,
    val lastJoinDate: String?,
    val lastLeaveDate: String?,
    val nationality: String?,
    val organizationalNodeUserId: Long?,
    val organizationalUnitDict: String?,
    val organizationalUnitId: Long?,
    val organizationalUnitName: String?,
    val personDescription: String?,
    val personId: Long?,
    val personNativePlace: String?,
    val personProfileCard: String?,// 身份证号码
    val personProfileName: String?,
    val personProfilePhone: String?,
    val presentStatus: Int?,
    val professionTag: Any?,
    val professions: String?,
    val provinceName: String? = null,
    val provinceCode: String? = null,
    val saasPositionRoleCode: String?,
    val serialNo: String?,
    val sex: Int,// 女1男2
    val skillType: Int?,
    val updateAt: String?,
    val workAge: Int? = 0,// 工龄
    val age: Int?,
    val workerGroupAreaCode: String?,
    val workerGroupAreaName: String?,
    val workerGroupCityCode: String?,
    val workerGroupCityName: String?,
    val workerGroupHeadCount: Int?,
    val workerGroupId: Long?,
    val workerGroupName: String?,
    val workerGroupProvinceCode: String?,
    val workerGroupProvinceName: String?,
    val workerGroupType: String?,
    val workerResumeProfessionDetailVOList: Any?,
    val workerStatus: Int?,
    val workspaceId: Long?,
    val workspaceName: String?,
    val eduAttainmentCode:String?=null,//学历信息
    val polAffiliationCode:String?=null,//政治面貌
    val polAffiliation:String?=null,//政治面貌

    val eduAttainment:String?=null,//学历信息


    ) : Serializable {
    /**
     * 展示的身份证号码
     */
    val showIdNumber: String?
        get() =
            if (personProfileCard != null && personProfileCard.isEmpty()) {
                // Only a non-null empty card maps to null here; a null card does not match this
                // test and goes on to the masking call.
                null
            } else {
                // Masking is left to maskMiddleDigits, which receives 3 and 3 as its two counts.
                personProfileCard.maskMiddleDigits(3, 3)
            }

    /**
     * 性别
     */
    val sexToString: String?
        get() = when (sex) {
            // Sex is coded 1 for female and 2 for male; any other value, such as 0, shows nothing.
            1 -> "女"
            2 -> "男"
            else -> null
        }

    /**
     * 生日
     */
    val birthdayString: String
        get() {
            // The stored date is read with pattern yyyy-MM-dd and written back with pattern
            // yyyy年MM月dd日, so 1990-05-03 should read 1990年05月03日. A null birthday skips parsing
            // and passes null to formatTimestamp.
            return birthday?.parseDate("yyyy-MM-dd").formatTimestamp(pattern = "yyyy年MM月dd日")
        }

    /**
     * 民族
     */
    val nationStringAnd: String?
        get() = nationality?.let { nat ->
            if (nat.isNotEmpty()) {
                // A value with 族 anywhere in it is kept as is, so it is never doubled.
                if (nat.contains("族")) {
                    nat
                } else {
                    // For example, 汉 becomes 汉族.
                    nat + "族"
                }
            } else {
                null
            }
        }

    /**
     * 期望薪资
     */
    val expectSalaryToString: String?
        get() = if (expectSalary == null || expectSalary == 0) {
            // Zero counts as unset, like null, which matches the constructor default of 0.
            null
        } else {
            expectSalary.toString()
        }

    /**
     * 求职状态
     */
    val jobWantedStatusToString: String
        get() = when (jobWantedStatus) {
            0 -> "在职 找下一份"
            1 -> "找活中"
            // Status 2, null and any unknown code share this label, so this property never returns
            // null.
            2 -> "暂不找活"
            else -> "暂不找活"
        }


}
