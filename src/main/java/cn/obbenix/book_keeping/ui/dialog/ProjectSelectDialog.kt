/*
 * Shows a bottom sheet where the user picks one or more projects within a date range and hands the
 * result back through a callback. `newInstance` puts the preselected ids (as JSON) and the range
 * into the arguments and shows the fragment. `initView` subscribes to `TaskViewModel`, then loads
 * projects. `render` turns `projectList` into toggleable rows, and the picked list arrives later
 * as a `SelectProjectData` side effect. The listener must be set on the returned instance before
 * that effect fires.
 */
package cn.obbenix.book_keeping.ui.dialog

import app.ui2.readLong
import app.ui2.readString
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.DialogTallySelectBinding
import cn.obbenix.book_keeping.pojo.AttendProjectData
import cn.obbenix.book_keeping.viewmodel.TaskViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.bookkeeping.ui.TaskEvent
import app.bookkeeping.ui.TaskFormState
import emptystate.EmptyViews
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dpToPx
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import bookkeeping.items.SelectProjectItem
import json.JsonHolder

class ProjectSelectDialog: BaseBottomSheetDialogFragment<DialogTallySelectBinding>() {
    /**
     * Returned by `isHideable`, so the sheet can only be dragged away when this is set to true.
     */
    var allowDismiss = false
    override fun getLayout(): Int = R.layout.dialog_tally_select

    /**
     * Cleared in `onDestroyView` so the caller's lambda is not held once the view is gone.
     */
    private var onSelectCallback: ((List<AttendProjectData>?) -> Unit)? = null
    private val viewModel by viewModels<TaskViewModel>()

    private val groupAdapter by lazy { GroupAdapter<GroupieViewHolder>() }
    /**
     * Nested inside `groupAdapter`; the positions that the row click handlers receive are
     * positions within this group.
     */
    private val selectAdapter by lazy { EmptyViews() }

    val beginDate by lazy { readLong("begin_date") }
    val endDate by lazy { readLong("end_date") }
    /**
     * Decoded from the JSON written by `newInstance`, using boxed `Long` as the element type; for
     * example "[3,7]" becomes [3, 7]. The value is null when no string was stored.
     */
    val selectedIds: List<Long>? by lazy {
        readString("selected_id")?.let { json ->
            val adapter: JsonAdapter<List<Long>> = JsonHolder.moshi.adapter(
                Types.newParameterizedType(List::class.java, Long::class.javaObjectType))
            adapter.lenient().fromJson(json)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Subscribing before the first load lets the loading, empty and list results of that load
        // reach `render` and `handlerEffect`.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        groupAdapter.add(selectAdapter)

        binding.titleTv.text = "选择项目（可多选）"

        binding.projectEmptyLayout.titleTv.text = "暂无项目"
        binding.projectEmptyLayout.hintTv.text = "点击左上的“新增”创建自己的参建项目"
        // Hidden at start; only a `ShowEmptyView` effect reveals it.
        binding.projectEmptyLayout.emptyLayout.invisible()

        binding.closeIv.setThrottledClickListener { dismissAllowingStateLoss() }

        binding.bottomBtnLayout.cancelBtn.text = "不设置"
        binding.bottomBtnLayout.cancelBtn.setThrottledClickListener {
            // Null means "no project set", which is different from an empty selection.
            onSelectCallback?.invoke(null)
            dismissAllowingStateLoss()
        }

        binding.bottomBtnLayout.sureBtn.setThrottledClickListener {
            // Nothing is read from the rows here; the chosen list returns through the
            // `SelectProjectData` effect.
            viewModel.loadAttendProjects()
        }

        binding.recyclerView.run {
            setupRecyclerView(groupAdapter, itemDecoration = SimpleDividerDecoration(
                Color.parseColor("#E5E6EB"), 1, 16.dpToPx(BaseApp.context).toInt(), 16.dpToPx(BaseApp.context).toInt()))
        }

        binding.addTv.setThrottledClickListener {
            AddTallyProjectDialog.newInstance(
                parentFragmentManager,
                type = 1,
                data = selectAdapter.groups.mapNotNull { (it as? SelectProjectItem)?.data?.workspaceName }
            )
        }

        // Reloads the range whenever another screen reports that a project was added, scoped to
        // this fragment's lifecycle.
        LiveEventBus.get<Boolean>("addProjectSuccess").observe(this) {
            viewModel.loadAttendProjectsInRange(beginDate, endDate)
        }

        viewModel.loadAttendProjectsInRange(beginDate, endDate)
    }

    fun setOnSelectListener(onSelect: (List<AttendProjectData>?) -> Unit) {
        onSelectCallback = onSelect
    }

    private fun handlerEffect(effect: TaskEvent) {
        when (effect) {
            is TaskEvent.ShowLoading -> binding.loadingView.makeVisible()
            is TaskEvent.HiddenLoading -> binding.loadingView.invisible()
            is TaskEvent.ShowEmptyView -> binding.projectEmptyLayout.emptyLayout.makeVisible()
            is TaskEvent.SelectProjectData -> {
                onSelectCallback?.invoke(effect.projectList)
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    private fun render(state: TaskFormState) {
        state.projectList?.let { data ->
            val items = data.map { project ->
                project.select = selectedIds?.any { id -> project.id == id }?: false
                SelectProjectItem(project) { position ->
                    data[position].select = !data[position].select
                    selectAdapter.notifyItemChanged(position)
                }
            }
            // An empty list does not show the empty view here; that depends on the `ShowEmptyView`
            // effect.
            if (data.isNotEmpty()) {
                binding.projectEmptyLayout.emptyLayout.invisible()
            }
            selectAdapter.update(items)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onSelectCallback = null
    }

    override fun isHideable() = allowDismiss

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            selectedByIds: List<Long>?,
            beginDate: Long?,
            endDate: Long?,
        ): ProjectSelectDialog {
            val fragment = ProjectSelectDialog()
            fragment.arguments = Bundle().apply {
                selectedByIds?.let {
                    // Written with an untyped `List` adapter; the `selectedIds` getter reads it
                    // back as `List<Long>`.
                    val s = JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it)
                    putString("selected_id", s)
                }
                beginDate?.let { putLong("begin_date", it) }
                endDate?.let { putLong("end_date", it) }
            }
            fragment.show(fragmentManager, "${ProjectSelectDialog::class.java.simpleName}_tally")
            return fragment
        }
    }
}
