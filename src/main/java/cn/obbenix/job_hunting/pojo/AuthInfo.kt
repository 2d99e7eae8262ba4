/*
 * Holds a person's real-name verification data, with every field optional, and builds two display
 * strings from it. One is a " · "-joined line of basic details and the other is a verified label
 * with an optional score. Both only read the fields, so they can be called in any order.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.job_hunting.utils.FormatUtils
import cn.obbenix.ui.ext.TextJoiner
import java.math.BigDecimal

/**
 * 实名信息
 */
data class AuthInfo(
    val age: Int? = null,//年龄

    val axzoScore: BigDecimal? = null, //安心分

    val faceUrl: String? = null,

    val gender: String? = null,  //性別标识

    val isAuthed: Boolean? = null,

    val name: String? = null,

    val nation: String? = null,

    val personId: Long? = null,

    val sex: String? = null,

    val sexText: String? = null,  //性別

    val nationality: String? = null, //民族

    val nativePlace: String? = null //籍貫
) {
    /**
     * - 基本信息
     * 由性别、年龄、民族和籍贯拼接，缺失值忽略，以 " · " 分隔
     */
    fun getBaseInfo(): String? {
        val list = mutableListOf<String>()
        sexText?.let { list.add(it) }

        // Zero or negative ages are dropped. For example, age 0 adds nothing and age 25 adds
        // "25岁".
        if (age != null && age > 0) {
            list.add("${age}岁")
        }

        //民族不带“族”字时补上
        nationality?.let { nat ->
            if (nat.isNotEmpty()){
                // A value already containing "族" is kept as is, so "汉" becomes "汉族" and "汉族" stays
                // "汉族".
                list.add(if (nat.contains("族")) nat else "${nat}族")
            }
        }

        nativePlace?.let { w ->
            if (w.isNotEmpty()) {
                list.add("$w")
            }
        }

        // Returns null rather than an empty string when no part was added, so callers must handle
        // null.
        return if (list.isEmpty()) null else list.toList().joinToString(separator = " · ")
    }

    /**
     * 已实名、安心分（如有）
     * 明确未实名时返回空串
     */
    val realNameOrAxzScore: CharSequence
        get() {
            // Only an explicit false short-circuits; a null isAuthed still yields "已实名".
            if (isAuthed == false){
                return ""
            }

            val list = mutableListOf<String>()
            list.add("已实名")

            axzoScore?.let {
                // compareTo ignores scale, so both -1 and -1.00 count as "no score" and are
                // omitted.
                if (it.compareTo(BigDecimal(-1)) != 0){
                    list.add("安心分 ${FormatUtils.format(axzoScore)}")
                }
            }
            return TextJoiner.join(list)
        }
}
