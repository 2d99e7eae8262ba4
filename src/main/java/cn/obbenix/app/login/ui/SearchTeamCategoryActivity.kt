/*
 * Shows a search screen that slides in from the bottom, where the user types to find a team
 * category, picks details in a dialog and sends the choice back to the caller. initData subscribes
 * render and handleEffect to the view model, sets up views and listeners, then asks the view model
 * to load categories for the given type and node. Each state that carries categories replaces the
 * local list, drops entries whose code is already in selectedList, and reruns the local text
 * filter. Tapping a result opens TeamCategoryDialogContainer with that category as JSON, and its
 * selection callback finishes the screen with RESULT_OK.
 */
package cn.obbenix.app.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.login.state.CategoryState
import app.login.state.UiEffect
import util.TouchEventHelper
import app.ui2.readString
import app.ui2.showKeyboard
import json.JsonHolder
import cn.obbenix.app.login.R
import cn.obbenix.app.login.adapter.SearchAdapter
import cn.obbenix.app.login.databinding.LoginActivitySearchBinding
import cn.obbenix.app.login.models.SelectTeamCategoryViewModel
import cn.obbenix.app.login.pojo.SearchBean
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.TeamCategoryResult
import cn.obbenix.app.login.ui.fragments.TeamCategoryDialogContainer
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import com.squareup.moshi.Types

class SearchTeamCategoryActivity : BaseDbActivity<LoginActivitySearchBinding>() {

    /**
     * Only read by isFitsSystem here; it starts false.
     */
    var enabled: Boolean = false


    val searchAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    /**
     * 0 is the default and means "no node": initData then passes null instead of 0.
     */
    val nodeId: Long by lazy {
        getLong("nodeId", 0L)
    }

    /**
     * Parse errors are caught and give null, the same as a missing value, so render then filters
     * nothing out.
     */
    private val selectedList: List<TeamCategoryResult>? by lazy {
        try {
            readString("selectedList")?.let { json ->
                JsonHolder.moshi.adapter<List<TeamCategoryResult>>(
                    Types.newParameterizedType(List::class.java, TeamCategoryResult::class.java)
                ).lenient().fromJson(json)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Falls back to 1 when no value is stored under "type".
     */
    private val type: Int by lazy {
        getInt("type", 1)
    }

    val viewModel: SelectTeamCategoryViewModel by viewModels()

    /**
     * Holds the list from the last render. Search results point at these same objects, and item
     * clicks look them up by identity.
     */
    var categories = mutableListOf<TeamCategory>()

    override fun getLayout(): Int = R.layout.login_activity_search


    /**
     * The entry animation is set before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置进入动效
        overridePendingTransition(
            cn.obbenix.resources.R.anim.search_bottom_in,
            cn.obbenix.resources.R.anim.search_bottom_silent
        )
        super.onCreate(savedInstanceState)
    }

    override fun isFitsSystem(): Boolean = enabled


    override fun initData(savedInstanceState: Bundle?) {
        viewModel.observe(this@SearchTeamCategoryActivity, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)

        setupViews()
        bindListeners()

        // 加载类别数据，nodeId 为 0 时不传
        viewModel.loadCategories(
            type = type,
            nodeId = if (nodeId != 0L) nodeId else null
        )
    }

    /**
     * Effects other than these three are ignored.
     */
    fun handleEffect(effect: UiEffect) {
        when (effect) {
            is UiEffect.Toast2 -> showAppToast(effect.message)
            is UiEffect.ShowLoading -> showLoading()
            is UiEffect.HiddenLoading -> hideLoading()
            else -> {}
        }
    }

    /**
     * Only ACTION_DOWN checks whether the keyboard should hide; every event is still passed on to
     * super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 处理触摸事件，用于隐藏键盘
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            TouchEventHelper.hideSoftInputIfTouchOutside(view, ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setupViews() {
        binding?.apply {

            // 设置搜索框提示文本
            etSearch.hint = "搜索经营范围"

            // 延迟显示键盘
            etSearch.postDelayed({
                etSearch.requestFocus()
                showKeyboard(etSearch)
            }, 100)

            // 设置 RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(this@SearchTeamCategoryActivity)
            recyclerView.adapter = searchAdapter
        }
    }

    fun bindListeners() {
        binding?.apply {
            // 取消按钮
            btnCancel.setThrottledClickListenerSeconds {
                finish()
            }

            // 搜索列表项点击
            searchAdapter.setOnItemClickListener { _, _, position ->
                val bean = searchAdapter.data[position] as SearchBean
                // Identity matching works because filterCategories puts the exact TeamCategory
                // from categories into SearchBean.point. If render has since replaced the list,
                // find returns null and the tap does nothing.
                val category = categories.find { it === bean.point }
                if (category != null) {
                    showCategoryDialog(category)
                }
            }

            // 搜索框监听
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every text change refilters the whole categories list.
                    filterCategories()
                }
            })
        }
    }

    /**
     * Cancel and returnResult both exit through here, so every close uses the exit animation.
     */
    override fun finish() {
        super.finish()
        // 设置退出动效
        overridePendingTransition(
            cn.obbenix.resources.R.anim.search_bottom_silent,
            cn.obbenix.resources.R.anim.search_bottom_out
        )
    }

    /**
     * A state with null categories leaves the current list and results as they are. Example: codes
     * A, B, C with selectedList holding B leaves A and C, and the current query is then applied
     * again.
     */
    fun render(state: CategoryState) {
        // 处理分类数据
        state.categories?.let { data ->
            this.categories.clear()

            // 如果有已选择的数据，过滤掉已选择的分类
            val filteredData = if (selectedList.isNullOrEmpty()) {
                data
            } else {
                data.filter { category ->
                    selectedList!!.none { selected ->
                        selected.code == category.code
                    }
                }
            }

            this.categories.addAll(filteredData)
            filterCategories()
        }
    }

    /**
     * 过滤分类（本地过滤）
     */
    fun filterCategories() {
        binding?.apply {
            // A null text returns without touching the views. An empty query clears the adapter
            // and hides both the list and the empty view.
            val query = etSearch.text?.toString() ?: return
            if (query.isEmpty()) {
                searchAdapter.clear()
                recyclerView.gone()
                emptySearchBinding.root.gone()
                return
            }

            // 设置关键词
            searchAdapter.setKeyword(query)

            val searchResults = mutableListOf<SearchBean>()

            for (category in categories) {
                // 检查当前分类或其子分类是否匹配
                val matches = category.name?.contains(query) == true ||
                        category.children?.any { it.name?.contains(query) == true } == true

                if (matches) {
                    // 生成子分类名称字符串，没有子分类列表时为 null
                    val subCategoryNames =
                        if (category.children?.let { children -> children.isEmpty() || children.none { it.virtualNode == false } } == true) {
                            "" // 子分类为空或均为虚拟节点
                        } else {
                            category.children?.map { it.name }
                                ?.filter { !it.isNullOrEmpty() && it.contains(query) }
                                ?.joinToString("、")
                        }

                    val searchBean = SearchBean(
                        point = category,
                        title = category.name,
                        content = subCategoryNames,
                    )

                    searchResults.add(searchBean)
                }
            }

            // 更新列表显示
            if (searchResults.isEmpty()) {
                recyclerView.gone()
                emptySearchBinding.root.makeVisible()
            } else {
                searchAdapter.setItems(searchResults)
                recyclerView.makeVisible()
                emptySearchBinding.root.gone()
            }
        }
    }

    /**
     * 显示分类详情对话框
     */
    fun showCategoryDialog(teamCategory: TeamCategory) {
        // 使用现有的 TeamCategoryDialogContainer
        val dialogContainer = TeamCategoryDialogContainer()
        // The dialog's selection JSON goes straight back to the caller.
        dialogContainer.setOnSelectionListener { selectionJson ->
            // 返回选择结果给上一页
            returnResult(selectionJson)
        }

        // 传递参数
        val json = JsonHolder.moshi.adapter(TeamCategory::class.java)
            .lenient()
            .toJson(teamCategory)

        // The dialog receives the category as JSON under "teamCategory".
        dialogContainer.arguments = bundleOf(
            "teamCategory" to json
        )

        // Each tap adds a new dialog instance under the class's simple name as its tag.
        supportFragmentManager.beginTransaction()
            .add(dialogContainer, TeamCategoryDialogContainer::class.java.simpleName)
            .commit()
    }

    /**
     * 返回结果并关闭页面
     */
    fun returnResult(selectionJson: String) {
        // The caller gets the dialog's JSON unchanged under "teamCategory".
        val intent = Intent()
        intent.putExtra("teamCategory", selectionJson)
        setResult(RESULT_OK, intent)
        finish()
    }
}
