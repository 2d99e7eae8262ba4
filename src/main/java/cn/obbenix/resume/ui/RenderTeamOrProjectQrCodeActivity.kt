package cn.obbenix.resume.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent
import app.ui2.readLong
import cn.obbenix.base.BaseActivity
import cn.obbenix.resume.R
import cn.obbenix.resume.viewmodel.InviteDetailViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showResultDialog

/**
 * 邀请详情: the team (type 1) or project (type 2) that a scanned QR code ([qrcodeId]) invites the worker to, with
 * its leader, types, the trades it invites and its validity; 确认加入 joins the worker through the code.
 */
class RenderTeamOrProjectQrCodeActivity : BaseActivity() {
    private val layoutId = R.layout.resume_activity_render_team_or_project_qr_code

    override fun getLayout(): Int = layoutId

    val viewModel by viewModels<InviteDetailViewModel>()

    private val type by lazy { intent.getIntExtra("type", 0) }

    private val qrcodeId by lazy { readLong("qrcodeId") }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, this::render, this::handlerEffect)
        findViewById<View>(R.id.join_bt).setThrottledClickListenerSeconds {
            viewModel.joinWorker(mapOf("qrcodeId" to qrcodeId, "type" to type))
        }
        viewModel.loadQrCode(qrcodeId)
    }

    fun render(state: InviteDetailState) {
        val qr = state.qrData ?: return
        findViewById<TextView>(R.id.teamName).text = qr.workspaceName ?: qr.teamInfo?.teamName
        findViewById<TextView>(R.id.tvTeamLeader).text = qr.teamInfo?.teamLeaderName
        findViewById<TextView>(R.id.tvTeamType).text = qr.teamInfo?.getTeamCategoryStr()
        findViewById<TextView>(R.id.tv_work_type).text = qr.professions?.joinToString("、") { it.professionName }
        findViewById<TextView>(R.id.tvDate).text = getString(R.string.resume_qr_valid_days, qr.expiredDay)
        // Only a valid code (status 1) can be joined through.
        val valid = qr.status == 1
        findViewById<View>(R.id.tvTip).visibility = if (valid) View.GONE else View.VISIBLE
        findViewById<View>(R.id.join_bt).isEnabled = valid
    }

    fun handlerEffect(effect: ResumeEvent) {
        when (effect) {
            is ResumeEvent.ShowLoading -> showLoading()
            is ResumeEvent.HiddenLoading -> hideLoading()
            is ResumeEvent.Toast -> showAppToast(effect.message)
            is ResumeEvent.ErrorTip -> showResultDialog("加入失败", effect.message, false)
            is ResumeEvent.JoinFailTip -> {
                val bean = effect.bean
                val owner = bean.teamOwnerName?.let { "班组长：$it" }
                val trades = bean.profession?.takeIf { it.isNotEmpty() }?.let { "工种：${it.joinToString("、")}" }
                showResultDialog("加入失败", listOfNotNull(bean.errorMsg, owner, trades).joinToString("\n"), false)
            }
            is ResumeEvent.ApplyTeamOrProject -> {
                // true: the worker is in the team now; false: the request waits for the leader.
                val qr = viewModel.container.stateFlow.value.qrData
                val name = (qr?.workspaceName ?: qr?.teamInfo?.teamName).orEmpty()
                if (effect.data) {
                    showResultDialog("加入成功", "您已加入$name", true, ok = { finish() })
                } else {
                    showResultDialog("申请已提交", "请等待班组长审核", true, ok = { finish() })
                }
            }
            else -> {}
        }
    }
}
