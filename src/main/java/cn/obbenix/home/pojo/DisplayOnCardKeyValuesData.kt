/*
 * Holds one key/value entry decoded by Moshi and derives valueTip, its display text, from either
 * the plain value or the attached person data.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayOnCardKeyValuesData(
    val contentType:String? = null,
    val key:String? = null, // 键
    val value:String? = null, // 值
    val displayOnCard:Boolean? = null, // 是否在卡片展示
    val cardUrlOpenStrategy:String? = null, // 卡片点击打开类型
    val personInfo:PendingPersonInfoData? = null, // 人员内容信息
){
    val valueTip: String
        get() {
            // Only an exact "PERSON_ID" takes the person branch; realName A with mobilePhone 1
            // gives "A(1)".
            return if (contentType == "PERSON_ID") {
                val person = personInfo ?: return ""
                "${person.realName}(${person.mobilePhone})"
            } else {
                if (value == null) return ""
                value
            }
        }
}
