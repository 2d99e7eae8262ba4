package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

/** One category of the workbench's to-dos: its name, how many are open and where it leads. */
@JsonClass(generateAdapter = true)
data class ToDos(
    val categoryCode: String? = null,
    val categoryDesc: String? = null,
    val messageId: Long? = null,
    val router: Router? = null,
    val unCompletedCount: Int? = null,
    val iconUrl: String? = null,
)
