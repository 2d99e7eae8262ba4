package cn.obbenix.app.login.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.ext.setTitleText
import app.ext.setupRecyclerView
import app.ext.showAppToast
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginActivityChoiceTypeBinding
import cn.obbenix.app.login.pojo.ChoiceTab
import cn.obbenix.app.login.weights.TypeChoiceTab
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.ui.dialogs.showCommDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Observable
import java.util.Observer

/**
 * Base of the two-level type choice screens (ChoiceWorkerSkillActivity, "/login/work/skill/choice"): the types as tabs
 * on the left, the shown tab's nodes on the right (the subclass's list in subTypeRecycler). The codes in "choiced" come
 * chosen, "switchTabId" names the tab to show first. Confirm posts the tabs with a choice on "typeChoice", where
 * TypeListFragment takes them, and closes the screen; a tab with a node chosen but not completed stops it.
 */
abstract class ChoiceTypeActivity : BaseDbActivity<LoginActivityChoiceTypeBinding>(), Observer {

    private val tabs = mutableListOf<ChoiceTab>()

    private var query = ""

    abstract fun isSingleLevel(): Boolean

    abstract fun pageTitle(): String

    abstract fun deleteConfirmMessage(): String

    abstract fun emptyHint(): String

    abstract fun incompleteTips(): String

    abstract fun searchHint(): String

    abstract fun resetConfirmMessage(): String

    /** Chooses the nodes named by these codes. */
    abstract fun applyChoices(choices: MutableList<String>)

    abstract fun notifySubTypesChanged()

    /** Shows the tab's nodes on the right. */
    abstract fun onTabSelected(choiceTab: ChoiceTab)

    fun choiceTabs(): MutableList<ChoiceTab> = tabs

    private val tabAdapter = object : BaseListAdapter<ChoiceTab, BaseViewHolder>(R.layout.login_item_type_choice_tab) {
        override fun convert(holder: BaseViewHolder, item: ChoiceTab?, position: Int) {
            item ?: return
            (holder.itemView as TypeChoiceTab).apply {
                setName(item.typeName)
                setChoice(item.isSelected)
                if (item.isChoice) updateDot(item.isAvailableChoice) else hideDot()
                setOnClickListener { selectTab(item) }
            }
        }
    }

    override fun getLayout(): Int = R.layout.login_activity_choice_type

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            titleBar.setTitleText(pageTitle())
            tvEmptyHint.text = emptyHint()
            etSearch.hint = searchHint()
            etSearch.doAfterTextChanged {
                query = it?.toString()?.trim().orEmpty()
                refreshTabs()
            }
            tabRecycler.setupRecyclerView(tabAdapter)
            tvDelete.setOnClickListener {
                val shown = tabs.firstOrNull { it.isSelected } ?: return@setOnClickListener
                confirm(deleteConfirmMessage()) { clearChoices(shown) }
            }
            tvReset.setOnClickListener { confirm(resetConfirmMessage()) { tabs.forEach { clearChoices(it) } } }
            tvConfirm.setOnClickListener { commit() }
        }
    }

    private fun confirm(message: String, action: () -> Unit) {
        showCommDialog {
            content(message)
            negativeButton()
            positiveButton(listener = action)
        }
    }

    private fun clearChoices(tab: ChoiceTab) {
        if (isSingleLevel()) tab.isChoice = false else tab.treeNodes().forEach { it.childChoiceAll(false) }
        refreshTabs()
        notifySubTypesChanged()
        refreshActions()
    }

    private fun selectTab(tab: ChoiceTab) {
        if (isSingleLevel()) {
            tab.isChoice = !tab.isChoice
            tab.isAvailableChoice = tab.isChoice
        } else {
            tabs.forEach { it.isSelected = it == tab }
            onTabSelected(tab)
        }
        refreshTabs()
        refreshActions()
    }

    private fun commit() {
        val chosen = tabs.filter { it.isChoice }
        if (chosen.any { !it.isAvailableChoice }) {
            showAppToast(incompleteTips())
            return
        }
        LiveEventBus.get<Any>("typeChoice").post(chosen)
        finish()
    }

    fun hideEmptyHint() {
        binding?.tvEmptyHint?.visibility = View.GONE
    }

    /** The tabs whose name holds the search text. */
    fun refreshTabs() {
        tabAdapter.setList(tabs.filter { query.isEmpty() || it.typeName.contains(query) })
    }

    /** Chooses the nodes of "choiced" and marks the tab of "switchTabId" (else the first) as the one shown. */
    fun refreshSelection() {
        applyChoices(intent.getStringArrayListExtra("choiced") ?: mutableListOf())
        val id = getLong("switchTabId", 0L)
        val shown = tabs.firstOrNull { it.id == id } ?: tabs.firstOrNull()
        tabs.forEach { it.isSelected = it == shown }
        refreshTabs()
    }

    fun refreshActions() {
        val any = tabs.any { it.isChoice }
        binding?.apply {
            tvReset.isEnabled = any
            tvConfirm.isEnabled = any
            tvDelete.visibility = if (tabs.firstOrNull { it.isSelected }?.isChoice == true) View.VISIBLE else View.GONE
        }
    }

    /** A tab's choice changed. */
    override fun update(o: Observable?, arg: Any?) {
        tabAdapter.notifyDataSetChanged()
        refreshActions()
    }
}
