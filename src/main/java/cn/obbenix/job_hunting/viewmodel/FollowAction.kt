package cn.obbenix.job_hunting.viewmodel

import intent.TeamDetailsEffect2
import intent.TeamDetailsState2
import org.orbitmvi.orbit.syntax.Syntax

class FollowAction(
    private val follow: Boolean
) : suspend (Syntax<TeamDetailsState2, TeamDetailsEffect2>) -> Unit {

    override suspend fun invoke(context: Syntax<TeamDetailsState2, TeamDetailsEffect2>) {
        // When detail is null, new2 is null and the reduce stores null again.
        val new2 = context.state.detail?.copy()?.apply {
            this.isFollow = this@FollowAction.follow
            // updateTime is set to the current millis on every follow toggle.
            updateTime = System.currentTimeMillis()
        }
        context.reduce { state.copy(detail = new2) }
    }
}
