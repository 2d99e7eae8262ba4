/*
 * Status number plus optional political-affiliation and education dictionary lists.
 */
package app.resume.state

import cn.obbenix.resume.pojo.EditWorkDict

data class State(
    val state: Int = 0,
    val polAffiliationList: List<EditWorkDict>? = null,
    val eduAttainmentList: List<EditWorkDict>? = null
)
