/*
 * Holds a team's descriptive data and turns it into display strings, using "--" where a location
 * or category is missing. Both category text methods call genTeamCategoryByType with type 1, so
 * they read the same categories and differ only in the leading label.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.resume_services.pojo.TeamCategory

data class TeamDetailInfo(
    val introductory: String?,
    private val teamLocation: String?,
    val teamCategory: List<TeamCategory>?,
    private val ownerName: String?,
    private val workerCount: Int = 0,
    val serialNo: Long? = 0L,
    val enableEdit: Boolean = false
) : TeamItem() {

    // Categories of the given type, taken from the top level or, if a top-level one differs, from its children
    private fun genTeamCategoryByType(type: Int): MutableList<TeamCategory> {
        val list = mutableListOf<TeamCategory>()
        // A null teamCategory leaves the list empty, which the callers render as "--".
        teamCategory?.forEach {
            // Only one level of children is searched. A top-level match is added whole and its
            // children are skipped. For example, top-level A (type 2) with children B (type 1) and
            // C (type 3), plus top-level D (type 1), gives [B, D] for type 1.
            if (it.type != type) {
                it.childCategoryList?.filter {
                    it.type == type
                }?.let {
                    list.addAll(it)
                }
            } else {
                list.add(it)
            }
        }
        return list
    }

    fun getOwnerNameToString(): String {
        // A null ownerName is interpolated as the text "null". The same holds for serialNo and
        // teamLocation below.
        return "班组长：$ownerName；"
    }

    fun getSerialNoStr(): String {
        return " · 班组号:$serialNo"
    }

    fun getTeamLocationStr(): String {
        return " · $teamLocation"
    }

    fun getTeamLocationString(): String {
        // Unlike getTeamLocationStr, this method falls back to "--" when the location is null or
        // empty.
        return if (teamLocation.isNullOrEmpty()) {
            "--"
        } else {
            teamLocation
        }
    }

    fun getTeamTypeToString(): String {
        val list = genTeamCategoryByType(1).map { it.name }
        // Names are joined with single spaces, so categories named X and Y give "X Y" after the
        // label.
        return if (list.isNotEmpty()) {
            "经营范围: ${list.joinToString(" ")}"
        } else "--"
    }

    fun getTeamTypeToStringNoHint(): String {
        val list = genTeamCategoryByType(1).map { it.name }
        return if (list.isNotEmpty()) {
            list.joinToString(" ")
        } else "--"
    }

    fun getWorkerCountToString(): String {
        return "$workerCount 人"
    }
}
