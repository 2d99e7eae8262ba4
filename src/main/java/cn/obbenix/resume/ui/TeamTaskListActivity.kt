/*
 * Explains why a business-scope deletion is blocked, as a two-column list of causes. The causes
 * are decoded from the "data" JSON extra, and each has a title and a content. The "taskType" extra
 * chooses the titles, prompt text, column weights and the button target: 0 for in-progress task
 * sheets, 1 for workers, 2 for bids. tempTasks is replaced both by view model state and by
 * "resume_task_info" bus events, so whichever arrives last decides its contents.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ext.setupRecyclerView
import app.ui2.readInt
import app.ui2.readString
import json.JsonHolder
import cn.obbenix.app_services.services.AppUriSchemaService
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.resume.R
import cn.obbenix.resume.contract.TeamTaskContract.TeamResumeEffect
import cn.obbenix.resume.contract.TeamTaskContract.TeamResumeState
import cn.obbenix.resume.databinding.ItemErrorPromptTeamTypeBinding
import cn.obbenix.resume.databinding.TeamTaskListActivityBinding
import cn.obbenix.resume.pojo.DeleteTeamCategoryCause.Cause
import cn.obbenix.resume.pojo.TeamTaskBean
import cn.obbenix.resume.pojo.TempTask
import cn.obbenix.resume.viewmodel.TeamTaskViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.jeremyliao.liveeventbus.LiveEventBus
class TeamTaskListActivity : BaseDbActivity<TeamTaskListActivityBinding>() {

    override fun getLayout(): Int = R.layout.team_task_list_activity


    private val viewModel by viewModels<TeamTaskViewModel>()

    private val tempTasks = mutableListOf<TempTask>()

    private val uriSchemaService by lazy {
        RouteNavigator.getInstance().getService(AppUriSchemaService::class.java)
    }

    /**
     * These row weights must equal the header weights set in initView (1, 0.5, 3.2) so that the
     * cells line up with the header columns. Any other taskType gives the title cell a weight of
     * 0.
     */
    val causeAdapter = object : BaseListAdapter<Cause, BaseViewHolder>(R.layout.item_error_prompt_team_type) {
        override fun convert(holder: BaseViewHolder, item: Cause?, position: Int) {
            holder.getBinding<ItemErrorPromptTeamTypeBinding> {
                // Assumes the cell's parent is a LinearLayout; any other parent makes this cast
                // throw.
                projectView.layoutParams = (projectView.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = when (taskType) {
                        0 //进行中任务单
                        -> 1f
                        1 //工人信息
                        -> 0.5f
                        2 //投标信息
                        -> 3.2f
                        else -> 0f
                    }
                }
                projectView.text = item?.title
                taskView.text = item?.content
            }
        }

    }


    private val isModifyLazy = lazy { getBoolean("isModify", false) }

    /**
     * Values other than 0, 1 or 2 keep the layout's own header text and weight, and leave the
     * button with no action.
     */
    private val taskTypeLazy = lazy { readInt("taskType") }
    private val taskType: Int
        get() = taskTypeLazy.value


    /**
     * Decoded once, on first access in initView. A missing "data" extra gives null, and malformed
     * JSON throws at that point.
     */
    private val causesLazy = lazy {
        readString("data")?.let {
            val type = Types.newParameterizedType(List::class.java, Cause::class.java)
            val jAdapter: JsonAdapter<List<Cause>> = JsonHolder.moshi.adapter(type)
            jAdapter.lenient().fromJson(it)
        }
    }
    private val causes: List<Cause>? get() = causesLazy.value

    override fun initView(savedInstanceState: Bundle?) {
        // Subscribes before viewModel.load() is called below, so the state and loading effects
        // produced by that call reach render and handlerEffect.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding?.let {
            it.projectText.layoutParams = (it.projectText.layoutParams as LinearLayout.LayoutParams).apply {
                when (taskType) {
                    //进行中任务单
                    0 -> {
                        it.titleBar.setTitleText("任务单信息")
                        // This fixed count is overwritten further down with the real number of
                        // causes.
                        it.textPrompt.text = "温馨提示：您所删除的经营范围存在4份进行中的任务单，请在完成后进行删除操作。"
                        it.projectText.text = "项目"
                        it.taskText.text = "施工任务"
                        it.goButton.text = "管理任务"
                        weight = 1f
                    }
                    //工人信息
                    1 -> {
                        it.titleBar.setTitleText("工人信息")
                        it.textPrompt.text = "温馨提示：以下工人在删除经营范围后没有其他的工种符合您的经营范围要求，请先移除工人或修改工人工种后进行删除操作。"
                        it.projectText.text = "工人姓名"
                        it.taskText.text = "工种"
                        weight = 0.5f
                        it.goButton.text = "管理工人"
                    }
                    //投标信息
                    2 -> {
                        it.titleBar.setTitleText("投标信息")
                        it.textPrompt.text = "温馨提示：您所删除的经营范围存在3项关联的投标任务，请等待招采环节全部结束后在进行操作。"
                        it.projectText.text = "发包名称"
                        it.taskText.text = "阶段"
                        it.goButton.text = "管理投标任务"
                        weight = 3.2f
                    }
                }
            }
        }


        // Each event replaces tempTasks completely; an event whose tempList is null just empties
        // it.
        LiveEventBus
            .get("resume_task_info", TeamTaskBean::class.java)
            .observe(this) {
                tempTasks.clear()
                it.tempList?.let { list ->
                    tempTasks.addAll(list)
                }
            }

        viewModel.load()
        binding?.recyclerView?.setupRecyclerView(causeAdapter)
        causeAdapter.setList(causes)
        if (taskType == 0) {
            // With 4 decoded causes the prompt reads "…存在4份进行中的任务单…"; with no "data" extra it
            // shows 0.
            binding?.textPrompt?.text = "温馨提示：您所删除的经营范围存在${causes?.size ?: 0}份进行中的任务单，请在完成后进行删除操作。"
        }

        binding?.goButton?.setThrottledClickListenerSeconds {
            when (taskType) {
                0 -> {
                    // The key is joined to the page path with '#'. If uriSchemaService is null,
                    // the click does nothing.
                    val activityKey = "__UNI__XXXXXXX"
                    uriSchemaService?.handlerJumpPathWithContext(getContext(), "${activityKey}#/cmLeader/pages/list/index")
                }
                1 -> {
                    RouteNavigator.getInstance().navigate("/team/workspace/team/manager", getContext())
                }
                2 -> {
                    RouteNavigator.getInstance().navigate("/workforce/MainActivity", getContext()) { }
                }
            }
        }
    }

    /**
     * Overwrites whatever the bus event last put into tempTasks.
     */
    private fun render(state: TeamResumeState) {
        tempTasks.clear()
        tempTasks.addAll(state.datas)
    }

    /**
     * Only the loading effects are handled here; they show or hide the base activity's loading
     * indicator.
     */
    private fun handlerEffect(effect: TeamResumeEffect) {
        when (effect) {
            is TeamResumeEffect.ShowLoading -> {
                showLoading()
            }
            is TeamResumeEffect.HiddenLoading -> {
                hideLoading()
            }
        }
    }
}
