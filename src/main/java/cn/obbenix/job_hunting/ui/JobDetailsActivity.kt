/*
 * Shows one job's details. It reads the page type, job id, worker person id and job version from
 * the launching intent, passes them to a detail view model, and draws each state it emits as a
 * sectioned list plus a bottom bar of action buttons. Five more view models (detail operations,
 * phone contact, recruitment closing, worker invitation and location) are observed through
 * overloaded effect handlers that show or hide loading, show toasts or reload. render stores flags
 * such as collected, personId, recruitId and exceedAgeRequire, and the click listeners read them
 * later, so every click acts on the most recently rendered detail. Event-bus subscriptions reload
 * the details when other screens post changes.
 */
package cn.obbenix.job_hunting.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityJobDetailsBinding
import intent.InvitationEffect
import intent.JobDetailsIntent
import intent.JobDetailsState
import intent.MyRecruitEffect
import intent.SideEffect
import intent.TellPhoneEffect
import location.LocationIntent
import app.ui2.readInt
import app.ui2.readLong
import cn.obbenix.job_hunting.dialog.ProjectDialog
import cn.obbenix.job_hunting.items.BasicInfoItem
import cn.obbenix.job_hunting.items.JobAddressItem
import cn.obbenix.job_hunting.items.JobDetailPostItem
import cn.obbenix.job_hunting.items.RecruitListItem
import cn.obbenix.job_hunting.items.RecruitPersonItem
import cn.obbenix.job_hunting.items.TeamRecruitItem
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_BASIC_INFO_AND_TASK
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_BOSS_INFO
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_INFORMATION
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_RECOMMEND_LIST
import cn.obbenix.job_hunting.pojo.JOB_DETAILS_WORK_ADDRESS_AND_PROJECT
import cn.obbenix.job_hunting.pojo.JobAddressAndProjectInfo
import cn.obbenix.job_hunting.pojo.JobDetailBasicInfo
import cn.obbenix.job_hunting.pojo.JobDetailItem
import cn.obbenix.job_hunting.pojo.JobDetailsButtonState
import cn.obbenix.job_hunting.pojo.JobInfo
import cn.obbenix.job_hunting.pojo.JobInformation
import cn.obbenix.job_hunting.pojo.JobInviteType
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.pojo.RecruitPerson
import cn.obbenix.job_hunting.viewmodel.InvitationWorkersViewModel
import cn.obbenix.job_hunting.viewmodel.JobDetailsOperationViewModel
import cn.obbenix.job_hunting.viewmodel.JobDetailsViewModel
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.job_hunting.viewmodel.RequestLocationViewModel
import cn.obbenix.job_hunting.viewmodel.TellPhoneViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.UserSharService
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Group
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.setThrottledClickListener
import app.ext.dpToPx
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class JobDetailsActivity : BaseDbActivity<ActivityJobDetailsBinding>() {

    /**
     * The parameter lambda reads the lazy intent-backed properties below, so those extras are read
     * when this view model is first created in initView.
     */
    val viewModel: JobDetailsViewModel by viewModel {
        parametersOf(pageType, jobId, workerPersonId, jobVersion)
    }
    /**
     * Shares the same jobId as the detail view model; the collect button routes its toggle through
     * it.
     */
    val viewModel1: JobDetailsOperationViewModel by viewModel {
        parametersOf(jobId)
    }

    /**
     * The contact button calls this with the personId from the last render.
     */
    val tellPhoneViewModel: TellPhoneViewModel by viewModel {
        parametersOf(false)
    }

    /**
     * These three come from the activity's own view-model store instead of Koin, so they receive
     * no constructor parameters.
     */
    val myRecruitViewModel: MyRecruitViewModel by viewModels()
    val workerInvitationViewModel: InvitationWorkersViewModel by viewModels()
    val requestLocationViewModel by viewModels<RequestLocationViewModel>()
    /**
     * A 0 from readInt triggers a second read of the same key as a Long, narrowed with toInt. For
     * example, a value put as 3L yields 3. A real 0 also falls through to the Long read.
     */
    private val pageType: Int by lazy {
        val value = readInt("pageType")
        if (value == 0) readLong("pageType").toInt() else value
    }
    val workerPersonId: Long by lazy { readLong("workerPersonId") }
    val jobId: Long by lazy { readLong("jobId") }

    val jobVersion: Long by lazy { readLong("jobVersion") }

    // 收藏字段
    private var collected: Boolean = false
    /**
     * Copied from the latest rendered detail, with 0 when absent. The contact and modify buttons
     * send these values, so before the first render they send 0.
     */
    private var personId: Long = 0L
    private var recruitId: Long = 0L
    /**
     * Mirrors buttonState.showAuthLayout. While true, the contact button only shows a toast asking
     * for real-name verification.
     */
    private var authLayoutShown: Boolean = false
    /**
     * When true, the contact button opens an age dialog instead of starting a call.
     */
    private var exceedAgeRequire = false
    /**
     * The outer adapter holds only sectionAdapter. render replaces the section's content and does
     * not touch the adapter's groups.
     */
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
    private val sectionAdapter by lazy { SectionAdapter() }
    /**
     * May be null, in which case shareJob does nothing because of the safe call.
     */
    val shareService :UserSharService? by lazy {
        RouteNavigator.getInstance().getService(UserSharService::class.java)
    }

    /**
     * Share title from the last render. It stays empty until details arrive.
     */
    private var shardTitle = ""
    /**
     * The last invite state passed to updateInvitationButton. It starts as NOT_INVITE, so a tap
     * invites until a detail reports another state.
     */
    private var inviteType:String = JobInviteType.NOT_INVITE.value

    override fun getLayout(): Int = R.layout.activity_job_details

    /**
     * Observers are registered before loadDetails and the location request at the end, so the
     * first states and effects reach the handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // 初始化 ViewModel
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        // Each observe call binds to the handlerEffect overload that matches that view model's
        // effect type.
        tellPhoneViewModel.observe(this, sideEffect = ::handlerEffect)

        viewModel1.observe(this, sideEffect = ::handlerEffect)

        myRecruitViewModel.observe(this, sideEffect = ::myRecruitHandleEffect)

        requestLocationViewModel.observe(this, sideEffect = ::handlerEffect)

        workerInvitationViewModel.observe(this, sideEffect = ::handlerEffect)

        // 初始化 RecyclerView
        adapter.add(sectionAdapter)

        observeEvents()

        binding?.run {
            // 各类点击事件
            invitationBtn.setThrottledClickListener {
                // While the quota is full, a tap only shows the quota error. In any other state it
                // invites for jobId, and the InviteResult effect then reloads the details.
                if (inviteType == JobInviteType.QUOTA_FULL.value) {
                    ToastUtils.showToast(this@JobDetailsActivity, JobInviteType.QUOTA_FULL.error)
                }else{
                    workerInvitationViewModel.inviteWorkers(jobId)
                }
            }
            backLayout.setThrottledClickListener { finish() }
            // 初始化 RecyclerView
            recyclerView.run {
                // Uses 12dp spacing on every side, converted to pixels with the application
                // context.
                setupRecyclerView(
                    this@JobDetailsActivity.adapter,
                    itemDecoration = SpaceItemDecoration(
                        12.dpToPx(BaseApp.getContext()).toInt(),
                        12.dpToPx(BaseApp.getContext()).toInt(),
                        topSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                        bottomSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                    )
                )
            }

            authBox.setThrottledClickListener {
                // Opens the auth screen with KEY set to publishRecruit. The authSuccess event
                // observed below reloads without a loading indicator.
                RouteNavigator.getInstance().navigate("/login/AuthActivity", this@JobDetailsActivity) { postcard ->
                    postcard.withString("KEY", "publishRecruit")
                }
            }

            jobShardBox.setThrottledClickListener {
                shareJob()
            }
            collectBox.setThrottledClickListener {
                // Passes the collect state from the last render.
                viewModel1.toggleCollect(collected)
            }

            contactBossBtn.setThrottledClickListener {
                // The checks run in order: missing verification first, then the age limit, and
                // only then the contact request.
                if (authLayoutShown) {
                    ToastUtils.showToast(this@JobDetailsActivity, "请先完成实名认证")
                    return@setThrottledClickListener
                }
                if(exceedAgeRequire){
                    this@JobDetailsActivity.showCommDialog {
                        title("年龄要求不符合")
                        content("你的年龄不符合老板招工要求，去看看别的岗位吧 ～")
                        positiveButton("我知道了")
                        negativeButton(null)
                    }
                    return@setThrottledClickListener
                }
                // A TellPhoneEffect.Success from this request opens the dialer with the returned
                // number.
                tellPhoneViewModel.startContact(personId,  jobId = jobId)
            }
            modifyLayout.setThrottledClickListener {
                // Opens the recruit editor for the last rendered recruitId. The updateRecruitInfo
                // event observed in observeEvents reloads quietly.
                RouteNavigator.getInstance().navigate("/job_hunting/recruitInfo", this@JobDetailsActivity){ postcard ->
                    postcard.withLong("recruitId",recruitId)
                }
            }
            closeLayout.setThrottledClickListener {
                this@JobDetailsActivity.showCommDialog {
                    title("关闭招工提示")
                    content("确认关闭招工吗？关闭后，工人将无法查看该岗位")
                    negativeButton("取消")
                    positiveButton("确认"){
                        // Confirming calls loadJob. Its CloseJobSuccessEffect posts
                        // closeJobSuccess, which this activity also observes, so the page reloads
                        // after closing.
                        myRecruitViewModel.loadJob(jobId)
                    }
                }
            }
        }

        // The first load shows a loading indicator. The location request follows and asks for
        // permission if needed.
        loadDetails(true)
        requestLocationViewModel.launchLocationFlow(activity =  this,  needRequestPermission = true)
    }


    /**
     * Event-driven reloads pass false, except refreshBargain, which uses the default true.
     */
    fun loadDetails(showLoading: Boolean = true) {
        viewModel.loadJobDetails(showLoading) // 调用 ViewModel 的 loadJobDetails 方法
    }

    /** 处理 UI 状态更新 */
    fun render(state: JobDetailsState) {
        // States without a jobDetail are ignored, so the previous list and buttons stay as they
        // were.
        state.jobDetail?.let { jobDetail ->
            exceedAgeRequire = jobDetail.exceedAgeRequire?:false
            collected = jobDetail.isCollect?:false
            personId = jobDetail?.personId?:0L
            recruitId = jobDetail?.recruitId?:0L
            updateButtons(jobDetail.buttonState,jobDetail.isCollect)
            shardTitle = jobDetail.shareTitle?:""
            // A null item list becomes empty, which clears the section.
            val items = buildItems(jobDetail.items ?: emptyList(), state.lng, state.lat)
            sectionAdapter.update(items)
        }
    }

    /**
     * A null jobInvite falls back to the INVITE value for the reload.
     */
    fun handlerEffect(effect: InvitationEffect) {
        when (effect) {
            is InvitationEffect.ShowLoading -> showLoading()
            is InvitationEffect.HideLoading -> hideLoading()
            is InvitationEffect.InviteResult ->
                viewModel.loadDetailsByType(effect.jobInvite ?: JobInviteType.INVITE.value)
        }
    }

    /** 处理副作用的函数 */
    fun handlerEffect(effect: JobDetailsIntent) {
        when (effect) {
            is JobDetailsIntent.LoadingEffect -> showLoading()
            is JobDetailsIntent.ErrorMessageEffect -> ToastUtils.showToast(this, effect.message)
            is JobDetailsIntent.ToastEffect -> hideLoading()
        }
    }

    /** 处理副作用的函数 */
    fun handlerEffect(effect: SideEffect) {
        // Builds a centered toast from a white TextView on a rounded black background with 20dp
        // horizontal and 10dp vertical padding. The effect's collect flag is then written back to
        // the detail view model.
        when (effect) {
            is SideEffect.Toast -> {
                val toast = Toast(this)
                toast.setGravity(Gravity.CENTER, 0, 0)
                val textView = TextView(this)
                textView.text = effect.message
                textView.setTextColor(Color.WHITE)
                textView.setBackgroundResource(R.drawable.job_toast_shape_black_r10)
                textView.setPadding(
                    20.dpToPx(BaseApp.getContext()).toInt(),
                    10.dpToPx(BaseApp.getContext()).toInt(),
                    20.dpToPx(BaseApp.getContext()).toInt(),
                    10.dpToPx(BaseApp.getContext()).toInt()
                )
                toast.view = textView
                WindowShowInjector.toastShow(toast)
                toast.show()
                viewModel.updateCollect(effect.isCollect)

            }

            is SideEffect.ErrorMessage -> ToastUtils.showToast(this, effect.message)
        }
    }

    fun handlerEffect(effect: LocationIntent) {
        when (effect) {
            is LocationIntent.UpdateLocation -> {
                // The new coordinates reach buildItems through the next state's lng and lat, and
                // from there BasicInfoItem.
                viewModel.updateLocation(effect.location.lat,effect.location.lng)
            }
            else -> Unit
        }
    }

    /** 处理副作用的函数 */
    fun handlerEffect(effect: TellPhoneEffect) {
        // Reset shows loading and Status hides it, so the two bracket a contact request.
        when (effect) {
            is TellPhoneEffect.Reset -> showLoading()
            is TellPhoneEffect.Success -> {
                val intent = Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:" + effect.phone)
                )
                // Starts the dialer in a new task. The number goes into the tel: URI exactly as
                // received.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            is TellPhoneEffect.Status -> hideLoading()
            is TellPhoneEffect.ShowError -> ToastUtils.showToast(this, effect.message)

        }
    }

    /** 处理副作用的函数 */
    fun myRecruitHandleEffect(effect: MyRecruitEffect) {
        when (effect) {
            is MyRecruitEffect.ShowLoadingEffect -> showLoading()
            is MyRecruitEffect.CloseJobSuccessEffect -> {
                // Any subscriber to closeJobSuccess is notified, including this activity's own
                // observer, which reloads.
                LiveEventBus.get<Any>("closeJobSuccess").post(true)
            }
            is MyRecruitEffect.FinishEffect -> hideLoading()
            is MyRecruitEffect.ToastEffect -> ToastUtils.showToast(this, effect.message)
            else -> Unit
        }
    }

    /** 观察事件总线的函数 */
    fun observeEvents() {
        // refreshBargain reloads with the loading indicator. The other reload events below reload
        // quietly.
        LiveEventBus.get<Any>("refreshBargain").observe(this) {
            loadDetails()
        }

        // Hands off to the startup config service's toNextPage with true. If the service is
        // missing, nothing happens.
        LiveEventBus.get<Any>("authMergeSuccess").observe(this) {
            RouteNavigator.getInstance()
                .getService(StartUpConfigService::class.java)
                ?.toNextPage(this, true)
        }
        LiveEventBus.get<Any>("authSuccess").observe(this) {
            loadDetails(false)
        }
        // This is a Boolean-typed channel, but its payload is ignored and any post triggers a
        // reload.
        LiveEventBus.get("updateRecruitInfo", Boolean::class.java).observe(this) {
            loadDetails(false)
        }
        LiveEventBus.get<Any>("closeJobSuccess").observe(this) {
            loadDetails(false)
        }

    }

    /**
     * Maps each item by itemType to a list group, keeping the input order. An unknown type, or
     * data of the wrong class, is dropped. For example, a BOSS_INFO item holding a JobInfo plus a
     * RECOMMEND_LIST item holding a non-list yields one group.
     */
    fun buildItems(
        items: List<JobDetailItem<Any>>,
        currLng: Double?,
        currLat: Double?
    ): List<Group> {
        val itemsList:MutableList<Group> = mutableListOf()
        items.forEach {
           val item: Group? = when(it.itemType){
                JOB_DETAILS_BOSS_INFO->{
                    if(it.data is JobInfo<*>){
                        val data = it.data as JobInfo<RecruitPerson>
                        // Only an explicit isTeam of true selects the team card, with orderType -1
                        // and the current-details flag set. A false value or null data falls back
                        // to RecruitPersonItem.
                        if(data.data?.isTeam==true){
                            TeamRecruitItem(
                                orderType = -1,
                                data = data,
                                isCurrentJobDetails = true
                            )
                        }else{
                            RecruitPersonItem(data)
                        }
                    }else{
                        null
                    }
                }
                JOB_DETAILS_INFORMATION->{
                    if(it.data is JobInformation){
                        val data = it.data as JobInformation
                        JobDetailPostItem(data)
                    }else{
                        null
                    }
                }
                JOB_DETAILS_BASIC_INFO_AND_TASK -> {
                    if(it.data is JobDetailBasicInfo){
                        val data = it.data as JobDetailBasicInfo
                        BasicInfoItem(
                            data,
                            workerPersonId,
                            supportFragmentManager,
                            currLat = currLat,
                            currLng = currLng
                        )
                    }else{
                        null
                    }

                }
                JOB_DETAILS_WORK_ADDRESS_AND_PROJECT -> {
                    if(it.data is JobAddressAndProjectInfo){
                        // The item's callback opens a ProjectDialog with the given units, or with
                        // an empty list when they are null.
                        JobAddressItem(supportFragmentManager,it.data as JobAddressAndProjectInfo ){units->
                            val dialog = ProjectDialog(units ?: mutableListOf())
                            dialog.show(supportFragmentManager,"")
                        }
                    }else{
                        null
                    }
                }
                JOB_DETAILS_RECOMMEND_LIST->{
                    // Only the outer List type is checked. The elements are treated as Recruit
                    // without inspection.
                    if(it.data is List<*>){
                        RecruitListItem(it.data as List<Recruit>)
                    }else{
                        null
                    }
                }
               else ->null
            }

            item?.let{item->
                itemsList.add(item)
            }
        }
    return itemsList
    }


    /**
     * 更新所有按钮状态的统一方法
     * @param buttonState API返回的按钮状态对象
     */
    fun updateButtons(
        buttonState: JobDetailsButtonState?,
        isCollect: Boolean?
    ) {
        // A null button state leaves every button and the stored auth and invite flags unchanged.
        if (buttonState == null) return


        // 统一更新所有按钮
        binding?.apply {
            closeLayout.setVisibleOrGone(buttonState.showCloseButton)
            contactBossBtn.setVisibleOrGone(buttonState.showContactBossButton)
            modifyLayout.setVisibleOrGone(buttonState.showUpdateButton)
            collectBox.setVisibleOrGone(buttonState.showCollectButton)
            jobShardBox.setVisibleOrGone(buttonState.showShareButton)
            authLayoutShown = buttonState.showAuthLayout
            authBox.visibility = if (authLayoutShown) View.VISIBLE else View.GONE

            // 同步更新收藏图标
            if (buttonState.showCollectButton) {
                updateCollectIcon(isCollect)
            }
            // showView decides whether the whole bottom bar is visible, independently of the
            // individual button flags above.
            llBottom.setVisibleOrGone(buttonState.showView())
            //更新邀请工人按钮
            updateInvitationButton(buttonState.showInvitationButton,buttonState.jobInvite?:JobInviteType.NOT_INVITE.value)

        }
    }

    /** 仅更新收藏图标 */
    fun updateCollectIcon(collect: Boolean?) {
        binding?.jobCollectionImage?.setImageResource(
            if (collect == true) R.drawable.job_collection_icon_select
            else R.drawable.job_collection_icon
        )
    }

    /** 更新邀请工人按钮的显示与状态 */
    fun updateInvitationButton(showInvitationButton: Boolean,inviteType:String) {
        // Stored so the invitation click handler can check for QUOTA_FULL.
        this.inviteType = inviteType
        binding?.run {
            invitationBtn.setVisibleOrGone(showInvitationButton)
            // INVITE disables the button and marks it as already invited. QUOTA_FULL switches to
            // the grey background. Any other value restores the enabled button with the theme
            // selector.
            if (inviteType==JobInviteType.INVITE.value) {
                invitationBtn.isEnabled = false
                invitationBtn.text = "已邀请工人"
            }else if(inviteType==JobInviteType.QUOTA_FULL.value) {
                invitationBtn.setBackgroundResource(R.drawable.bg_33000000_r8)
                invitationBtn.text = "邀请工人"
            }else{
                invitationBtn.text = "邀请工人"
                invitationBtn.isEnabled = true
                invitationBtn.setBackgroundResource(cn.obbenix.resources.R.drawable.button_primary_theme_color_selector)
            }
        }
    }


    /**
     * 组装岗位详情的分享参数并调用分享服务
     */
    fun shareJob(){
        // A LinkedHashMap keeps the keys in insertion order. The path embeds the jobId, so jobId
        // 42 produces /packages/jobSubPackage/detail?jobId=42.
        val jobDetail = linkedMapOf<String, Any>("type" to 1)
        jobDetail["webpageUrl"] = ""
        jobDetail["title"] = shardTitle
        jobDetail["desc"] = ""
        jobDetail["path"] = "/packages/jobSubPackage/detail?jobId=$jobId"
        jobDetail["userName"] = "YOUR_MINI_PROGRAM_ID"
        jobDetail["from"] = "job"
        // The title is the one stored by the last render, so sharing before the details load sends
        // an empty title.
        shareService?.toShar(supportFragmentManager, jobDetail, null)
    }
}
