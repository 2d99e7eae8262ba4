/*
 * Shows the tabs a user has chosen, either work types with skills or team business scopes, as a
 * list of cards, with an add button while fewer than three are chosen. Selections come in from the
 * JSON string in the "data" argument or from the "typeChoice" event bus, and are stored in
 * choiceTabs. The choiceTabs observer rebuilds items and hands them to the adapter. Tapping a card
 * or the add button opens the matching choice screen and passes it codes built from every current
 * selection. Deleting a card, or receiving a new selection, also posts "typeChanged" on the event
 * bus.
 */
package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ext.dpToPx
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginAddItemBtBinding
import cn.obbenix.app.login.databinding.LoginFragmentTypeListBinding
import cn.obbenix.app.login.databinding.LoginItemTypeViewBinding
import cn.obbenix.app.login.pojo.ChoiceTab
import cn.obbenix.app.login.pojo.SkillWrapper
import cn.obbenix.app.login.pojo.TeamTypeTreeNode
import cn.obbenix.app.login.pojo.TeamTypeWrapper
import cn.obbenix.app.login.pojo.TypeListItem
import cn.obbenix.app.login.weights.TagViewLayout
import cn.obbenix.app.login.weights.TeamTypeContainerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.squareup.moshi.Types
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder

abstract class TypeListFragment : BaseDbFragment<LoginFragmentTypeListBinding>() {

    /**
     * TYPE_ITEM and TYPE_ADD are adapter view types, while TYPE_SKILL and TYPE_TEAM are values of
     * the fragment mode returned by provideType(); the two pairs share the numbers 0 and 1 but are
     * compared in different places.
     */
    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ADD = 1
        private const val TYPE_SKILL = 0
        private const val TYPE_TEAM = 1
    }

    abstract fun provideType(): Int

    /**
     * Read once while the fragment is constructed, so the mode stays fixed for the fragment's
     * whole life.
     */
    private val type = provideType()

    /**
     * Every value stored here is a MutableList (the initial value and each toMutableList() copy),
     * which the delete handler relies on when it casts and removes in place.
     */
    private val choiceTabs = MutableLiveData<List<ChoiceTab>>(mutableListOf())

    /**
     * Rows shown by the adapter: one TYPE_ITEM per tab, plus an optional trailing TYPE_ADD row;
     * rebuilt from scratch on each choiceTabs change.
     */
    private val items = mutableListOf<TypeListItem>()

    private val adapter =
        object : BaseMultiListAdapter<TypeListItem, BaseViewHolder>() {
            init {
                addItemType(TYPE_ITEM, R.layout.login_item_type_view)
                addItemType(TYPE_ADD, R.layout.login_add_item_bt)
            }

            // Binds a row according to its view type; for an unknown or null type the when matches
            // nothing and the row is left unbound.
            override fun convert(holder: BaseViewHolder, item: TypeListItem?, position: Int) {
                when(item?.itemType) {
                    TYPE_ITEM -> {
                        holder.getBinding<LoginItemTypeViewBinding> {
                            val typeName = item.choiceTab?.typeName ?: ""
                            typeNameText.text = typeName
                            // Rows are recycled, so tag views from a previously bound tab are
                            // removed before new ones are added.
                            valueContainer.removeAllViews()
                            delete.setSafeClickListener {
                                this@TypeListFragment.showCommDialogInFragment {
                                    title("确认删除")
                                    val typeName = if (type == TYPE_SKILL)                "工种及技能" else "经营范围"
                                    content("请确认是否删除已选择的$typeName")
                                    positiveButton("删除") {
                                        val value = choiceTabs.value
                                        (value as MutableList<ChoiceTab>?)?.removeAt(position)
                                        // Reposting the same, now shorter list is what triggers
                                        // the observer to rebuild the rows; changing the list in
                                        // place notifies no one.
                                        choiceTabs.postValue(choiceTabs.value)
                                        LiveEventBus.get<Any>("typeChanged").post(true)
                                    }
                                    negativeButton("取消") {
                                        dismiss()
                                    }
                                }
                            }
                            // Skill tabs show their chosen nodes as tags, while team tabs let
                            // TeamTypeContainerView render the whole tab.
                            if (type == TYPE_SKILL) {
                                this@TypeListFragment.context?.apply {
                                    val nodes = item.choiceTab?.getChoiceNode()
                                    valueContainer.addView(TagViewLayout(this).apply {
                                        setTags(type, nodes)
                                    })
                                }
                            } else {
                                this@TypeListFragment.context?.apply {
                                    valueContainer.addView(TeamTypeContainerView(this).apply {
                                        bindTab(type, item.choiceTab)
                                    })
                                }
                            }
                        }
                        // Tapping a card opens the choice screen preloaded with every current
                        // selection, not only this card's, and switches it to this card's tab.
                        holder.itemView.setSafeClickListener {
                            RouteNavigator.getInstance()
                                .setAnimationType(1)
                                .navigate(
                                    if (type == TYPE_SKILL)
                                        "/login/work/skill/choice"
                                    else "/login/team/type/choice",
                                    requireContext()) { navigator ->
                                    val nodes = ArrayList<String>()
                                    // Collects nodes from all tab rows in items, skipping the add
                                    // row.
                                    this@TypeListFragment.items.forEach { item ->
                                        if (item.itemType == TYPE_ITEM) {
                                            // each entry is "[tabCode-][parentCode-]nodeCode"
                                            nodes.addAll(
                                                item.choiceTab?.getChoiceNodeByMode(mode = type)?.map { node ->
                                                    val parent = node.parent()
                                                    // Example: tab code "T", parent code "A", node code
                                                    // "B" gives "T-A-B"; if the parent is not a
                                                    // TeamTypeTreeNode the result is "T-B", and with a
                                                    // null tab code it is "A-B".
                                                    var code = if (parent is TeamTypeTreeNode) "${parent.code}-${node.code}" else node.code
                                                    if (item.choiceTab?.code != null) {
                                                        code = "${item.choiceTab?.code}-$code"
                                                    }
                                                    code
                                                }
                                                    ?: emptyList())
                                        }
                                    }
                                    // "choiced" is only put in the bundle when something is
                                    // selected, so an empty selection sends no list at all.
                                    if (nodes.isNotEmpty()) {
                                        navigator.fillParams { bundle ->
                                            bundle.putStringArrayList("choiced", nodes)
                                        }
                                    }
                                    // Team mode identifies the tab to open by its code and skill
                                    // mode by its id, which falls back to 0L when the id is null.
                                    run {
                                        if (type == TYPE_TEAM) {
                                            navigator.withString("switchTabCode", item.choiceTab?.code)
                                        } else {
                                            navigator.withLong("switchTabId", item.choiceTab?.id ?: 0L)
                                        }
                                    }
                                    // Logs the encoded codes as JSON for debugging; this has no
                                    // effect on navigation.
                                    Log.i("choiced", JsonHolder.moshi.adapter(ArrayList::class.java).lenient().toJson(nodes))

                                }
                        }
                    }
                    // The add row builds the same "choiced" list as a card tap, so the choice
                    // screen opens with all current selections already marked.
                    TYPE_ADD -> {
                        holder.getBinding<LoginAddItemBtBinding> {
                            // Label depends on the mode: work types and skills, or business scope.
                            text.text = if (type == TYPE_SKILL) "添加工种及技能" else "添加经营范围"
                        }
                        // Uses a throttled listener, so rapid repeated taps do not open the choice
                        // screen several times.
                        holder.itemView.setThrottledClickListener {
                            RouteNavigator.getInstance()
                                .setAnimationType(1)
                                .navigate(
                                    if (type == TYPE_SKILL)
                                        "/login/work/skill/choice"
                                    else "/login/team/type/choice",
                                    requireContext()) { navigator ->
                                    val nodes = ArrayList<String>()
                                    this@TypeListFragment.items.forEach { item ->
                                        if (item.itemType == TYPE_ITEM) {
                                            // each entry is "[tabCode-][parentCode-]nodeCode"
                                            nodes.addAll(
                                                item.choiceTab?.getChoiceNodeByMode(mode = type)?.map { node ->
                                                    val parent = node.parent()
                                                    var code = if (parent is TeamTypeTreeNode) "${parent.code}-${node.code}" else node.code
                                                    if (item.choiceTab?.code != null) {
                                                        code = "${item.choiceTab?.code}-$code"
                                                    }
                                                    code
                                                }
                                                    ?: emptyList())
                                        }
                                    }
                                    if (nodes.isNotEmpty()) {
                                        navigator.fillParams { bundle ->
                                            bundle.putStringArrayList("choiced", nodes)
                                        }
                                    }
                                    run {
                                        if (type == TYPE_TEAM) {
                                            navigator.withString("switchTabCode", item.choiceTab?.code)
                                        } else {
                                            navigator.withLong("switchTabId", item.choiceTab?.id ?: 0L)
                                        }
                                    }
                                    Log.i("choiced", JsonHolder.moshi.adapter(ArrayList::class.java).lenient().toJson(nodes))
                                }
                        }
                    }
                }
            }
        }

    override fun getLayout() = R.layout.login_fragment_type_list

    /**
     * Sets up headers and the list, starts observing choiceTabs, and loads any selection passed in
     * through arguments. The event bus listener is then attached with the fragment itself as
     * lifecycle owner.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.run {
            val dataArgs = arguments?.getString("data", null)
            // Missing arguments are treated as false, so the default convertChoiceTab() path is
            // used.
            val fromDetail = arguments?.getBoolean("fromDetail", false) ?: false
            if (type == TYPE_SKILL) {
                secondTextView.text = "工种及技能"
                firstTextView.visibility = View.VISIBLE
            } else {
                secondTextView.text = "班组经营范围"
                firstTextView.visibility = View.GONE
            }
            // Items are spaced 10dp apart, converted to pixels using the application context.
            recyclerView.setupRecyclerView(adapter, itemDecoration = SpaceItemDecoration(space = 10.dpToPx(BaseApp.getApp()).toInt()))
            // Bound to the view lifecycle, so a recreated view gets a fresh observer and the old
            // one is dropped.
            choiceTabs.observe(this@TypeListFragment.viewLifecycleOwner) { tabs ->
                if (type != TYPE_SKILL) {
                    // Team mode shows how many of the three slots remain: 0 tabs gives " (最多3个)",
                    // 1 tab gives " (还可选2个)", and 3 or more give no tip.
                    var size = 3 - tabs.size
                    val tip = if (size == 3) {
                        " (最多3个)"
                    } else if (size > 0) {
                        " (还可选${size}个)"
                    } else ""
                    secondTextView.text =
                        "经营范围${tip}"
                }
                items.clear()
                items.addAll(tabs.map { TypeListItem(TYPE_ITEM, it) })
                // In both modes the add row disappears once three tabs are present.
                if (tabs.size < 3) {
                    items.add(TypeListItem(TYPE_ADD))
                }
                adapter.setList(items)
            }
            // Without a "data" argument, choiceTabs keeps its empty initial list, so only the add
            // row is shown.
            if (dataArgs != null) {
                if (type == TYPE_SKILL) {
                    val jsonAdapter = JsonHolder.moshi.adapter<List<SkillWrapper>>(
                        Types.newParameterizedType(List::class.java, SkillWrapper::class.java))
                    // A JSON null or unparseable-to-null result becomes an empty list; other parse
                    // errors from Moshi are not caught here.
                    val tabs = jsonAdapter.lenient().fromJson(dataArgs)?.map {
                        it.convertChoiceTab()
                    } ?: emptyList()
                    // Every decoded skill tab has makeAllChoice() applied before it is published.
                    tabs.forEach { tab ->
                        tab.makeAllChoice()
                    }
                    // postValue applies the list later on the main thread, so the observer
                    // registered above still receives it.
                    choiceTabs.postValue(tabs.toMutableList())
                } else {
                    val jsonAdapter = JsonHolder.moshi.adapter<List<TeamTypeWrapper>>(
                        Types.newParameterizedType(List::class.java, TeamTypeWrapper::class.java))
                    val tabs = jsonAdapter.lenient().fromJson(dataArgs)?.map {
                        // fromDetail selects which conversion the TeamTypeWrapper uses to build
                        // each tab.
                        if (fromDetail) it.detailConvertChoiceTab() else it.convertChoiceTab()
                    } ?: emptyList()
                    choiceTabs.postValue(tabs.toMutableList())
                }
            }

        }

        // A list arriving on "typeChoice" replaces the whole selection and then announces
        // "typeChanged", just as a deletion does. The unchecked cast assumes the list holds
        // ChoiceTab items.
        LiveEventBus.get("typeChoice", List::class.java).observe(this) {
            choiceTabs.postValue((it as List<ChoiceTab>).toMutableList())
            LiveEventBus.get<Any>("typeChanged").post(true)
        }
    }

    fun getChoiceTabList(): List<ChoiceTab> {
        // Returns a copy of the current value, so callers cannot alter the stored list; a value
        // posted but not yet dispatched is not seen.
        return choiceTabs.value?.toList() ?: emptyList()
    }
}
