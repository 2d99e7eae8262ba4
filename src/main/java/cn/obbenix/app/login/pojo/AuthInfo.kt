/*
 * Holds identity-card data read from JSON: name, number, sex, address and issuing authority, plus
 * birth and validity dates as yyyyMMdd strings. It also carries image URLs, file keys and a uuid.
 * Derived getters turn the raw strings into display values: a numeric sex code, a birth date and a
 * validity range. Every date path accepts only 8-character strings, parses them with the pattern
 * yyyyMMdd and reformats them, and otherwise returns an empty string. The literal "长期" passes
 * through unchanged as an open-ended validity date.
 */
package cn.obbenix.app.login.pojo

import app.ext.formatTimestamp
import app.ext.parseDate
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthInfo(
    // 住址
    @SerializedName("address") var address: String? = "",
    // 出生日期 20191101
    @SerializedName("birth") var birth: String? = "",
    // 有效结束日期 20490212 长期
    @SerializedName("endDate") var endDate: String? = "",
    // 签发机关
    @SerializedName("issue") var issue: String? = "",
    // 姓名
    @SerializedName("name") var name: String? = "",
    // 国籍
    @SerializedName("nationality") var nationality: String? = "",
    // 身份证号码
    @SerializedName("num") var num: String? = "",
    // 性别 男  女
    @SerializedName("sex") var sex: String? = "",
    // 有效开始日期 20180212
    @SerializedName("startDate") var startDate: String? = "",

    // 原始图片url
    var faceOriginalImageUrl: String? = "",
    // 原始图片fileKey
    var faceOriginalImageFileKey: String? = "",
    // 抠图图片
    var faceImageUrl: String? = "",
    // 抠图图片fileKey
    var faceImageFileKey: String? = "",
    // 身份证照片反面
    var idCardBackImageUrl: String? = "",
    // 身份证照片正面
    var idCardFrontImageUrl: String? = "",
    var uuid: String? = ""
) : Serializable {
    // 性别编码: 男 1, 女 2, 其他 0
    val getSex: Int?
        get() {
            // Kotlin's nullable String equals accepts a null receiver, so a null or unknown sex
            // falls through to 0 instead of throwing.
            if (sex
                    .equals("男")
            ) {
                return 1
            }
            if (sex
                    .equals("女")
            ) {
                return 2
            }
            return 0
        }
    val birthDay: String?
        get() {
            var day = ""
            // Any birth value that is not exactly 8 characters, for example "2019111", returns an
            // empty string without being parsed.
            if (birth.isNullOrEmpty()
                || birth == null || birth!!.length != 8
            ) {
                return day
            }
            // For example, "20191101" becomes "2019.11.01", and if the parse chain gives null the
            // result is an empty string.
            day = birth?.parseDate("yyyyMMdd")?.formatTimestamp("yyyy.MM.dd") ?: ""
            return day
        }
    val birthDaySimpleDate: String?
        get() {
            var day = ""
            if (birth.isNullOrEmpty()
                || birth == null || birth!!.length != 8
            ) {
                return day
            }
            // Same checks as birthDay, but with dashes: "20191101" becomes "2019-11-01".
            day = birth?.parseDate("yyyyMMdd")?.formatTimestamp("yyyy-MM-dd") ?: ""
            return day
        }

    fun getExpirationDate(): String {
        var expirationDate = ""
        // Both ends must be 8 characters, for example "20180212" and "20490212" give
        // "2018.02.12-2049.02.12".
        if (!startDate.isNullOrEmpty() && startDate!!.length == 8
            && !endDate.isNullOrEmpty() && endDate!!.length == 8
        ) {
            val startDay = startDate?.parseDate("yyyyMMdd")?.formatTimestamp("yyyy.MM.dd") ?: ""
            val endDay = endDate?.parseDate("yyyyMMdd")?.formatTimestamp("yyyy.MM.dd") ?: ""
            // 2018.02.12-2022.02.12
            expirationDate = "$startDay-$endDay"
        } else if ((!startDate.isNullOrEmpty() && startDate!!.length == 8) && endDate == "长期") {
            val startDay = startDate?.parseDate("yyyyMMdd")?.formatTimestamp("yyyy.MM.dd") ?: ""
            // 2018.02.12-长期
            expirationDate = "$startDay-$endDate"
        }
        return expirationDate
    }

    fun isStarMoreThanEnd(): Boolean {
        try {
            if (!startDate.isNullOrEmpty() && startDate!!.length == 8
                && !endDate.isNullOrEmpty() && endDate!!.length == 8
            ) {
                // A null parse result falls back to 0L, so it compares as the earliest possible
                // time.
                val startDay = startDate?.parseDate("yyyyMMdd") ?: 0L
                val endDay = endDate?.parseDate("yyyyMMdd") ?: 0L
                // This returns true only when both dates are valid and the start is later.
                // Anything thrown while parsing is caught, and the method returns false.
                return startDay > endDay
            }
        } catch (err: Throwable) {
            // 解析失败时视为未超出
        }
        return false
    }

    fun getExpirationStartDate(): String {
        // An open-ended start date is returned as is rather than parsed.
        if (startDate == "长期") {
            return "长期"
        }
        return if (!startDate.isNullOrEmpty() && startDate!!.length == 8) {
            startDate?.parseDate("yyyyMMdd")?.formatTimestamp("yyyy.MM.dd") ?: ""
        } else ""
    }

    fun getExpirationEndDate(): String {
        if (endDate == "长期") {
            return "长期"
        }
        return if (!endDate.isNullOrEmpty() && endDate!!.length == 8) {
            endDate?.parseDate("yyyyMMdd")?.formatTimestamp("yyyy.MM.dd") ?: ""
        } else ""
    }
}
