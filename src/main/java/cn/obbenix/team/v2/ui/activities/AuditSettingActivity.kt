package cn.obbenix.team.v2.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.ext.showAppToast
import app.team.state.AuditSettingState
import app.team.state.SimpleUiEvent
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamAuditSettingActivityBinding
import cn.obbenix.team.v2.viewmodel.AuditSettingViewModel
import cn.obbenix.user_services.services.UserManagerService

/** The team's audit setting (route /team/AuditSettingActivity): one switch, saved when it flips. */
class AuditSettingActivity : BaseDbActivity<TeamAuditSettingActivityBinding>() {

    private val viewModel: AuditSettingViewModel by viewModels()
    private val teamId by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)?.teamId() ?: 0L
    }

    override fun getLayout(): Int = R.layout.team_audit_setting_activity

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_audit_title))
        viewModel.observe(this, state = ::render, sideEffect = ::handleEvent)
        viewModel.load(teamId)
    }

    private fun render(state: AuditSettingState) {
        val switch = binding?.auditSwitch ?: return
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = state.settingBean?.setting == true
        switch.setOnCheckedChangeListener { _, on -> viewModel.save(teamId, on) }
    }

    private fun handleEvent(event: SimpleUiEvent) {
        when (event) {
            is SimpleUiEvent.Toast -> showAppToast(event.message)
            is SimpleUiEvent.HiddenLoading -> hideLoading()
        }
    }
}
