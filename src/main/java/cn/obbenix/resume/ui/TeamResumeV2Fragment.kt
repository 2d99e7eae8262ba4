package cn.obbenix.resume.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ext.showAppToast
import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.base.BaseFragment
import cn.obbenix.resume.R
import cn.obbenix.resume.viewmodel.TeamResumeViewModel
import cn.obbenix.services.flowex.observe

/**
 * A team's resume (ResumeUIProvider.getTeamResumeV2Fragment, TeamManagerResumeActivity): the team's
 * leader, region, categories, head count and introduction, loaded by [TeamResumeViewModel].
 */
class TeamResumeV2Fragment : BaseFragment() {

    private val viewModel by viewModels<TeamResumeViewModel>()

    private val teamId by lazy { arguments?.getLong("teamId") ?: 0L }

    override fun getLayout(): Int = R.layout.resume_fragment_team_resume_v2

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        viewModel.load(teamId)
    }

    private fun render(state: TeamResumeState) {
        val info = state.teamInfo ?: return
        view?.findViewById<TextView>(R.id.tvTeamResume)?.text = listOf(
            "班组长：${info.getTeamRealName}",
            "所在地区：${info.getTeamLocalString}",
            "经营范围：${info.getTeamTypeToString}",
            "班组人数：${info.workerCount ?: 0}",
            "班组介绍：${info.introductory?.takeIf { it.isNotEmpty() } ?: "暂无"}",
        ).joinToString("\n")
    }

    private fun handleEffect(effect: DissolveState) {
        when (effect) {
            is DissolveState.ShowLoading -> showLoading()
            is DissolveState.HiddenLoading -> hideLoading()
            is DissolveState.Toast -> showAppToast(effect.message)
            else -> {}
        }
    }

    companion object {
        fun create(teamId: Long) = newInstance(teamId)

        fun newInstance(teamId: Long) = TeamResumeV2Fragment().apply {
            arguments = Bundle().apply { putLong("teamId", teamId) }
        }
    }
}
