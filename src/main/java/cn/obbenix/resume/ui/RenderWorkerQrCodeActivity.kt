/*
 * Shows a worker's profile and lets a team either invite that worker or answer a pending request,
 * depending on the "type" extra. initView picks the layout, wires the buttons and then calls
 * loadData, which fetches either the worker (type 1) or the invite record. The view model pushes
 * state to render and one-off events to handlerEffect; both are registered before loadData runs.
 * teamId is settled in initView before any button can send it.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.resume.R
import app.resume.state.ApplyEvent as WorkerResumeEffect
import app.resume.state.WorkerResumeState
import cn.obbenix.resume.databinding.ResumeActivityRenderWorkerQrCodeBinding
import cn.obbenix.resume.viewmodel.WorkerResumeViewModel
import cn.obbenix.resume_services.ResumeUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.dialogs.showResultDialog
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.gone
import app.ext.loadImageWithRadius
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.loadImage
import app.ui2.readLong

class RenderWorkerQrCodeActivity : BaseDbActivity<ResumeActivityRenderWorkerQrCodeBinding>() {
    private val layoutId = R.layout.resume_activity_render_worker_qr_code

    override fun getLayout(): Int = layoutId

    val resumeViewModel by viewModels<WorkerResumeViewModel>()

    /**
     * Used to load the record in the non-invite mode, and as the single id sent when agreeing or
     * refusing.
     */
    private val inviteId by lazy { readLong("inviteId") }

    /**
     * The worker id arrives as a string extra; when it is absent the fallback "0" gives 0L. It is
     * used only in invite mode, to load the worker and to call inviteWorker.
     */
    private val workerId by lazy {
        val strWorkerId = intent.getStringExtra("workerId") ?: "0"
        strWorkerId.toLong()
    }

    /**
     * Set in initView: the intent's value wins, then the logged-in user's team, then 0.
     */
    @JvmField
    var teamId: Long = 0L

    /**
     * Passed unchanged to disposeWorkerApply; it is 0 when the extra is missing.
     */
    val applyType by lazy {
         intent.getIntExtra("applyType", 0)
    }

    /**
     * Passed to inviteWorker along with the worker, team and user ids; it starts as null.
     */
    @JvmField
    var applyId: Long? = null

    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    /**
     * Selects the mode: 1 shows the invite layout and loads the worker by workerId; any other
     * value, including the default 0, shows the apply layout and loads the invite by inviteId.
     */
    private val type by lazy {
        intent.getIntExtra("type", 0)
    }

    private val resumeUIProvider by lazy {
        RouteNavigator.getInstance().getService(ResumeUIProvider::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        resumeViewModel.observe(this, this::render, this::handlerEffect)
        teamId = intent.getLongExtra("teamId", 0)
        // A missing or zero extra means the team comes from the user service; if that service is
        // unavailable, teamId stays 0.
        if (teamId == 0L) {
            teamId = userManagerService?.teamId() ?: 0L
        }
        binding?.apply {
            if (type == 1) {
                // 待发出邀请
                inviteLayout.visibility = View.VISIBLE
            } else {
                applyLayout.visibility = View.VISIBLE
            }
            // Agree and refuse send the same one-element id array and differ only in the boolean
            // decision; the outcome comes back as a DisposeWorkerApply effect.
            agree.setThrottledClickListenerSeconds {
                // 同意用户加入
                resumeViewModel.disposeWorkerApply(teamId, arrayOf(inviteId), true , applyType)
            }
            refuse.setThrottledClickListenerSeconds {
                // 拒绝用户的请求
                resumeViewModel.disposeWorkerApply(teamId, arrayOf(inviteId), false , applyType)
            }
            invertBt.setThrottledClickListenerSeconds {
                // The invite is sent only after the user confirms. The user id falls back to 0
                // when the service is absent, and success returns as ShowSuccess.
                showCommDialog {
                    content("请确认是否邀请该工人加入我的班组？")
                    positiveButton("确定") {
                        resumeViewModel.inviteWorker(
                            workerId, teamId,
                            userManagerService?.userId ?: 0L, applyId
                        )
                    }
                }
            }
        }

        LiveEventBus.get("refreshSkillTags", String::class.java).observe(this) {

        }
        loadData()
    }

    private fun loadData() {
        if (type == 1) {
            // 待发出邀请状态
            resumeViewModel.loadWorkerInfo(workerId)
        } else {
            resumeViewModel.loadInviteInfo(inviteId)
        }
    }

    /**
     * Both a sent invite and a successful agree or refuse end with this screen closing.
     */
    fun handlerEffect(effect: WorkerResumeEffect) {
        when (effect) {
            is WorkerResumeEffect.ShowSuccess -> {
                // The page closes only when the user taps OK on the result dialog.
                showResultDialog("发送邀请成功", "您已向该工人发送邀请，请耐心等待工人同意", true,
                    ok = { finish() })
            }
            is WorkerResumeEffect.HiddenLoading -> {
                hideLoading()
            }
            is WorkerResumeEffect.ShowLoading -> showLoading()
            is WorkerResumeEffect.Toast -> showAppToast(effect.message)
            is WorkerResumeEffect.DisposeWorkerApply -> {
                // A null payload is ignored. Otherwise a true result closes the screen, and false
                // keeps it open and shows the server's bizMsg.
                effect.jsonObject?.let {
                    if (it.result) {
                        finish()
                    } else {
                        showAppToast(it.bizMsg)
                    }
                }
            }
        }
    }

    fun render(state: WorkerResumeState) {
        // Nothing is drawn until inviteUserInfo is present, so earlier states leave the layout
        // untouched.
        state.inviteUserInfo?.let {
            binding?.apply {
                workPhoto.loadImage(it.avatarUrl)
                // 1 shows the woman icon, 2 shows the man icon and 0 hides the icon; any other
                // value leaves the icon as it was.
                when (it.sex) {
                    1 -> {
                        workSex.makeVisible()
                        workSex.loadImageWithRadius(
                            cn.obbenix.resources.R.drawable.user_ic_sex_woman1
                        )
                    }
                    2 -> {
                        workSex.makeVisible()
                        workSex.loadImageWithRadius(
                            cn.obbenix.resources.R.drawable.user_ic_sex_man
                        )
                    }
                    0 -> {
                        workSex.gone()
                    }
                }
                userName.text = it.realName
                // For example, workAge 5 and age 32 give "5年 · 32岁 · " followed by the
                // nationality.
                tvAge.text = "${it.workAge}年 · ${it.age}岁 · ${it.nationality}"
                tvPhone.text = it.phone
                tvHouse.text = it.nativePlace
                tvCardNumber.text = it.showIdNumber.toString()
                tvSelfDescribing.text = it.personDescription
            }
        }
    }
}
