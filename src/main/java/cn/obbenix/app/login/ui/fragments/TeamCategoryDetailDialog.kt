/*
 * A bottom dialog that shows the options of one TeamCategory, taken from the "teamCategory"
 * argument, and hands the user's picks to listener as a TeamCategoryResult JSON string. initView
 * sets up four lists, wires their clicks and then binds content in one of two layouts chosen by
 * businessNatureShowSpecial: work-scope and business grids, or a single combined scope list whose
 * rows can open BusinessCategoryDialog. Selection is stored by mutating the item objects
 * themselves (isSelected, state, childContent, childCategoryList), and buildResult later reads it
 * back from the adapters' data. Opening a second-level dialog dismisses this one; that dialog's
 * second callback passes the category to secondDialogDismissListener.
 */
package cn.obbenix.app.login.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.app.login.R
import cn.obbenix.app.login.adapter.BusinessAdapter
import cn.obbenix.app.login.adapter.ProjectAdapter
import cn.obbenix.app.login.adapter.ScopeAndBusinessAdapter
import cn.obbenix.app.login.adapter.WorkScopeAdapter
import cn.obbenix.app.login.databinding.LoginDialogTeamCategoryDetailBinding
import cn.obbenix.app.login.pojo.BusinessProject
import cn.obbenix.app.login.pojo.ProjectCategory
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.TeamCategoryResult
import cn.obbenix.app.login.pojo.removeUnSelectPart
import cn.obbenix.app.login.pojo.resetState
import cn.obbenix.app.login.pojo.toShowText
import cn.obbenix.app.login.pojo.toTeamCategoryResult
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.ui.weights.SpaceItemDecoration
import v0.click
import v0.dp
import v0.gone
import v0.visible
import json.JsonHolder

/**
 * listener gets the serialized result only when the sure button is pressed and a category exists;
 * secondDialogDismissListener is handed on to the second-level dialogs and is not called by this
 * dialog's own dismiss.
 */
class TeamCategoryDetailDialog(
    private val listener: ((String) -> Unit)? = null,
    private val secondDialogDismissListener: ((TeamCategory?) -> Unit)? = null,
) : DbDialogFragment<LoginDialogTeamCategoryDetailBinding>() {

    /**
     * Read once and cached, so every method works on the same TeamCategory instance that the click
     * handlers mutate; it is null if the argument is missing or is not a TeamCategory.
     */
    private val categoryLazy = lazy {
        arguments?.getSerializable("teamCategory") as? TeamCategory
    }

    private fun getCategory(): TeamCategory? = categoryLazy.value

    // 首次绑定标志，仅在首次绑定时整理已选项的子分类内容
    private var firstBind = true

    // 作业范围适配器
    private val workScopeAdapterLazy = lazy {
        WorkScopeAdapter()
    }

    // 业务性质适配器
    private val businessAdapterLazy = lazy {
        BusinessAdapter()
    }

    private val projectAdapterLazy = lazy {
        // 创建参与项目适配器
        ProjectAdapter()
    }

    private val scopeAndBusinessAdapterLazy = lazy {
        // 创建作业范围和业务性质适配器
        ScopeAndBusinessAdapter()
    }

    private val workScopeAdapter: WorkScopeAdapter
        get() = workScopeAdapterLazy.value

    val businessAdapter: BusinessAdapter
        get() = businessAdapterLazy.value

    private val projectAdapter: ProjectAdapter
        get() = projectAdapterLazy.value

    val scopeAndBusinessAdapter: ScopeAndBusinessAdapter
        get() = scopeAndBusinessAdapterLazy.value

    /**
     * cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
     * the top corners are rounded. Color 0 is fully transparent. dp16 is cut to whole pixels
     * first: at density 2.75, 44.0 becomes 44.
     */
    private val background: GradientDrawable = GradientDrawable().apply {
        val dp16 = dp(16, BaseApp.application).toInt().toFloat()
        cornerRadii = floatArrayOf(dp16, dp16, dp16, dp16, 0f, 0f, 0f, 0f)
        setColor(0)
    }

    override fun getLayout(): Int {
        return R.layout.login_dialog_team_category_detail
    }

    override fun getDialogBackground(): GradientDrawable {
        return background
    }

    /**
     * The order matters: updateContent fills adapters that must already be attached, and it may
     * dismiss at once when the category is missing.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        bindClick()
        updateContent()
    }

    // 初始化各列表
    private fun setupRecyclerViews() = getBinding().run {
        // One decoration instance is shared by the three grids, giving 12dp spacing both ways.
        val decoration = SpaceItemDecoration(
            dp(12, BaseApp.application).toInt(),
            dp(12, BaseApp.application).toInt()
        )
        recyclerViewScope.layoutManager = GridLayoutManager(context, 3)
        recyclerViewScope.addItemDecoration(decoration)
        recyclerViewScope.adapter = workScopeAdapter

        // 设置业务适配器
        recyclerViewBusiness.layoutManager = GridLayoutManager(context, 3)
        recyclerViewBusiness.addItemDecoration(decoration)
        recyclerViewBusiness.adapter = businessAdapter

        recyclerViewProject.layoutManager = GridLayoutManager(context, 3)
        recyclerViewProject.addItemDecoration(decoration)
        recyclerViewProject.adapter = projectAdapter

        recyclerViewScopeAndBusiness.layoutManager = LinearLayoutManager(context)
        recyclerViewScopeAndBusiness.adapter = scopeAndBusinessAdapter

        // 设置标题
        tvTitle.text = getCategory()?.name
    }

    private fun bindClick() = getBinding().run {
        click(ivClose) { dismiss() }
        click(tvCancel) { dismiss() }

        // buildResult is null only when there is no category; the dialog closes either way, so a
        // missing category closes it without calling listener.
        click(tvSure) {
            val bean = buildResult()
            if (bean != null) {
                listener?.invoke(
                    JsonHolder.moshi.adapter(TeamCategoryResult::class.java).lenient().toJson(bean)
                )
            }
            dismiss()
        }

        workScopeAdapter.setOnItemClickListener { _, _, position ->
            val bean: TeamCategory = workScopeAdapter.data[position]
            bean.isSelected = !bean.isSelected
            workScopeAdapter.notifyItemChanged(position)
            // Only this list and the combined scope list change whether the sure button is
            // enabled; business and project taps do not.
            updateSureButton()
        }

        businessAdapter.setOnItemClickListener { _, _, position ->
            val bean: BusinessProject = businessAdapter.data[position]
            // A leaf business item toggles between state 0 and 2. An item with children gets state
            // 2 only if the second dialog reports a non-empty selection, and 0 otherwise.
            if (bean.children.isNullOrEmpty()) {
                bean.state = if (bean.state == 2) 0 else 2
                businessAdapter.notifyItemChanged(position)
            } else {
                BusinessSecondDialog({
                    bean.state = if (it.isEmpty()) 0 else 2
                    businessAdapter.notifyItemChanged(position)
                }, {
                    secondDialogDismissListener?.invoke(getCategory())
                }).apply {
                    arguments = bundleOf("business" to bean)
                }.let {
                    (context as? FragmentActivity)?.supportFragmentManager
                        ?.beginTransaction()
                        ?.add(it, BusinessSecondDialog::class.java.simpleName)
                        ?.commit()
                }
                // This dialog is dismissed after the second one is committed; the callbacks still
                // write into bean and this dialog's adapter.
                dismiss()
            }
        }

        projectAdapter.setOnItemClickListener { _, _, position ->
            val bean: ProjectCategory = projectAdapter.data[position]
            bean.isSelected = !bean.isSelected
            projectAdapter.notifyItemChanged(position)
        }

        scopeAndBusinessAdapter.setOnItemChildClickListener { _, view, position ->
            val bean: TeamCategory = scopeAndBusinessAdapter.data[position]
            if (view.id == R.id.btn_state) {
                bean.isSelected = !bean.isSelected
                // Unselecting or reselecting through the state button throws away any sub-choices:
                // the custom list's states are reset and the shown text and chosen children are
                // cleared.
                bean.businessNatureListCustom.resetState()
                bean.childContent = null
                bean.childCategoryList = null
                scopeAndBusinessAdapter.notifyItemChanged(position)
                updateSureButton()
            }
        }

        // 点击整行或非“状态”按钮：只有当没有子分类时才支持直接切换
        scopeAndBusinessAdapter.setOnItemClickListener { _, _, position ->
            val bean: TeamCategory = scopeAndBusinessAdapter.data[position]
            val kids = bean.businessNatureList.orEmpty()
            // A row with no business natures toggles directly. Otherwise the choice is made in
            // BusinessCategoryDialog, and this dialog closes.
            if (kids.isEmpty()) {
                bean.isSelected = !bean.isSelected
                scopeAndBusinessAdapter.notifyItemChanged(position)
                updateSureButton()
            } else {
                // 点击整行且有子分类：直接弹出“二级分类”弹窗
                BusinessCategoryDialog(
                    { beans ->
                        if (beans.any { it.state() != 0 }) {
                            // Any child with a non-zero state selects the row and shows the
                            // children as text. If none is selected, the text is cleared but
                            // isSelected is left as it was.
                            bean.isSelected = true
                            bean.childContent = beans.toShowText()
                            bean.childCategoryList = beans
                        } else {
                            // 全未选中 => 清空展示内容
                            bean.childContent = null
                            bean.childCategoryList = beans
                        }
                        scopeAndBusinessAdapter.notifyItemChanged(position)
                        updateSureButton()
                    },
                    {
                        secondDialogDismissListener?.invoke(getCategory())
                    },
                ).apply {
                    arguments = bundleOf("teamCategory" to bean)
                }.let { dlg ->
                    (context as? androidx.fragment.app.FragmentActivity)
                        ?.supportFragmentManager
                        ?.beginTransaction()
                        ?.add(dlg, BusinessCategoryDialog::class.java.simpleName)
                        ?.commit()
                }
                dismiss()
            }
        }
    }

    private fun updateContent() {
        // Without a category nothing is bound, and updateSureButton is not reached.
        if (getCategory() == null) {
            dismiss()
            return
        }
        val binding = getBinding()
        if (isSpecialMode()) {
            binding.bindScopeAndBusinessMode()
        } else {
            binding.bindScopeMode()
        }
        updateSureButton()
    }

    fun isSpecialMode(): Boolean {
        val category = getCategory() ?: return false
        // Only an exact value of 1 selects special mode; null or any other value uses the
        // combined-list layout.
        return category.businessNatureShowSpecial?.let { it == 1 } ?: false
    }

    // 非 businessNatureShowSpecial == 1 模式：
    fun LoginDialogTeamCategoryDetailBinding.bindScopeMode() {
        val category = getCategory() ?: return
        bindProject(category)

        tvTitleScope.gone()
        recyclerViewScope.gone()
        tvTitleBusiness.gone()
        recyclerViewBusiness.gone()

        // The category's children feed the combined list; with none, that section is hidden and
        // the sure button stays enabled.
        val sub = category.children
        if (sub.isNullOrEmpty()) {
            tvTitleScopeAndBusiness.gone()
            recyclerViewScopeAndBusiness.gone()
        } else {
            tvTitleScopeAndBusiness.visible()
            recyclerViewScopeAndBusiness.visible()

            // 首次绑定时整理已选项的子分类（取 businessNatureListCustom 中已选的项）并拼接展示文本
            if (firstBind) {
                prepareChildContent(sub)
                firstBind = false
            }

            scopeAndBusinessAdapter.setList(sub)
        }
    }

    /**
     * For each selected item, childCategoryList becomes the entries of businessNatureListCustom
     * whose state is non-zero, and childContent is their text. If businessNatureListCustom is
     * null, both end up null. Unselected items are left untouched.
     */
    fun prepareChildContent(teamCategorys: List<TeamCategory>) {
        teamCategorys.forEach { teamCategory ->
            if (teamCategory.isSelected) {
                teamCategory.childCategoryList = teamCategory
                    .businessNatureListCustom
                    ?.filter { it.state != 0 }
                teamCategory.childContent = teamCategory.childCategoryList?.toShowText()
            }
        }
    }

    // businessNatureShowSpecial == 1 模式：
    fun LoginDialogTeamCategoryDetailBinding.bindScopeAndBusinessMode() {
        val category = getCategory() ?: return

        bindProject(category)
        bindBusiness(category)

        tvTitleScopeAndBusiness.gone()
        recyclerViewScopeAndBusiness.gone()

        val sub = category.children
        if (sub.isNullOrEmpty()) {
            tvTitleScope.gone()
            recyclerViewScope.gone()
        } else {
            tvTitleScope.visible()
            recyclerViewScope.visible()
            // category.children is the same list as sub, and it is known to be non-empty here.
            workScopeAdapter.setList(category.children)
        }
    }


    /**
     * Projects from the category and from all its children are merged by code. LinkedHashMap keeps
     * first-seen order while a later duplicate replaces the object: [A, B] plus a child's [B', C]
     * gives [A, B', C]. Entries with a null or empty code are dropped.
     */
    private fun bindProject(bean: TeamCategory) {
        // 参与项目 - 合并本类别及子类别的列表并按 code 去重
        val projectMap = linkedMapOf<String?, ProjectCategory>()
        bean.projectCategoryList.orEmpty().forEach { pc ->
            if (!pc.code.isNullOrEmpty()) {
                projectMap[pc.code] = pc
            }
        }
        bean.children.orEmpty().forEach { tc ->
            tc.projectCategoryList.orEmpty().forEach { pc ->
                if (!pc.code.isNullOrEmpty()) {
                    projectMap[pc.code] = pc
                }
            }
        }

        val allProjects = projectMap.values.toList()
        if (allProjects.isNullOrEmpty()) {
            getBinding().tvTitleProject.gone()
            getBinding().recyclerViewProject.gone()
        } else {
            getBinding().tvTitleProject.visible()
            getBinding().recyclerViewProject.visible()
            projectAdapter.setList(allProjects)
        }
    }

    fun bindBusiness(bean: TeamCategory) {
        // 业务性质 - 按 code 合并，并合并去重其子项
        val businessMap = linkedMapOf<String?, BusinessProject>()
        // Duplicates by code are merged into the first object seen, whose children list is mutated
        // in place (and created if null). Children whose code is already there are skipped: X{a,b}
        // then X{b,c} gives X{a,b,c}. Later duplicates are not kept themselves.
        bean.handleBusinessNatureList().forEach { bn ->
            if (!bn.code.isNullOrEmpty()) {
                val existing = businessMap[bn.code]
                if (existing == null) {
                    businessMap[bn.code] = bn
                } else {
                    // 合并 children
                    if (existing.children == null) {
                        existing.children = arrayListOf()
                    }

                    bn.children?.forEach { newProject ->
                        // 检查项目是否已存在，避免重复
                        if (existing.children?.any { it.code == newProject.code } != true) {
                            existing.children?.add(newProject)
                        }
                    }
                }
            }
        }

        val allBusinessNatures = businessMap.values.toList()

        if (allBusinessNatures.isNullOrEmpty()) {
            getBinding().tvTitleBusiness.gone()
            getBinding().recyclerViewBusiness.gone()
        } else {
            getBinding().tvTitleBusiness.visible()
            getBinding().recyclerViewBusiness.visible()
            businessAdapter.setList(allBusinessNatures)
        }
    }

    /**
     * With no category or no children the button is always enabled. Otherwise it needs at least
     * one selected item in the list used by the current mode, for example workScopeAdapter in
     * special mode.
     */
    fun updateSureButton() {
        val category = getCategory()
        if (!category?.children.isNullOrEmpty()) {
            // 如果是 special 模式，使用 workScopeAdapter 的选中状态
            if (isSpecialMode()) {
                val workScope = workScopeAdapter.data
                getBinding().tvSure.isEnabled = workScope.isNotEmpty() && workScope.any { it.isSelected }
            } else {
                // 如果是普通模式，使用 scopeAndBusinessAdapter 的选中状态
                val scope = scopeAndBusinessAdapter.data
                getBinding().tvSure.isEnabled = scope.isNotEmpty() && scope.any { it.isSelected }
            }
        } else {
            getBinding().tvSure.isEnabled = true
        }
    }

    /**
     * Builds a tree whose root is tagged 1 and carries the category. Its list holds, in order,
     * scopes tagged 2 and business natures tagged 3 (special mode) or combined scopes tagged 2
     * (normal mode), then selected projects tagged 4. Every entry takes the category's code as its
     * parent code.
     */
    private fun buildResult(): TeamCategoryResult? {
        val category = getCategory() ?: return null
        val list: ArrayList<TeamCategoryResult> = arrayListOf()

        if (isSpecialMode()) {
            // 作业范围
            val workScopeList = workScopeAdapter.data
                .filter { it.isSelected }
                .map { TeamCategoryResult(2, it.code, it.name, category.code) }
            list.addAll(workScopeList)

            // 业务性质 - 只保留已选项，并去除其中未选中的子项
            val businessNatureList = businessAdapter.data
                .filter { it.state != 0 }
                .onEach { removeUnSelectPart(it.children) }
                .map {
                    val childResults = it.children.toTeamCategoryResult(it.code)
                    TeamCategoryResult(3, it.code, it.name, category.code, childResults)
                }
            list.addAll(businessNatureList)
        } else {
            val scopeAndBusinessList: List<TeamCategoryResult> = scopeAndBusinessAdapter.data
                .filter { it.isSelected }
                .map { scope ->
                    val businessNatures = scope.businessNatureList
                    // Whether children are attached depends on businessNatureList, but the
                    // children come from childCategoryList, the picks made in
                    // BusinessCategoryDialog or by prepareChildContent.
                    if (businessNatures.isNullOrEmpty()) {
                        TeamCategoryResult(2, scope.code, scope.name, category.code)
                    } else {
                        val childrens = buildChildResults(scope.childCategoryList, scope.code)
                        TeamCategoryResult(
                            2,
                            scope.code,
                            scope.name,
                            category.code,
                            childrens
                        )
                    }
                }
            list.addAll(scopeAndBusinessList)
        }

        //  项目
        val projectList = projectAdapter.data
            .filter { it.isSelected }
            .map {
                TeamCategoryResult(4, it.code, it.name, category.code)
            }
        list.addAll(projectList)
        return TeamCategoryResult(1, category.code, category.name, null, list)
    }

    /**
     * Each business entry becomes a type-3 node under parentCode. Its own children with state 2
     * become nested type-3 nodes whose parent is that entry's code. Returns null for a null or
     * empty list.
     */
    fun buildChildResults(
        list: List<BusinessProject>?,
        parentCode: String?
    ): List<TeamCategoryResult>? {
        if (list.isNullOrEmpty()) return null
        return list.map { child ->
            val childrens = child.children
                ?.filter { it.state == 2 }
                ?.map { project ->
                    TeamCategoryResult(
                        3,
                        project.code, project.name, child.code
                    )
                }
            TeamCategoryResult(3, child.code, child.name, parentCode, childrens)
        }
    }
}
