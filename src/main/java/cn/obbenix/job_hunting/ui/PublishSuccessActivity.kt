/*
 * Runs the screen shown after a recruitment post is published: it reads launch extras, shows
 * invite and real-name prompts, and lists recommended workers. PublishRecruitViewModel effects
 * fill a SectionAdapter hosted inside a GroupAdapter on the recycler. InvitationWorkersViewModel
 * effects feed updateInviteState. The jobInviteType field is shared by updateInviteState and the
 * invite button's click handler, which uses it to block requests when the quota is full. Every
 * call to finish posts finishPlatformPublish before closing.
 */
package cn.obbenix.job_hunting.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import intent.InvitationEffect
import intent.PublishEffect
import intent.PublishRecruitState
import cn.obbenix.job_hunting.databinding.ActivityPublishSuccessBinding
import cn.obbenix.job_hunting.items.PlaceholderItem
import cn.obbenix.job_hunting.items.WorkerCardItem
import cn.obbenix.job_hunting.pojo.JobInviteType
import cn.obbenix.job_hunting.viewmodel.InvitationWorkersViewModel
import cn.obbenix.job_hunting.viewmodel.PublishRecruitViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.setThrottledClickListener
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken
import app.ui2.readStringOr

class PublishSuccessActivity : BaseDbActivity<ActivityPublishSuccessBinding>() {
    /**
     * Current invite state; written by initInvitationButton and updateInviteState, read by the
     * invite click handler.
     */
    var jobInviteType: String = JobInviteType.NOT_INVITE.value

    /**
     * Read with a default of true, so the real-name prompts stay hidden unless the caller passes
     * false.
     */
    private val verifyStatus by lazy { getBoolean("verifyStatus", true) }
    /**
     * JSON array of profession names, parsed later in loadProfessionNames.
     */
    private val professionNames by lazy { readStringOr("professionNames", "") }

    private val jobId by lazy { getLong("jobId", 0L) }

    /**
     * When true, the invite button is hidden and the jobInvite extra is never read.
     */
    private val platformPublish by lazy { getBoolean("isPlatformPublish", false) }
    private val groupAdapter by lazy { GroupAdapter<GroupieViewHolder>() }

    private val section by lazy { SectionAdapter() }
    private val publishRecruitViewModel: PublishRecruitViewModel by viewModels()
    private val invitationWorkersViewModel: InvitationWorkersViewModel by viewModels()

    private fun render(state: PublishRecruitState) {}

    private fun handleEffect(effect: PublishEffect) {
        when (effect) {
            is PublishEffect.ShowLoading -> showLoading()
            is PublishEffect.Toast -> showAppToast(effect.message)
            is PublishEffect.LoadingState -> hideLoading()
            is PublishEffect.RecommendWorkers -> {
                val recommendUserList = effect.workers
                // The section header is only shown when there are recommended workers
                if (!recommendUserList.isNullOrEmpty()) {
                    section.removeHeader()
                    section.setHeader(PlaceholderItem())
                }
                // A null worker list becomes empty, so the section is left with no cards after
                // clear.
                val items = recommendUserList?.map { WorkerCardItem(it) } ?: emptyList()
                section.clear()
                section.addAll(items)
            }
            else -> Unit
        }
    }

    /**
     * A null jobInvite falls back to NOT_INVITE, which keeps the invite button visible.
     */
    private fun handlerEffect(effect: InvitationEffect) {
        when (effect) {
            is InvitationEffect.ShowLoading -> showLoading()
            is InvitationEffect.HideLoading -> hideLoading()
            is InvitationEffect.InviteResult -> updateInviteState(
                effect.jobInvite ?: JobInviteType.NOT_INVITE.value
            )
        }
    }

    /**
     * Platform-published jobs only get the real-name views, while other jobs apply the jobInvite
     * extra through updateInviteState.
     */
    private fun initInvitationButton() {
        if (this.platformPublish) {
            binding?.run {
                goInvitationBtn?.setVisibleOrGone(false)
            }
            updateVerifyViews(verifyStatus)
        } else {
            jobInviteType = readStringOr("jobInvite", JobInviteType.NOT_INVITE.value)
            updateInviteState(jobInviteType, true)
        }
    }

    private fun loadProfessionNames() {
        // The anonymous TypeToken subclass keeps the generic List<String> type, which Gson needs
        // to build the list.
        val listJsonType: Type = object : TypeToken<List<String>>() {}.type

        // Malformed JSON yields an empty list. An empty string makes Gson return null, which the
        // fallback on the next call also turns into an empty list.
        val listData: List<String>? = try {
            Gson().fromJson(professionNames, listJsonType)
        } catch (e: Exception) {
            emptyList()
        }

        publishRecruitViewModel.loadRecommendWorkers(listData ?: emptyList())
    }

    @SuppressLint("SetTextI18n")
    fun updateInviteState(
        type: String = JobInviteType.NOT_INVITE.value,
        isInit: Boolean = false
    ) {
        // The passed type is applied on the initial call as well as on later invite results.
        jobInviteType = type
        binding?.run {
            goInvitationBtn.setVisibleOrGone(jobInviteType != JobInviteType.INVITE.value)
            if (jobInviteType == JobInviteType.INVITE.value) {
                submitSuccessTv.text = "一键邀请成功"
                submitSuccessTips.text = "已将你的岗位邀请批量发送给匹配的工人\n请留意接听工人来电"
            } else {
                goInvitationBtn.text = "邀请工人"

                if (jobInviteType == JobInviteType.QUOTA_FULL.value) {
                    goInvitationBtn.setBackgroundResource(R.drawable.bg_33000000_r8)
                } else {
                    goInvitationBtn.setBackgroundResource(cn.obbenix.resources.R.drawable.button_primary_theme_color_selector)
                }

                submitSuccessTv.text = "岗位发布成功"
                submitSuccessTips.text = "快来试试一键邀约，根据岗位要求批量发\n送给匹配的工人"
            }
        }
    }

    /**
     * Both real-name views are shown only when verifyStatus is false.
     */
    fun updateVerifyViews(verifyStatus: Boolean) {
        binding?.run {
            // 未全部实名认证
            llRealName?.setVisibleOrGone(!verifyStatus)

            // 去认证按钮
            goAutBtn?.setVisibleOrGone(!verifyStatus)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Observers are registered before loadProfessionNames starts the recommendation request at
        // the end of initView.
        publishRecruitViewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)

        invitationWorkersViewModel.observe(this, sideEffect = ::handlerEffect)

        initInvitationButton()
        updateVerifyViews(verifyStatus)

        // Under QUOTA_FULL only the error toast appears. Otherwise workers are invited for jobId,
        // which is 0 when the extra is missing.
        binding?.goInvitationBtn?.setThrottledClickListener {
            if (jobInviteType == JobInviteType.QUOTA_FULL.value) {
                showAppToast(JobInviteType.QUOTA_FULL.error)
                return@setThrottledClickListener
            }

            invitationWorkersViewModel.inviteWorkers(jobId)
        }

        // The section is attached once here, so later header and item changes in handleEffect
        // appear in the same list.
        groupAdapter.add(section)

        // Dp spacings are converted to pixels using the application context.
        binding?.recommendRecycle?.setupRecyclerView(
            adapter = groupAdapter,
            itemDecoration = SpaceItemDecoration(
                space = 16.dpToPx(BaseApp.app).toInt(),
                verticalSpace = 12.dpToPx(BaseApp.app).toInt(),
                topSpace = 12.dpToPx(BaseApp.app).toInt(),
                bottomSpace = 12.dpToPx(BaseApp.app).toInt()
            )
        )

        // Opens the worker list unless the screen was launched with formFindJob set to true.
        // Either way, finish posts finishPlatformPublish.
        binding?.goBackRecruitBtn?.setThrottledClickListener {
            if (!getBoolean("formFindJob", false)) {
                RouteNavigator.getInstance().navigate("/job_hunting/LookingWorkerActivity", this)
            }
            finish()
        }

        binding?.goAutBtn?.setThrottledClickListener {
            // The KEY extra publishRecruit is passed to the auth screen.
            RouteNavigator.getInstance().navigate("/login/AuthActivity", this) { postcard ->
                postcard.withString("KEY", "publishRecruit")
            }
        }

        // A successful authentication hides the real-name prompts. The observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get<Boolean>("authSuccess").observe(this) { updateVerifyViews(true) }

        loadProfessionNames()
    }

    override fun finish() {
        // Posted before super.finish, so listeners hear about the close from the back button path
        // and from the return button alike.
        LiveEventBus.get<Boolean>("finishPlatformPublish").post(true)
        super.finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_publish_success
    }

    override fun initStatusBar() {
        // Resets earlier settings and then applies the status bar colour, automatic dark icons
        // above a 0.2 threshold for both bars, and keyboard handling.
        ImmersionBar.with(this).reset().fitsSystemWindows(true)
            .statusBarColor(cn.obbenix.resources.R.color.bg_f6f6f6).autoDarkModeEnable(true, 0.2f)
            .autoNavigationBarDarkModeEnable(true, 0.2f).keyboardEnable(true).init()
    }
}
