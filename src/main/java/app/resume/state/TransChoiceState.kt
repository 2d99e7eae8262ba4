/*
 * Immutable state of worker entities, delete failures and a keyword, all null by default.
 */
package app.resume.state

import cn.obbenix.resume.pojo.DeleteFailedBean
import cn.obbenix.resume.pojo.PlatWorkerEntity

data class TransChoiceState(
    val data: List<PlatWorkerEntity>? = null,
    val failedWhy: List<DeleteFailedBean>? = null,
    val keyWord: String? = null
)
