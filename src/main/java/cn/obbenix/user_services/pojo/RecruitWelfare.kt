/*
 * Holds one welfare item: a code, a customer-defined flag and a name, all non-null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecruitWelfare(
    /**
     * 福利事项Code
     */
    val code: String,
    /**
     * 是否客户自定义数据
     */
    val isCustomer: Boolean,
    /**
     * 福利事项名称
     */
    val name: String,
)
