/*
 * Shows a team's details and lets the viewer apply to join, driven by an Orbit
 * WorkDetailViewModel. initView reads the project and operator ids from the intent, starts the
 * detail load and wires up the buttons. State updates arrive in render, which caches the TeamInfo
 * that the team-type dialog needs, and one-off events arrive in handlerEffect. The apply button is
 * visible only when a nonzero operatingUserId extra was supplied.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels

import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.ActivityApplyTeamDetailBinding
import cn.obbenix.resume.ui.dialog.ChooseTeamTypeDialogV2
import cn.obbenix.resume.viewmodel.WorkDetailViewModel
import cn.obbenix.resume_services.pojo.TeamInfo

import app.resume.state.WorkDetailState
import app.resume.state.WorkEvent

import app.ext.setThrottledClickListenerSeconds
import app.ext.showLongSnackbar
import app.ext.showShortSnackbar

import org.orbitmvi.orbit.viewmodel.observe

class ApplyTeamDetailActivity : BaseDbActivity<ActivityApplyTeamDetailBinding>() {

    override fun getLayout(): Int = R.layout.activity_apply_team_detail

    private var teamId: Long = 0L

    private val viewModel by viewModels<WorkDetailViewModel>()
    private var teamTypeDialog: ChooseTeamTypeDialogV2? = null
    private var teamInfo: TeamInfo? = null

    private var isOperation: Boolean = true // 是否是操作者

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        // The project id can arrive under the "value" key or the "projectId" key, and "value" wins
        // when it is non-empty.
        var projectId = intent.getStringExtra("value")
        if (projectId.isNullOrEmpty()) {
            projectId = intent.getStringExtra("projectId")
        }
        var opId: Long = intent.getLongExtra("operatingUserId", 0)
        // A missing operatingUserId (default 0) marks the viewer as a non-operator and falls back
        // to the "opId" string extra.
        if (opId == 0L) {
            isOperation = false
            // toLong throws if the opId string is not numeric, and an absent extra gives 0.
            opId = intent.getStringExtra("opId")?.toLong() ?: 0
        }

        // Without a project id, nothing is loaded and the apply button gets no click handler.
        if (projectId != null) {
            viewModel.loadTeamDetail(projectId, opId)
            binding?.btnApply?.setThrottledClickListenerSeconds {
                viewModel.applyTeam(projectId, 2)
            }
        }
        binding?.btnApply?.visibility = if (isOperation) View.VISIBLE else View.GONE
        binding?.ivBack?.setThrottledClickListenerSeconds {
            finish()
        }
        binding?.clTeamType?.setThrottledClickListenerSeconds {
            // Taps are ignored until render has delivered team details, because the dialog needs
            // their team category.
            val info = teamInfo ?: return@setThrottledClickListenerSeconds
            teamTypeDialog = ChooseTeamTypeDialogV2.create(info.teamCategory).apply {
                show(supportFragmentManager, "ChooseTeamTypeDialog")
            }
        }
    }

    private fun render(state: WorkDetailState) {
        // The cached teamInfo feeds the team-type dialog, and teamId falls back to 0 when the
        // state holds no details.
        teamInfo = state.teamDetailBean
        binding?.teamInfo = state.teamDetailBean
        teamId = state.teamDetailBean?.teamId ?: 0L
    }

    private fun handlerEffect(effect: WorkEvent) {
        when (effect) {
            is WorkEvent.ShowLoading -> {
                showLoading()
            }
            is WorkEvent.HiddenLoading -> {
                hideLoading()
            }
            is WorkEvent.Toast -> {
                showShortSnackbar(effect.message)
            }
            is WorkEvent.JoinSuccess -> {
                // The join flag only chooses a long or short snackbar for the same msg.
                if (effect.join) {
                    showLongSnackbar(effect.msg)
                } else {
                    showShortSnackbar(effect.msg)
                }
            }
            else -> {}
        }
    }

}
