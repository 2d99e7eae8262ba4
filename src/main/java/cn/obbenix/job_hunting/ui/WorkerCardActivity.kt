/*
 * Displays a worker's card as a list of expected jobs plus a bottom bar of contact, send, edit,
 * share and collect actions, all driven by WorkerCardViewModelV3 state. initView first hooks
 * render and effect to the card view model, phone effects to handlerEffect, bus events and click
 * handlers, and only then calls loadDetail, so the first state reaches live observers. render
 * copies userName and personId into fields that the click handlers read at click time, so those
 * actions use whatever the last rendered wrapper held, or 0 and an empty name before one arrives.
 * Status changes go out through updateHuntStatus, and a HuntStatusChanged effect either reloads
 * the card or asks the user to finish their work info.
 */
package cn.obbenix.job_hunting.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityWorkerCardBinding
import cn.obbenix.job_hunting.dialog.JobStateDialog
import cn.obbenix.job_hunting.dialog.SendingJobsDialog
import cn.obbenix.job_hunting.viewmodel.TellPhoneViewModel
import cn.obbenix.job_hunting.viewmodel.VideoOperationViewModel
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModelV3
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserSharService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.setupRecyclerView
import app.ext.setThrottledClickListener
import app.ext.dpToPx
import app.ext.setTitleText
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.setVisibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui2.readStringOr
import intent.TellPhoneEffect
import intent.WorkerCardAction
import intent.WorkerCardState

class WorkerCardActivity : BaseDbActivity<ActivityWorkerCardBinding>() {

    val layoutId: Int = R.layout.activity_worker_card

    override fun getLayout(): Int {
        return layoutId
    }

    private val userShareService by lazy {
        RouteNavigator.getInstance().getService(UserSharService::class.java)
    }

    private val listAdapter by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    private val sectionAdapter by lazy {
        SectionAdapter()
    }

    private val tellPhoneViewModel: TellPhoneViewModel by viewModel { parametersOf(false) }

    /**
     * Read from the intent extras with 0 as the fallback; being lazy, it is first read when
     * workerCardViewModel is built in initView, and is also sent as a contact and share parameter.
     */
    val huntCardId by lazy { getLong("huntCardId", 0L) }

    /**
     * Exposed to Java as a plain field; set only in render from the state wrapper and stays 0
     * until a wrapper arrives.
     */
    @JvmField
    var personId: Long = 0

    var userName = ""

    private val fromSource by lazy { readStringOr("from", "") }

    /**
     * Koin builds the view model with the card id and the "from" extra, so both are fixed for this
     * view model's lifetime once it is created.
     */
    val workerCardViewModel: WorkerCardViewModelV3 by viewModel {
        parametersOf(huntCardId, fromSource)
    }

    val videoOperationViewModel by viewModel<VideoOperationViewModel> {
        parametersOf(this@WorkerCardActivity, supportFragmentManager)
    }

    val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Observers must be attached before loadDetail at the end of this method, or the first
        // state and effects would have no receiver.
        workerCardViewModel.observe(this, ::render, ::effect)
        tellPhoneViewModel.observe(this, sideEffect = ::handlerEffect)
        videoOperationViewModel.observe(this)
        // The section adapter is the list's only group; render refills it in place instead of
        // swapping adapters.
        listAdapter.add(sectionAdapter)
        binding?.recyclerView?.let {
            // The same 12dp value, converted with the application context, is used for the item
            // spacing and for the top and bottom space.
            it.setupRecyclerView(listAdapter, itemDecoration = SpaceItemDecoration(12.dpToPx(BaseApp.getApp()).toInt(), 12.dpToPx(BaseApp.getApp()).toInt(), topSpace = 12.dpToPx(BaseApp.getApp()).toInt(), bottomSpace = 12.dpToPx(BaseApp.getApp()).toInt()))
        }
        observeEvents()
        bindClickListeners()
        workerCardViewModel.loadDetail()
    }

    /**
     * 监听各种事件
     */
    private fun observeEvents() {
        // 刷新名片
        LiveEventBus.get<Any>("refreshWorkerCardData").observe(this) { workerCardViewModel.loadDetail(false) }
        // 邀请成功
        LiveEventBus.get<Any>("jobInviteSuccess").observe(this) { showAppToast("发送成功") }
        // 认证成功
        LiveEventBus.get<Boolean>("authSuccess").observe(this) { workerCardViewModel.loadDetail(false) }
        // 提示先完善工作信息
        LiveEventBus.get<Boolean>("showEditWorkInfoDialog").observe(this) { showCannotSwitchDialog() }
        // 打开“切换找活状态”对话框
        LiveEventBus.get<String>("showJobStateDialog").observe(this) { showJobStateDialog(it!!) }
        // 打开“选择视频”对话框
        LiveEventBus.get<Boolean>("showSelectVideoDialog").observe(this) {
            videoOperationViewModel.showVideoSelector(supportFragmentManager, this)
        }
        // 认证合并成功
        LiveEventBus.get<Boolean>("authMergeSuccess").observe(this) {
            // When the lookup returns null the safe call skips navigation and the event does
            // nothing.
            RouteNavigator.getInstance()
                .getService(StartUpConfigService::class.java)
                ?.toNextPage(this, true)
        }
    }

    fun effect(effect: WorkerCardAction) {
        // Only HuntStatusChanged is acted on; other actions fall into the empty branch. For
        // example, a code of 0 with name X toasts "已切换到X" and reloads the card, while 43020104
        // opens the cannot-switch dialog instead.
        when (effect) {
            is WorkerCardAction.HuntStatusChanged -> {
                // 43020104 时无法切换，提示先完善信息
                if (effect.code != 43020104) {
                    showAppToast("已切换到${effect.name}")
                    workerCardViewModel.loadDetail(false)
                } else {
                    showCannotSwitchDialog()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Reset shows the loading indicator and Status hides it; ShowError and Success leave the
     * indicator as it is.
     */
    private fun handlerEffect(effect: TellPhoneEffect) {
        when (effect) {
            is TellPhoneEffect.Reset -> {
                showLoading()
            }
            is TellPhoneEffect.ShowError -> {
                showAppToast(effect.message)
            }
            is TellPhoneEffect.Status -> {
                hideLoading()
            }
            is TellPhoneEffect.Success -> {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // itself.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.phone}"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    fun render(state: WorkerCardState) {
        // Items are cleared and re-added on each state, so the list mirrors only the latest
        // expectJobs; a null list leaves it empty.
        sectionAdapter.clearItems()
        sectionAdapter.addItems(state.expectJobs ?: emptyList())
        binding?.let { binding ->
            state.wrapper?.let {
                userName = it.userName
                personId = it.personId
                binding.bottomLayout.setVisibleOrGone(it.showBottomLayout())
                binding.jobContactPerson.setVisibleOrGone(it.showContactPersonButton)
                binding.jobSendButton.setVisibleOrGone(it.showJobSendButton)
                binding.editMyCardButton.setVisibleOrGone(it.showEditMyCardButton)
                binding.jobCollectionImage.setVisibleOrGone(it.showCollectionImage)
                binding.jobShardImage.setVisibleOrGone(it.jobShardImage)
                binding.titleBar.setTitleText(it.title)
                // isStar picks the selected or unselected collection icon, so the icon follows the
                // server state rather than the click.
                binding.jobCollectionImage.setImageResource(if (it.isStar) R.drawable.job_collection_icon_select else R.drawable.job_collection_icon)
            }
        }
    }

    /**
     * Each handler is throttled and reads personId, userName and huntCardId when clicked, not when
     * bound.
     */
    fun bindClickListeners() {
        binding?.jobContactPerson?.let {
            it.setThrottledClickListener {
                callContactPerson()
            }
        }
        binding?.editMyCardButton?.let {
            it.setThrottledClickListener {
                // The edit button goes to the route "/job/WorkerCardActivity" with this activity
                // as the context.
                RouteNavigator.getInstance().navigate("/job/WorkerCardActivity", this)
            }
        }
        binding?.jobShardImage?.let {
            it.setThrottledClickListener {
                // The share title is userName followed by "的名片", and the path carries this card's
                // huntCardId with pageType=worker.
                val params = mapOf(
                    "type" to 1,
                    "webpageUrl" to "",
                    "title" to "$userName" + "的名片",
                    "desc" to "",
                    "path" to "/packages/mySubPackage/mycard?huntCardId=$huntCardId&pageType=worker",
                    "userName" to "YOUR_MINI_PROGRAM_ID",
                    "from" to "worker"
                )
                // If the share service lookup returned null, the click does nothing.
                userShareService?.toShar(supportFragmentManager, params, null)
            }
        }
        binding?.jobSendButton?.let {
            it.setThrottledClickListener {
                // The dialog gets personId as it stands now, which is 0 if no wrapper has been
                // rendered yet.
                SendingJobsDialog(
                        personId
                    ).show(this.supportFragmentManager, "SendingJobsDialog")
            }
        }
        binding?.jobCollectionImage?.let {
            it.setThrottledClickListener { workerCardViewModel.toggleCollect() }
        }
    }

    /**
     * The request result comes back through handlerEffect, which toggles loading and opens the
     * dialer on success.
     */
    fun callContactPerson() {
        tellPhoneViewModel.startContact(personId, huntCardId)
    }


    fun showCannotSwitchDialog() {
        showCommDialog {
            title("无法切换找活状态")
            content(
                "请先完善期望工作地、工种及期望薪资、找活人员构成等信息"
            )
            negativeButton("暂不切换")
            positiveButton("去完善") {
                // workerId falls back to 0 when the user service or its account is missing.
                RouteNavigator.getInstance().navigate("/job_hunting/EditFindJobActivity", this@WorkerCardActivity) {
                    it.withLong("workerId", userManagerService?.account?.identityId ?: 0L)
                    it.withBoolean("fromIndex", true)
                }
            }
        }
    }

    fun showJobStateDialog(huntStatus: String) {
        JobStateDialog().newInstance(huntStatus, "切换找活状态", true)
            .apply {
                setListener(object : JobStateDialog.OnStateSelectListener {
                    override fun onStateSelected(code: String, name: String) {
                        // Picking the status that is already current sends no update; only a
                        // different code calls updateHuntStatus with the new code and name.
                        if (code != huntStatus) {
                            workerCardViewModel.updateHuntStatus(code, name)
                        }
                    }
                })
            }.show(supportFragmentManager, "JobStateDialog")
    }
}
