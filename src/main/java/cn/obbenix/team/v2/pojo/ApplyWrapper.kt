/*
 * Models a counted list of member applications for Moshi JSON. Each ApplyListBean is a multi-item
 * list entry, and two computed properties turn its professions into display text: a joined name
 * string and a short skill-tag list.
 */
package cn.obbenix.team.v2.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.user_services.pojo.ProfessionsV2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyWrapper(
    /** 申请总数量 */
    val totalCount: Int? = 0,
    /** 数据 */
    val data: List<ApplyListBean>? = listOf()
) {
    @JsonClass(generateAdapter = true)
    data class ApplyListBean(
        /** 头像 */
        val headPortrait: String?,
        val id: Long?,
        /** 成员类型 */
        val type: Int?,
        /**项目名*/
        val workspaceName: String? = "",
        /** 名字 */
        val name: String?,
        val skills: List<String>?,
        /** 审核状态 */
        val status: Int?,
        /** 工龄 */
        val workAge: Int?,
        /** 工作台名 */
        val workSpace: String?,
        /** 从业年限 */
        val workYear: Int?,
        /** 工种 */
        val professions: List<ProfessionsV2>?,
        override val itemType: Int = 0,
        val identityCode: String?

    ) : MultiItemEntity {
        /** 工种 */
        val professionStr: String
            get() = this.professions?.map {
                // Null professions yield an empty string; otherwise the profession names are
                // joined with "、".
                it.professionName
            }?.joinToString("、") ?: ""

        /** 技能标签列表*/
        val skillLabs: List<String?>
            get() {
                if (professions.isNullOrEmpty()) return emptyList()
                var lastSize = 0
                ArrayList<String?>().apply {
                    professions?.forEach { professions ->
                        professions.skillTags?.forEach {
                            // Because of this size check, only the first two tag names across all
                            // professions (in order) are added, and every later tag just raises
                            // the counter. For example, tags A, B, C, D give [A, B, "+2"].
                            if (size > 1) {
                                lastSize++
                            } else {
                                // A tag with a null name still adds null and uses up one of the
                                // two slots.
                                add(it?.skillTagName)
                            }
                        }
                    }
                    if (lastSize != 0) add("+${lastSize}")
                    return this
                }
            }
    }
}
