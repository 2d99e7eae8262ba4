/*
 * Lets the user pick team categories from tabs paged by a ViewPager2. Earlier choices arrive as
 * JSON intent extras and are parsed first. When nodeId is 0 the view model is asked for category
 * types, and render passes them to setupPages; otherwise setupPages runs at once with no types.
 * setupPages builds a leading "全部" tab plus one fragment per type, and loadingFlag lets it do so
 * only once. Tab clicks move the pager, and page swipes scroll and highlight the tab strip,
 * keeping both in step.
 */
package cn.obbenix.app.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.app.login.R
import cn.obbenix.app.login.adapter.TeamCategoryTypeAdapter
import app.login.state.CategoryState
import app.login.state.UiEffect
import cn.obbenix.app.login.databinding.LoginActivitySelectTeamCategoryBinding
import cn.obbenix.app.login.models.SelectTeamCategoryViewModel
import cn.obbenix.app.login.pojo.Category
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.TeamCategoryResult
import cn.obbenix.app.login.pojo.TeamCategoryType
import cn.obbenix.app.login.ui.fragments.AllTeamCategoryFragment
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import com.squareup.moshi.Types
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import json.JsonHolder
import java.util.concurrent.atomic.AtomicBoolean

class SelectTeamCategoryActivity : BaseDbActivity<LoginActivitySelectTeamCategoryBinding>() {

    /**
     * Parsed from the modifyTeamCategory extra; stays null when the extra is absent or parsing
     * fails.
     */
    var selectedCategory: Category? = null
        private set
    val modifyTeamCategoryJson: String? by lazy { intent?.getStringExtra("modifyTeamCategory") }
    val selectedJson: String? by lazy { intent?.getStringExtra("selectedJson") }

    /**
     * 0L means no node was given, and initData then skips the category type request.
     */
    private val nodeId by lazy {
        getLong("nodeId", 0L)
    }

    /**
     * Defaults to 1; passed to the view model and into every page fragment's arguments.
     */
    private val type by lazy {
        getInt("type", 1)

    }

    /**
     * Filled from the selectedJson extra by loadInitialData.
     */
    val teamCategoryResults: MutableList<TeamCategoryResult> = mutableListOf()

    val teamCategories: MutableList<TeamCategory> = mutableListOf()

    val selectedTeamCategories: MutableList<TeamCategory> = mutableListOf()

    private val viewModel: SelectTeamCategoryViewModel by viewModels()

    val adapter: TeamCategoryTypeAdapter by lazy {
        TeamCategoryTypeAdapter()
    }
    /**
     * Makes setupPages a one-shot: only the first call flips it from false to true, and later
     * calls, such as repeated state emissions, do nothing.
     */
    val loadingFlag: AtomicBoolean by lazy { AtomicBoolean(false) }

    /**
     * Indexed by page position: entry 0 is the "全部" page and entry i matches tab i.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun getLayout(): Int = R.layout.login_activity_select_team_category

    override fun initData(savedInstanceState: Bundle?) {
        initRecyclerView()
        initListener()
        loadInitialData()
        // 订阅 state 与 effect
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)

        if (nodeId == 0L) {

            viewModel.loadTeamCategoryTypes(type, null)
        } else {
            // 有 nodeId 时不请求分类类型，只创建“全部”页
            setupPages(emptyList())
        }
    }

    private fun loadInitialData() {
        // One try block covers both parses, so a bad selectedJson skips the category parse too and
        // leaves selectedCategory null.
        try {
            selectedJson?.let {
                // A parameterized List type is built because the element type of a generic List is
                // erased at runtime.
                val jsonAdapter = JsonHolder.moshi.adapter<List<TeamCategoryResult>>(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        TeamCategoryResult::class.java
                    )
                ).lenient()
                val list: List<TeamCategoryResult>? = jsonAdapter.fromJson(it)
                if (list != null) {
                    teamCategoryResults.addAll(list)
                }
            }

            selectedCategory = modifyTeamCategoryJson?.let {
                JsonHolder.moshi.adapter(Category::class.java).lenient().fromJson(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleEffect(effect: UiEffect) {
        // Only loading and Toast2 effects are acted on; any other effect is ignored.
        when (effect) {
            is UiEffect.ShowLoading -> showLoading()
            is UiEffect.HiddenLoading -> hideLoading()
            is UiEffect.Toast2 -> showAppToast(effect.message)

            else                    -> {}
        }
    }

    private fun initListener() {

        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(position) }

        binding?.let { binding ->
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each swipe scrolls the tab strip to the same index and redraws it so the
                // highlight follows.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.recyclerViewType.scrollToPosition(position)
                    adapter.setSelectedPosition(position)
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Setting currentItem to a new page also fires onPageSelected, which repeats the highlight.
     */
    private fun onItemClick(position: Int) {
        adapter.setSelectedPosition(position)
        adapter.notifyDataSetChanged()
        binding?.let { binding ->
            binding.viewPager.currentItem = position
        }
    }

    private fun initRecyclerView() {
        binding?.let { binding ->
            // 设置水平方向的 LinearLayoutManager
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewType.layoutManager = layoutManager
            binding.recyclerViewType.adapter = adapter
        }
    }

    private fun render(state: CategoryState) {
        // A state whose types are still null builds nothing.
        state.types?.let { setupPages(it) }
    }

    fun setupPages(types: List<TeamCategoryType>) {
        if (loadingFlag.compareAndSet(false, true)) {
            // Types [A, B] become tabs [全部, A, B], matching fragments [all, A, B] at positions 0
            // to 2.
            adapter.setList(mutableListOf(TeamCategoryType(name = "全部")).apply {
                addAll(types)
            })
            // 添加全部数据的Fragment
            AllTeamCategoryFragment().apply {
                // The "全部" page gets no typeCode, unlike the per-type pages below.
                arguments = bundleOf(
                    "type" to type,
                    "nodeId" to nodeId
                )
                fragments.add(this)
            }

            // 为每个分类创建Fragment
            types.forEach { teamType ->
                AllTeamCategoryFragment().apply {
                    arguments = bundleOf(
                        "typeCode" to teamType.code,
                        "type" to type,
                        "nodeId" to nodeId
                    )
                    fragments.add(this)
                }
            }

            binding?.let { binding ->
                val pageCount = if (types.isEmpty()) 1 else adapter.data.size
                // A limit equal to the page count keeps every page alive off screen.
                binding.viewPager.offscreenPageLimit = pageCount
                binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        // Returns the fragment built above for this position instead of creating a
                        // new one.
                        return fragments[position]
                    }

                    override fun getItemCount(): Int {
                        return pageCount
                    }

                }
            }
        }

    }
}
