/*
 * Shows a bottom sheet where the user picks work scopes and engineering categories under one team
 * category passed in the arguments, then reports the choice as a JSON string. initView sets up
 * both grids and the click handlers, then fills the grids from the category. A missing category
 * closes the sheet at once. Selection state lives on the adapter items and is flipped by clicks.
 * On save, buildResult turns the selected items into a nested TeamCategoryResult, which is
 * serialized with Moshi and passed to the callback set through setResultCallback.
 */
package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.dpToPx
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import json.JsonHolder
import cn.obbenix.app.login.R
import cn.obbenix.app.login.adapter.ProjectAdapter
import cn.obbenix.app.login.adapter.WorkScopeAdapter
import cn.obbenix.app.login.databinding.LoginDialogTeamCategoryBinding
import cn.obbenix.app.login.pojo.ProjectCategory
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.TeamCategoryResult
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.ui.weights.SpaceItemDecoration

/**
 * 团队工作类别选择弹窗
 */
class TeamCategoryDialog: BaseBottomSheetDialogFragment<LoginDialogTeamCategoryBinding>() {
    /**
     * Together with the next override and the init block, this stops swipe, outside-tap and back
     * dismissal, so the sheet closes only through dismiss() calls.
     */
    override fun isHideable() = false

    override fun isCanceledOnTouchOutside() = false

    init { isCancelable = false }

    // 布局id
    override fun getLayout(): Int = R.layout.login_dialog_team_category

    val durationMillis: Int
        get() = 3500

    // 工作类别
    private val categoryLazy: Lazy<TeamCategory?> = lazy { parseCategoryArgument() }

    /**
     * Defaults to 1 when the argument is absent. The value 2 skips the engineering grid in
     * bindCategoryChildren.
     */
    private val typeLazy: Lazy<Int> = lazy { parseTypeArgument() }

    /**
     * Created on first access, so initRecyclerViews, the click listeners and buildResult all use
     * the same instance and its selection state.
     */
    private val workScopeAdapterLazy = lazy { createWorkScopeAdapter() }

    private val projectAdapterLazy = lazy { createProjectAdapter() }

    /**
     * Receives the serialized TeamCategoryResult. It is set to null in onDestroyView.
     */
    private var resultCallback: ((result: String) -> Unit)? = null

    private val type: Int get() = typeLazy.value

    /**
     * The grids get their adapters first, then listeners are attached, and only then is data set
     * into the adapters.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initRecyclerViews()
        bindClickListeners()
        bindCategoryChildren()
    }

    fun setResultCallback(callback: ((result: String) -> Unit)?) {
        resultCallback = callback
    }

    private fun bindCategoryChildren() {
        val currentCategory = category
        // Without a category there is nothing to choose, so the sheet closes instead of showing
        // empty grids.
        if (null == currentCategory) return dismiss()
        val isAllVirtualNodes = binding.run {
            // Children whose virtualNode is null are not listed. So when no child has a false
            // virtualNode, the scope grid is hidden and save does not wait for a picked scope.
            val isAll = currentCategory.children.isNullOrEmpty() ||
                currentCategory.children.none { it.virtualNode == false }
            if (isAll) {
                subTitleScopeTv.gone()
                scopeRecyclerView.gone()
            } else {
                subTitleScopeTv.makeVisible()
                scopeRecyclerView.makeVisible()
                workScopeAdapter.setList(currentCategory.children?.filter { it.virtualNode == false })
            }
            // 类型为2时不绑定工程类别
            if (type != 2) {
                bindEngineeringCategories(currentCategory)
            }
            isAll
        }
        // Sets the first save state. When every child is virtual, save starts enabled even though
        // nothing is selected.
        updateSaveEnabled(isAllVirtualNodes)
    }

    /**
     * Items with a null or empty code are dropped. A later item with the same code replaces the
     * earlier value but keeps its position. For example, a parent item "A" plus child items "A"
     * and "B" give two cells, the child's A then B.
     */
    fun bindEngineeringCategories(bean: TeamCategory) {
        val signatureMap = mutableMapOf<String, ProjectCategory>()
        bean.singleConstructionList?.forEach { item ->
            item.code?.takeIf { it.isNotEmpty() }?.let { signatureMap[it] = item }
        }
        bean.children?.forEach { child ->
            child.singleConstructionList?.forEach { item ->
                item.code?.takeIf { it.isNotEmpty() }?.let { signatureMap[it] = item }
            }
        }
        val projectList = ArrayList(signatureMap.values)
        if (projectList.isEmpty()) {
            binding.engineeringCategoryTv.gone()
            binding.engineeringRecycler.gone()
        } else {
            binding.engineeringCategoryTv.makeVisible()
            binding.engineeringRecycler.makeVisible()
            projectAdapter.setList(projectList)
        }
    }

    private fun bindClickListeners() {
        binding.run {
            closeIv.setThrottledClickListener { dismiss() }
            cancelBtn.setThrottledClickListener { dismiss() }
            saveBtn.setThrottledClickListener {
                // buildResult returns null only when there is no category. The sheet is dismissed
                // whether or not a callback is set.
                buildResult()?.let { result ->
                    resultCallback?.invoke(
                        JsonHolder.moshi.adapter(TeamCategoryResult::class.java).lenient().toJson(result)
                    )
                }
                dismiss()
            }
            // Relies on the default false argument, so save depends only on whether any scope is
            // still selected.
            workScopeAdapter.setOnItemClickListener { _, _, position ->
                workScopeAdapter.data[position].isSelected = !workScopeAdapter.data[position].isSelected
                workScopeAdapter.notifyItemChanged(position)
                updateSaveEnabled()
            }

            // Project picks do not change whether save is enabled.
            projectAdapter.setOnItemClickListener { _, _, position ->
                projectAdapter.data[position].isSelected = !projectAdapter.data[position].isSelected
                projectAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun initRecyclerViews() {
        binding.run {
            // One decoration instance is shared by both grids, adding 12dp of space horizontally
            // and vertically.
            val gridSpace = SpaceItemDecoration(
                space = 12.dpToPx(BaseApp.appContext()).toInt(),
                verticalSpace = 12.dpToPx(BaseApp.appContext()).toInt()
            )
            scopeRecyclerView.layoutManager = GridLayoutManager(context, 3)
            scopeRecyclerView.addItemDecoration(gridSpace)
            scopeRecyclerView.adapter = workScopeAdapter

            engineeringRecycler.layoutManager = GridLayoutManager(context, 3)
            engineeringRecycler.addItemDecoration(gridSpace)
            engineeringRecycler.adapter = projectAdapter

            titleTv.text = category?.name
        }
    }

    /**
     * Example: three scopes with none selected leaves save disabled. Selecting one enables it.
     */
    fun updateSaveEnabled(isAllVirtualNode: Boolean = false) {
        binding.run {
            saveBtn.isEnabled = isAllVirtualNode || workScopeAdapter.data.any { it.isSelected }
        }
    }

    val projectAdapter: ProjectAdapter
        get() = projectAdapterLazy.value

    val workScopeAdapter: WorkScopeAdapter
        get() = workScopeAdapterLazy.value

    val category: TeamCategory?
        get() = categoryLazy.value

    private fun parseTypeArgument(): Int {
        return arguments?.getInt("type", 1) ?: 1
    }

    private fun parseCategoryArgument(): TeamCategory? {
        // as? gives null when the key is absent or holds another type, which leads
        // bindCategoryChildren to dismiss.
        return arguments?.getSerializable("teamCategory") as? TeamCategory
    }

    /**
     * The parent is type 1, selected scopes are type 2 and selected projects are type 4, each
     * child carrying the parent's code. Two scopes and one project give a childCategoryList of
     * three, scopes first.
     */
    fun buildResult(): TeamCategoryResult? {
        val currentCategory = category ?: return null
        val children = mutableListOf<TeamCategoryResult>()
        children += workScopeAdapter.data.filter { it.isSelected }.map { category ->
            TeamCategoryResult(type = 2, code = category.code, name = category.name, parentCode = currentCategory.code)
        }
        children += projectAdapter.data.filter { it.isSelected }.map { project ->
            TeamCategoryResult(type = 4, code = project.code, name = project.name, parentCode = currentCategory.code)
        }
        return TeamCategoryResult(
            type = 1,
            code = currentCategory.code,
            name = currentCategory.name,
            childCategoryList = children
        )
    }

    companion object {
        private fun createProjectAdapter(): ProjectAdapter = ProjectAdapter()

        private fun createWorkScopeAdapter(): WorkScopeAdapter = WorkScopeAdapter()
    }

    override fun onDestroyView() {
        // Cleared before super so the sheet keeps no reference to the caller's lambda once its
        // view is gone.
        resultCallback = null
        super.onDestroyView()
    }
}
