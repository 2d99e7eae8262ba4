/*
 * Holds a welfare option that a list can show as an item or footer row by itemType, with mutable
 * isCustomer and isSelected flags; it converts to and from OptionBean and RecruitWelfareBean,
 * carrying only name, code and isCustomer across.
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WelfareBean(
    val name: String? = null,
    val code: String? = null,
    var isCustomer: Boolean = false,
    var isSelected: Boolean = false,
    override val itemType: Int = TYPE_ITEM
) : MultiItemEntity, Serializable {
    fun toRecruitWelfareBean()
        = RecruitWelfareBean(code = code, name = name, isCustomer = isCustomer)
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
        fun cast(bean: OptionBean): WelfareBean {
            return WelfareBean(name = bean.name, code = bean.code)
        }
        fun cast(bean: RecruitWelfareBean): WelfareBean {
            // A null isCustomer becomes false.
            return WelfareBean(name = bean.name, code = bean.code, isCustomer = bean.isCustomer == true)
        }
    }
}
