package cn.obbenix.team.v3.ui.activities

import android.os.Bundle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamActivityTeamInfoBinding
import cn.obbenix.team.v2.ui.fragments.TeamsFragment

/**
 * The team page of a worker (route /team/workspace/platTeamInfo, where TeamManagerRouteInterceptor
 * sends the team manager route outside the manager client): the teams the user belongs to.
 */
class TeamInfoActivity : BaseDbActivity<TeamActivityTeamInfoBinding>() {

    override fun getLayout(): Int = R.layout.team_activity_team_info

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fm_container, TeamsFragment()).commit()
        }
    }
}
