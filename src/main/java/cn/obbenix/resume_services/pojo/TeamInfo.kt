/*
 * Holds one team's profile as a Java-serializable value with a Moshi-generated JSON adapter, and
 * turns its nullable fields into display text. Getters fall back to placeholders such as "暂无" or
 * "--" when a field is null or empty. Category labels come from the two-level teamCategory tree,
 * filtered to entries of type 2. Every string is rebuilt from the constructor values on each call.
 */
package cn.obbenix.resume_services.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeamInfo(

        //团队介绍
        val introductory: String?,

        //工种
        val teamCategory: MutableList<TeamCategory>?,

        //团队id
        val teamId: Long?,

        // 班组号
        val serialNo: Long? = 0,

        //节点id
        val nodeId: Long? = null,

        val teamLeader: TeamLeader?,

        //地址
        val teamLocation: String?,

        //负责项目
        val teamProjects: MutableList<TeamProject>?,

        //省
        val provinceCode: String?,

        //市
        val cityCode: String?,

        //区域
        val areaCode: String?,

        //团队人数
        val workerCount: Int?,

        //加入项目的信息
        val joinProject: JoinProject? = null,
        val teamCategoryName: String? = null
) : Serializable {

    val getTeamLocalString: String
        get() = if (teamLocation.isNullOrEmpty()) "暂无" else teamLocation

    val getTeamRealName: String
        get() = teamLeader?.realName?.takeIf { it.isNotEmpty() } ?: "--"

    val getTeamTypeToString: String
        get() {
            // Each name gets a trailing space and the parts are joined with no separator, so
            // ["A","B"] gives "A B ".
            return this.teamCategory.takeIf { !it.isNullOrEmpty() }?.joinToString(separator = "") {
                "${it.name} "
            } ?: "暂无"
        }

    /**
     * This call resolves to the function below, not to the property of the same name, so the text
     * carries the "经营范围: " prefix.
     */
    fun getQrTeamInfoNameByType() = "${teamLeader?.realNameToString} ${getTeamTypeToString()}"

    fun getTeamCategoryNameString(): String {
        // A non-empty teamCategoryName wins over anything derived from the tree.
        return if (!teamCategoryName.isNullOrEmpty()) {
            teamCategoryName
        } else {
            val result = mutableListOf<TeamCategory>()
            teamCategory?.apply {
                // Children are also scanned under parents that already matched, unlike in
                // genTeamCategoryByType, so a type-2 parent with a type-2 child yields both names.
                result.addAll(filter { it.type == 2 })//一级
                //按照单子级的信息处理
                forEach { ca ->
                    result.addAll(ca.childCategoryList?.filter { it.type == 2 } ?: listOf())
                }
            }
            result.map { it.name }.joinToString(separator = " ")
        }
    }

    fun getTeamTypeToString(): String {
        return "经营范围: " + genTeamCategoryByType(2).map { it.name }.joinToString(separator = " ")
    }

    // 顶级分类类型匹配时取该分类，否则取其类型匹配的子分类
    private fun genTeamCategoryByType(type: Int) =
            mutableListOf<TeamCategory>().apply {
                teamCategory?.forEach {
                    if (it.type == type) add(it) else addAll(it.childCategoryList?.filter { i -> i.type == type }
                            ?: listOf())
                }
            }

    fun getTeamIntroduce() = StringBuffer().apply {
        if (workerCount == 0) {
            //只有不为0时才显示，为0时不显示
        } else {
            // A null count is skipped as well as zero.
            workerCount?.let {
                append(workerCount)
                append("人")
            }
        }
        if (teamLocation.isNullOrEmpty()) {

        } else {
            // The separator is written only when text already precedes it, e.g. count 5, location
            // "X", serialNo 3 gives "5人 · X · 班组号 3".
            if (isNotEmpty()) {
                append(" · ")
            }
            append(teamLocation)
        }
        if (serialNo != 0L) {
            if (isNotEmpty()) {
                append(" · ")
            }
            append("班组号 $serialNo")
        }
    }.toString()

    fun getSerialNoStr() = " · 班组号:$serialNo"

    fun getTeamLocationStr() = " · $teamLocation"

    /**
     * 班组人数
     */
    fun getWorkerCountToString() = "$workerCount 人"

}
