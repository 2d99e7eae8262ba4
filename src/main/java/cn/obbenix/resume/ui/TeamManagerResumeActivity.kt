/*
 * Shows the team resume fragment for a team id taken from the launch intent, or else from the
 * current user. initView tries a "teamId" text extra first, then a long extra. The user's team id
 * comes from the user manager service and is read lazily, at most once. It is 0 when the service
 * or its id is missing.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.ActivityTeamManagerResumeBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService

class TeamManagerResumeActivity : BaseDbActivity<ActivityTeamManagerResumeBinding>() {

    /**
     * Resolved only on first access, which happens only when initView needs a fallback value.
     */
    private val teamIdLazy = lazy { fetchTeamId() }
    private val teamId: Long get() = teamIdLazy.value
    companion object {
        private fun fetchTeamId(): Long {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)?.teamId()?.toLong() ?: 0L
        }
    }
    private val layoutRes: Int = R.layout.activity_team_manager_resume

    override fun getLayout(): Int = layoutRes

    override fun initView(savedInstanceState: Bundle?) {
        // A ClassCastException while reading the text extra is treated like an absent text extra.
        val teamIdText = try {
            intent.getStringExtra("teamId")
        } catch (e: ClassCastException) {
            null
        }
        // A numeric text extra wins; otherwise fall back to a long extra
        val targetTeamId = if (!teamIdText.isNullOrEmpty()) {
            try {
                // Parsing goes through Double, so "12.0" and "12.7" both give 12. Text that cannot
                // be parsed falls back to the user's team id, not to the long extra.
                teamIdText.toDouble().toLong()
            } catch (e: Exception) {
                teamId
            }
        } else {
            intent.getLongExtra("teamId", teamId)
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, TeamResumeV2Fragment.newInstance(targetTeamId))
        }.commit()
    }
}
