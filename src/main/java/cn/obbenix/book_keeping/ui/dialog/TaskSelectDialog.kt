/*
 * Shows a bottom sheet listing work contents between a begin and an end date and lets the user
 * toggle several of them. The companion show packs preselected ids as a JSON string plus the two
 * dates into the arguments, and the lazy fields read them back. initView binds the view model so
 * state updates go to render and one-off events go to handlerEffect, then requests the list for
 * the range. A SelectTaskData event passes the chosen list to the setOnSelect callback and
 * dismisses, while the cancel button passes null. An addTaskSuccess bus event reloads the same
 * range.
 */
package cn.obbenix.book_keeping.ui.dialog

import app.ui2.readLong
import app.ui2.readString
import json.JsonHolder
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.bookkeeping.ui.TaskEvent
import app.bookkeeping.ui.TaskFormState
import app.ext.dpToPx
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import bookkeeping.items.WorkContentItem
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.DialogTallySelectBinding
import cn.obbenix.book_keeping.pojo.WorkContentData
import cn.obbenix.book_keeping.viewmodel.TaskViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews
import com.jeremyliao.liveeventbus.LiveEventBus
class TaskSelectDialog : BaseBottomSheetDialogFragment<DialogTallySelectBinding>() {

    private val taskViewModel by viewModels<TaskViewModel>()

    /**
     * Returned by isHideable, so the sheet is not hideable unless the caller sets this to true.
     */
    var dismissOnOutsideTouch: Boolean = false

    override fun getLayout(): Int = R.layout.dialog_tally_select
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    /**
     * Null until setOnSelect is called, and cleared again in onDestroyView.
     */
    private var onSelect: ((List<WorkContentData>?) -> Unit)? = null

    fun setOnSelect(block: (List<WorkContentData>?) -> Unit) {
        this.onSelect = block
    }

    private val selectionGroup: EmptyViews by lazy { EmptyViews() }
    /**
     * Moshi reads JSON numbers into a raw List as doubles, so each is converted through Number:
     * "[3,7]" gives 3L and 7L. Null when no ids were passed to show.
     */
    private val selectedIds: List<Long>? by lazy {
        readString("selected_id")?.let {
            JsonHolder.moshi.adapter(List::class.java).lenient().fromJson(it)?.map { id -> (id as Number).toLong() }
        }
    }
    private val beginDate: Long by lazy { readLong("begin_date") }
    private val endDate: Long by lazy { readLong("end_date") }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's callback so it is not kept or invoked after the view is gone.
        onSelect = null
    }

    /**
     * Handles one-shot events from the view model; any event not listed here is ignored.
     */
    private fun handlerEffect(event: TaskEvent){
        when(event){
            is TaskEvent.ShowLoading -> {
                binding.loadingView.makeVisible()
            }

            is TaskEvent.HiddenLoading -> {
                binding.loadingView.invisible()
            }
            is TaskEvent.ShowEmptyView -> {
                binding.projectEmptyLayout.emptyLayout.makeVisible()
            }
            is TaskEvent.SelectTaskData -> {
                onSelect?.invoke(event.selectData)
                dismiss()
            }
            else -> {}
        }
    }

    private fun render(state: TaskFormState) {
        state.taskList?.let {
            val dataList = mutableListOf<WorkContentItem>()
            it.apply {
                // Selection is recomputed from the argument ids on every render, so each reload
                // starts again from the initial choice.
                forEach { data ->
                    data.select = selectedIds?.any { id -> id == data.id } ?:false
                    // Items are added in list order, so the click position indexes state.taskList
                    // directly; only that row is redrawn.
                    dataList.add(WorkContentItem(data) { position ->
                        state.taskList!![position].select = !state.taskList!![position].select
                        selectionGroup.notifyItemChanged(position)
                    })
                }
            }
            // The empty view is shown only by ShowEmptyView; here it is hidden once rows exist and
            // left unchanged for an empty list.
            if ( it.isNotEmpty()){
                binding.projectEmptyLayout.emptyLayout.invisible()
            }
            selectionGroup.update(dataList)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        taskViewModel.observe(this, state = this::render, sideEffect = this::handlerEffect)

        // This single group holds every row, and render replaces its contents with update.
        adapter.add(selectionGroup)
        binding.apply {
            titleTv.text = "工作内容（可多选）"
            projectEmptyLayout.titleTv.text = "暂无工作内容"
            projectEmptyLayout.hintTv.text = "点击左上的“新增”创建自己的工作内容"
            closeIv.setThrottledClickListener {
                this@TaskSelectDialog.dismissAllowingStateLoss()
            }
            projectEmptyLayout.emptyLayout.invisible()
            bottomBtnLayout.cancelBtn.text = "不设置"
            bottomBtnLayout.cancelBtn.setThrottledClickListener {
                onSelect?.invoke(null)
                dismissAllowingStateLoss()
            }
            recyclerView.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SimpleDividerDecoration(
                    color = Color.parseColor("#E5E6EB"),
                    dividerHeight = 1,
                    paddingStart = 16.dpToPx(BaseApp.getContext()).toInt(),
                    paddingEnd = 16.dpToPx(BaseApp.getContext()).toInt(),
                )
            )

            addTv.setThrottledClickListener {
                // Names of the rows now shown are sent as a JSON array; any group that is not a
                // WorkContentItem gives a null entry.
                val works = selectionGroup.groups.map { (it as? WorkContentItem)?.data?.workName }
                RouteNavigator.getInstance().navigate("/bookKeeping/AddWorkContentActivity", context) {
                    it.withString("data", JsonHolder.moshi.adapter(List::class.java).lenient().toJson(works))
                }
            }

            bottomBtnLayout.sureBtn.setThrottledClickListener {
                // Confirm only asks the view model to load; the selection reaches the caller
                // through a SelectTaskData event.
                taskViewModel.loadWorkContents()
            }
        }
        binding.closeIv.setThrottledClickListener { dismiss() }

        taskViewModel.loadWorkContentsInRange(beginDate, endDate)

        // 监听新增工作内容成功的事件
        LiveEventBus.get<Boolean>("addTaskSuccess").observe(this) {
            // Reloading the same range brings a newly added work content into the list.
            taskViewModel.loadWorkContentsInRange(beginDate, endDate)
        }

    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            selectedByIds: List<Long>?,
            beginDate: Long?,
            endDate: Long?
        ): TaskSelectDialog {
            val dialog = TaskSelectDialog()
            val args = Bundle()
            // Absent values are not stored at all; the ids go in as a JSON string that selectedIds
            // parses later.
            selectedByIds?.let {
                args.putString("selected_id", JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it))
            }
            beginDate?.let { args.putLong("begin_date", it) }
            endDate?.let { args.putLong("end_date", it) }
            dialog.arguments = args
            // The fragment tag is the class's simple name plus "_tally", giving
            // "TaskSelectDialog_tally".
            dialog.show(fragmentManager, "${TaskSelectDialog::class.java.simpleName}_tally")
            return dialog
        }
    }

    override fun isHideable(): Boolean {
        return dismissOnOutsideTouch
    }
}
