/*
 * Holds a worker's basic profile and derives display strings from it, returning null or a
 * placeholder when source fields are missing or empty.
 */
package cn.obbenix.resume.pojo

import app.ext.maskMiddleDigits

data class BasicInformation(
    /**
     * 姓名
     */
    val personProfileName: String?,
    /**
     * 工龄（年）
     */
    val workAge: Int? = 0,
    /**
     * 年龄
     */
    val age: Int?,
    val nationality: String?,
    val avatarUrl: String?,
    /**
     * 性别
     */
    val sex: Int,
    /**
     * 手机号
     */
    val personProfilePhone: String?,
    val cityName: String? = null,
    val personNativePlace: String?,
    /**
     * 身份证号
     */
    val personProfileCard: String?,
    val personDescription: String?,
    /**
     * 认证状态
     */
    val authStatus: Int? = null,
    val provinceName: String? = null
) : WorkerItem() {

    /**
     * Gives null for a null or empty nationality; otherwise appends 族.
     */
    val nationStringAnd: String?
        get() = if (nationality?.isNotEmpty() == true) "$nationality"+"族" else null

    /**
     * Needs a non-empty province and a non-null city, joined by one space.
     */
    val provinceAndCity: String?
        get() = if (provinceName?.isNotEmpty() == true && cityName != null) "$provinceName $cityName" else null

    /**
     * Only an empty string gives null directly; a null number still goes through maskMiddleDigits,
     * with arguments 3 and 4.
     */
    val showPhoneNumber: String?
        get() = if (personProfilePhone?.isEmpty() == true) null else personProfilePhone.maskMiddleDigits(3, 4)

    val showIdNumber: String?
        get() = if (personProfileCard?.isEmpty() == true) null else personProfileCard.maskMiddleDigits(3, 3)

    /**
     * Both null and zero show the placeholder "-- 年".
     */
    val workAgeString: String
        get() {
            return if (workAge != null && workAge != 0) "$workAge 年" else "-- 年"
        }

    val ageString: String
        get() =  "$age"+"岁"

    /**
     * Joins work age, age and nationality with " · ", skipping null or zero numbers and empty
     * nationality; workAge 3, age 0 and nationality 汉 give "3年 · 汉族".
     */
    fun getWorkAgeAndNationality(): String? {
        return StringBuffer().run {
            if (workAge != null && workAge != 0) {
                append("$workAge" + "年")
            }
            if (age != null && age != 0) {
                if (isNotEmpty()) {
                    append(" · ")
                }
                append("$age" + "岁")
            }
            if (nationality?.isNotEmpty() == true) {
                if (isNotEmpty()) {
                    append(" · ")
                }
                append("$nationality" + "族")
            }
            // Gives null, not an empty string, when all three parts were skipped.
            if (isEmpty()) null else toString()
        }
    }
}
