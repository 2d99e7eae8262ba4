package cn.obbenix.job_hunting.ui.card

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import intent.PerfectFindJobInfoSideEffect as Effect
import intent.PerfectFindJobInfoState as State
import cn.obbenix.job_hunting.databinding.ActivityPerfectFindJobInfoBinding
import cn.obbenix.job_hunting.databinding.ItemProfessionOrSalaryBrgBinding
import cn.obbenix.job_hunting.databinding.ItemSkillTypeBinding
import cn.obbenix.job_hunting.databinding.ItemSkillTypeDetailGrayBinding
import cn.obbenix.job_hunting.pojo.JobSkillBean
import cn.obbenix.job_hunting.pojo.PerfectFindJobs
import cn.obbenix.job_hunting.pojo.WorkTypeWrapper
import cn.obbenix.job_hunting.utils.JobUtils
import cn.obbenix.job_hunting.viewmodel.PerfectFindJobInfoViewModel
import cn.obbenix.login_services.LoginUIProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.startup_services.StartUpConfigService
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.user_services.services.UserManagerService
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import json.JsonHolder
import json.fromJson as parse

class PerfectFindJobInfoActivity : BaseDbActivity<ActivityPerfectFindJobInfoBinding>() {

    private val viewModel: PerfectFindJobInfoViewModel by viewModels()

    private val formSelectRole by lazy { getBoolean("isFormSelectRole", false) }//点击求职消息之后的选择角色来的，为True

    private val currentItem by lazy { getInt("currentItem", 0) }//角色选择的tab

    private val nextJumpUri: String? by lazy { getStringParamOrDefault("nextJumpUri", "") }//角色选择进入的跳转链接

    private var selectedIndex = 0

    val adapter = object : BaseListAdapter<WorkTypeWrapper, BaseViewHolder>(R.layout.item_profession_or_salary_brg) {
        override fun convert(holder: BaseViewHolder, item: WorkTypeWrapper?, position: Int) {
            holder.getBinding<ItemProfessionOrSalaryBrgBinding> {
                titleText.text = item?.professionName
                // Rows are recycled, so old skill views are cleared first; otherwise tags from an
                // earlier item would pile up.
                skillLayout.removeAllViews()
                val inflater = LayoutInflater.from(root.context)
                item?.skillTags?.forEach {
                    val skillTypeBinding =
                        DataBindingUtil.inflate<ItemSkillTypeBinding>(
                            inflater,
                            R.layout.item_skill_type,
                            null,
                            false
                        )

                    skillTypeBinding.skill.text = it.skillTagName
                    // Same reason as above: the nested flow is cleared before its detail tags are
                    // added again.
                    skillTypeBinding.skillFlow.removeAllViews()
                    it.skillTags?.forEach {
                        val skillTypeDetailGrayBinding = DataBindingUtil.inflate<ItemSkillTypeDetailGrayBinding>(
                            inflater,
                            R.layout.item_skill_type_detail_gray,
                            null,
                            false
                        )

                        skillTypeDetailGrayBinding.name.text = it.skillTagName
                        skillTypeBinding.skillFlow.addView(skillTypeDetailGrayBinding.root)
                    }
                    skillLayout.addView(skillTypeBinding.root)
                }
                root.setThrottledClickListener {
                    // Remembered so the "modifyWorkType" result can be written back into the same
                    // slot of workTypes.
                    selectedIndex = position
                    loginUIProvider?.toModifyWorkType(
                        this@PerfectFindJobInfoActivity.getContext(),
                        item?.let { JsonHolder.toJson(it) } ?: "",
                        "perfect_find_job_info", ExpectJobsToName = "跳过"
                    )
                }
                ivDel.setThrottledClickListener {
                    it.context.showCommDialog {
                        title("确认删除")
                        content("确认删除此工种吗？")
                        positiveButton("删除") {
                            // Uses the position captured at bind time; refreshWorkTypeViews then
                            // resets the adapter so later positions match workTypes again.
                            workTypes.removeAt(position)
                            refreshWorkTypeViews()
                        }
                    }
                }
            }
        }
    }

    private val workTypes = mutableListOf<WorkTypeWrapper>()
    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance()
            .getService(UserManagerService::class.java)
    }
    private val loginUIProvider: LoginUIProvider? by lazy {
        RouteNavigator.getInstance()
            .getService(LoginUIProvider::class.java)
    }

    /**
     * 设置布局
     */
    override fun getLayout() = R.layout.activity_perfect_find_job_info

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, ::render, ::handlerEffect)
        binding?.apply {
            recyclerView.setupRecyclerView(adapter, itemDecoration = null)
            // The left view is hidden but keeps its space, so the title layout does not shift.
            titleBar.leftView.visibility = View.INVISIBLE
            llAdd.setThrottledClickListener {
                // At most 3 work types; refreshWorkTypeViews also hides llAdd once 3 are present.
                if (workTypes.size >= 3) {
                    return@setThrottledClickListener
                }
                loginUIProvider?.toSelectWorkType(
                    getContext(), "perfect_find_job_info", getProfessionIds(),
                    ExpectJobsToName = "跳过"
                )
            }
            jumpBtn.setThrottledClickListener {//跳过
                navigateToNextPage()
            }
            submitBtn.setThrottledClickListener {//提交
                val list = mutableListOf<PerfectFindJobs>()
                adapter.data.forEach {
                    val skills = mutableListOf<JobSkillBean>()
                    // Entries the formatter cannot turn into a create param are still submitted,
                    // but with an empty skill list.
                    val createParam = JobUtils.SkillsFormatter.toRecruitJobProfession(it)
                    if (createParam != null) {//组合成需要的数据
                            createParam.jobSkills?.let { it1 ->
                                skills.addAll(it1)
                            }
                    }
                    // Entries without a professionId are dropped, so a non-empty adapter can still
                    // give an empty list and show the toast.
                    if (it.professionId != null) {
                        list.add(
                            PerfectFindJobs(
                                it.professionId.toString(),
                                skills
                            )
                        )
                    }
                }
                if (list.isNotEmpty()) {
                    viewModel.submitExpectJobs(list)
                } else {
                    this@PerfectFindJobInfoActivity.showToastMessage("工种及技能不能为空！")
                }
            }
        }
        observeWorkTypeEvents()
        // Called after the bus observers are registered; the loaded jobs arrive as
        // Effect.OnLoadWorkType.
        viewModel.loadWorkerCardDetail()
    }

    private fun observeWorkTypeEvents() {
        LiveEventBus.get("selectWorkType", String::class.java)
            .observe(this) {
                val parse = it!!.parse<WorkTypeWrapper>()
                parse?.let {
                    workTypes.add(parse)
                    refreshWorkTypeViews()
                }
            }

        LiveEventBus.get("modifyWorkType", String::class.java)
            .observe(this) {
                val parse = it!!.parse<WorkTypeWrapper>()
                parse?.let {
                    // Replaces the row that was tapped last, so selectedIndex must still point at
                    // that row when the edit result arrives; the row click sets it just before
                    // opening the editor.
                    workTypes[selectedIndex] = parse
                    refreshWorkTypeViews()
                }
            }
    }

    fun render(state: State) {

    }

    fun handlerEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowWorkerCardDetail -> {
                effect.detail?.expectJobs?.forEach {
                    // Each expect job is round-tripped through JSON to turn it into a
                    // WorkTypeWrapper; entries that fail to parse are skipped. Loaded jobs are
                    // appended to workTypes, not swapped in for it.
                    val toJson = JsonHolder.toJson(it) ?: return@forEach
                    val parse = toJson.parse<WorkTypeWrapper>()
                    if (parse != null) {
                        workTypes.add(parse)
                    }
                }
                refreshWorkTypeViews()
            }
            is Effect.ExpectJobsSubmitted -> {
                navigateToNextPage()
            }
            is Effect.ShowLoading -> {
                showLoading()
            }
            is Effect.HideLoading -> {
                hideLoading()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // A first back press returns without calling super.onKeyDown, so the default back
                // handling is never started from it; only repeated key events for a held key reach
                // super.
                if (event.repeatCount == 0) {
                    //屏蔽返回按钮
                    return false
                }
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 更新工种
     */
    private fun refreshWorkTypeViews() {
        adapter.setList(workTypes)
        binding?.apply {
            // Submit stays disabled until at least one work type exists.
            submitBtn.isEnabled = workTypes.size > 0
            if (workTypes.size < 3){
                llAdd.visibility = View.VISIBLE
            }else{
                llAdd.visibility = View.GONE
            }
        }
    }

    private fun navigateToNextPage() {
        // Null when the service is absent; only an explicit false shows the verification dialog,
        // and null takes the normal path.
        val verified = userManagerService?.isVerified()
        if (verified == false) {
            showCommDialog {
                title("是否进行实名认证")
                content("您需要进行实名认证才可以加入班组，是否前往实名认证？")
                negativeButton("跳过") {
                    val startUpConfigService =
                        RouteNavigator.getInstance()
                            .getService(StartUpConfigService::class.java)
                    // The skip path forwards the same extras as the normal path.
                    startUpConfigService?.toNextPage(this@PerfectFindJobInfoActivity, true) {
                        if (formSelectRole) {
                            it?.withInt("currentItem", currentItem)
                            if (!nextJumpUri.isNullOrEmpty()) {//有跳转链接
                                it?.withString("nextJumpUri", nextJumpUri)
                            }
                        }
                    }
                    finish()
                }
                positiveButton("去实名认证") {
                    RouteNavigator.getInstance()
                        .navigate("/login/AuthActivity", this@PerfectFindJobInfoActivity) { postcard ->
                            postcard.withString("KEY", "LOGIN")
                        }
                }
            }
        } else {
            val startUpConfigService =
                RouteNavigator.getInstance()
                    .getService(StartUpConfigService::class.java)
            startUpConfigService?.toNextPage(this@PerfectFindJobInfoActivity, true) {
                // Extras are added only when the page was opened from role selection; nextJumpUri
                // is added only when it is non-empty.
                if (formSelectRole) {
                    it?.withInt("currentItem", currentItem)
                    if (!nextJumpUri.isNullOrEmpty()) {//有跳转链接
                        it?.withString("nextJumpUri", nextJumpUri)
                    }
                }
            }
            finish()
        }
    }

    /**
     * 获取选择了的工种id
     */
    fun getProfessionIds(): List<String> {
        // Used to tell the selector which professions are already picked.
        return adapter.data.map { it.professionId.toString() }
    }

    companion object

}
