/*
 * Writes a fetched detail and list pair into the bargain state in one reduce step.
 */
package cn.obbenix.job_hunting.viewmodel


internal suspend fun org.orbitmvi.orbit.syntax.Syntax<intent.BargainState, intent.BargainIntent>.combineBargain(
    p: Pair<cn.obbenix.job_hunting.pojo.BargainDetailBean?, cn.obbenix.job_hunting.pojo.BargainListWrapper?>
) {
    reduce { state.copy(detail = p.first, bargainList = p.second) }
}
