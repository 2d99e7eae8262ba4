/*
 * Provides a two-level picker for work types and their skills on top of ChoiceTypeActivity.
 * WorkerSkillViewModel loads the skills. Each state it emits replaces the base class's choice
 * tabs, makes this activity an observer of each tab, refreshes the base UI and opens the first
 * selected tab. The right-hand list is drawn by subTypeAdapter from selectedNodes, which
 * onTabSelected refills from the chosen tab. onDestroy removes the observers that render
 * registered.
 */
package cn.obbenix.app.login.ui

import android.os.Bundle
import app.login.state.PageEvent
import app.login.state.WorkerSkillState
import androidx.activity.viewModels
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.app.login.R
import cn.obbenix.app.login.models.WorkerSkillViewModel
import cn.obbenix.app.login.pojo.ChoiceTab
import cn.obbenix.app.login.pojo.TreeNode
import cn.obbenix.app.login.weights.WorkSkillChoiceLayout
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import org.orbitmvi.orbit.viewmodel.observe

class ChoiceWorkerSkillActivity : ChoiceTypeActivity() {

    override fun isSingleLevel(): Boolean = false

    override fun pageTitle(): String = "选择工种和技能"

    override fun deleteConfirmMessage(): String = "请确认是否删除已选择的工种及技能？"

    override fun emptyHint(): String = "从左侧选择工种"

    override fun onTabSelected(choiceTab: ChoiceTab) {
        // The list is cleared before it is refilled. A tab with no nodes therefore shows an empty
        // list, and the empty hint is not hidden.
        selectedNodes.clear()
        if (choiceTab.treeNodes().isNotEmpty()) {
            hideEmptyHint()
            selectedNodes.addAll(choiceTab.treeNodes())
        }
        subTypeAdapter.setList(selectedNodes)
    }

    /**
     * 请完善此工种及技能
     */
    override fun incompleteTips() = "请完善此工种及技能"

    override fun applyChoices(choices: MutableList<String>) {
        if (choices.isNotEmpty()) {
            // Each saved code is offered to every tab, so with 3 tabs and 2 codes makeChoiceByCode
            // runs 6 times. Matching a code to a tab is left to the tab.
            choiceTabs().forEach { tab ->
                choices.forEach { choice ->
                    tab.makeChoiceByCode(choice)
                }
            }
        }
    }

    /**
     * 搜索工种
     */
    override fun searchHint(): String = "搜索工种"

    /**
     * 请确认是否重置已选择的工种及技能？
     */
    override fun resetConfirmMessage(): String = "请确认是否重置已选择的工种及技能？"

    private val selectedNodes = mutableListOf<TreeNode>()

    override fun notifySubTypesChanged() {
        subTypeAdapter.notifyDataSetChanged()
    }

    private val subTypeAdapter =
        object : BaseListAdapter<TreeNode, BaseViewHolder>(R.layout.login_item_worker_skill_type_choiced) {
            override fun convert(holder: BaseViewHolder, item: TreeNode?, position: Int) {
                (holder.itemView as WorkSkillChoiceLayout).apply {
                    item?.let {
                        setTreeNode(it)
                    }
                }
            }
        }

    val viewModel: WorkerSkillViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding?.subTypeRecycler?.let {
            it.setupRecyclerView(subTypeAdapter)
        }
        // States go to render and one-off events go to handleEffect. Observing is set up before
        // loadSkills, so the state that load produces reaches render.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        viewModel.loadSkills()
    }

    override fun onDestroy() {
        // These remove the observers added in render.
        choiceTabs().forEach { tab ->
            tab.deleteObserver(this)
        }
        super.onDestroy()
    }

    fun handleEffect(effect: PageEvent) {
        when (effect) {
            is PageEvent.ShowLoading -> showLoading()
            is PageEvent.HiddenLoading -> hideLoading()
            is PageEvent.Toast -> showAppToast(effect.message)
        }
    }

    fun render(state: WorkerSkillState) {
        // Clearing first means each state replaces the tabs instead of adding to them.
        choiceTabs().clear()
        state.workerSkills?.forEach { workerSkill ->
            workerSkill.addObserver(this)
        }
        choiceTabs().addAll(state.workerSkills.orEmpty())

        // 重新渲染
        refreshTabs()
        refreshSelection()
        // If tabs 2 and 4 are selected, tab 2 fills the right-hand list. If none is selected, the
        // list keeps its current contents.
        val choices = choiceTabs().filter { it.isSelected }
        if (choices.isNotEmpty()) {
            // 默认选中第一个已选中的分类
            onTabSelected(choices[0])
        }
        refreshActions()
    }
}
