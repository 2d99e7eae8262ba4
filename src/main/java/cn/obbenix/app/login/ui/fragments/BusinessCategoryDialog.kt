/*
 * Shows a dialog listing the business natures of a TeamCategory passed in arguments, and reports
 * the user's choice through selectListener. initView attaches the ExpandAdapter, wires the
 * buttons, then binds the category. On first bind the nature list is deduplicated by code into
 * projectsByCode, merging duplicates' children, and stored back as businessNatureListCustom. Codes
 * found selected in that list seed selectedCodes, which the back button passes on with the full
 * adapter data.
 */
package cn.obbenix.app.login.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.dpToPx
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.app.login.R
import cn.obbenix.app.login.adapter.ExpandAdapter
import cn.obbenix.app.login.databinding.LoginDialogBusinessCategoryBinding
import cn.obbenix.app.login.pojo.BusinessProject
import cn.obbenix.app.login.pojo.ExpandBean
import cn.obbenix.app.login.pojo.TeamCategory
import cn.obbenix.app.login.pojo.handleInvokeSelectData
import cn.obbenix.app.login.pojo.handleSelectBusinessProjectSet
import cn.obbenix.base.BaseApp
import cn.obbenix.ui.abs.DbDialogFragment
import java.util.ArrayList

class BusinessCategoryDialog(
    private val selectListener: ((List<ExpandBean>?) -> Unit)? = null,
    private val dismissListener: (() -> Unit)? = null,
) : DbDialogFragment<LoginDialogBusinessCategoryBinding>() {
    /**
     * Read once on first access; a missing argument or a value of another type gives null, and
     * bindCategory then closes the dialog.
     */
    private val category by lazy { arguments?.getSerializable("teamCategory") as? TeamCategory }

    /**
     * Keyed by nature code in first-seen order; keeps the first object seen for each code, and
     * later duplicates' children are merged into it.
     */
    private val projectsByCode = linkedMapOf<String, BusinessProject>()
    private val adapter by lazy { ExpandAdapter() }

    /**
     * Rounds only the two top corners by 16dp, truncated to whole pixels, and leaves the fill
     * transparent.
     */
    override val background: GradientDrawable = GradientDrawable().apply {
        val radius = 16.dpToPx(BaseApp.getContext()).toInt().toFloat()
        cornerRadii = floatArrayOf(
            radius, radius, radius, radius, 0f, 0f, 0f, 0f
        )
        setColor(0)
    }

    override val layout: Int = R.layout.login_dialog_business_category

    /**
     * Holds the codes handleSelectBusinessProjectSet returns for the bound list; only the back
     * path passes them on.
     */
    private var selectedCodes = mutableSetOf<String>()
    
    private fun collectProjects() {
        val teamCategory = category ?: return
        
        // 收集所有二级类项目
        teamCategory.businessNatureList?.forEach { nature ->
            val code = nature.code
            // Entries without a code cannot be deduplicated and are dropped.
            if (code.isNullOrEmpty()) {
                return@forEach
            }
            
            if (!projectsByCode.containsKey(code)) {
                projectsByCode[code] = nature
                mergeChildren(nature)
            } else {
                // 合并子项目，去重
                val existing = projectsByCode[code]
                if (existing != null) {
                    mergeChildren(existing, nature)
                }
            }
        }
    }
    
    /**
     * Replaces existing.children in place with a list keyed by child code. Children with a null or
     * empty code are dropped. A later child with the same code replaces the earlier one but keeps
     * its position, so children A, B merged with B', C give A, B', C.
     */
    fun mergeChildren(existing: BusinessProject, newProject: BusinessProject? = null) {
        val childrenMap = mutableMapOf<String?, BusinessProject>()
        
        // 添加现有子项目
        existing.children?.forEach { child ->
            val childCode = child.code
            if (!childCode.isNullOrEmpty()) {
                childrenMap[child.code] = child
            }
        }
        
        // 如果有新项目，添加新项目的子项目
        newProject?.children?.forEach { child ->
            val childCode = child.code
            if (!childCode.isNullOrEmpty()) {
                childrenMap[child.code] = child
            }
        }
        
        // 更新children列表
        existing.children = ArrayList(childrenMap.values)
    }

    /**
     * The adapter must be attached before bindCategory fills it, and bindCategory may dismiss at
     * once when no category was passed.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupClicks()
        bindCategory()
    }

    private fun setupRecyclerView() {
        with(requireBinding()) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    private fun bindCategory() {
        // 分类为空时直接关闭
        if (category == null) {
            dismiss()
            return
        }
        category?.let { teamCategory ->
            requireBinding().tvTitle.text = teamCategory.name

            // Collection runs only when the custom list is null or empty, so an already filled
            // list is shown as it is, including its selection state.
            if (teamCategory.businessNatureListCustom.isNullOrEmpty()) {
                // businessNatureListCustom为空赋值并且收集所有二级类
                collectProjects()
                
                teamCategory.businessNatureListCustom = ArrayList(projectsByCode.values)
            }

            // 同步选中数据
            teamCategory.businessNatureListCustom?.let {
                // This is skipped when the custom list is null; otherwise the returned codes are
                // merged into selectedCodes.
                handleSelectBusinessProjectSet(it)
            }?.apply {
                // 与已选中的数据合并
                if (this.isNotEmpty()) {
                    selectedCodes.addAll(this)
                }
            }

            adapter.setNewList(category?.businessNatureListCustom)
        }
    }

    private fun setupClicks() {
        with(requireBinding()) {
            // 返回
            ivBack.setThrottledClickListenerSeconds {
                // Back also returns a result, but it is built from all rows plus selectedCodes
                // rather than only the nonzero-state rows.
                finishWithResult(true)
            }
            // 关闭
            ivClose.setThrottledClickListenerSeconds {
                dismiss()
            }
            // 取消
            tvCancel.setThrottledClickListenerSeconds {
                dismiss()
            }
            // 保存
            tvSure.setThrottledClickListenerSeconds {
                finishWithResult()
            }
        }
    }

    /**
     * Reports the result, then dismisses and calls dismissListener in that order. Save sends only
     * rows whose state() is nonzero, which may be an empty list.
     */
    fun finishWithResult(isBack: Boolean = false) {
        if (isBack) {
            selectListener?.invoke(handleInvokeSelectData(adapter.data.toMutableList(), selectedCodes))
        } else {
            // 只返回选中数据
            selectListener?.invoke(
                adapter.data.filter { it.state() != 0 }
            )
        }
        dismiss()
        dismissListener?.invoke()
    }

}
