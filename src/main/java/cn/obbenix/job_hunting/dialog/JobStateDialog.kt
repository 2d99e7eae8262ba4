/*
 * Shows a bottom sheet of job-hunting statuses and reports the user's pick to an optional
 * listener. newInstance stores the selected code and title as arguments, and initView reads them
 * back. initView fills the status list. selectAndNotify flags the matching entry and hands the
 * list to the adapter. Each row shows the icon only when its entry is flagged.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.DialogJobStateBinding
import cn.obbenix.job_hunting.databinding.ItemJobStateBinding
import cn.obbenix.job_hunting.pojo.HuntStatus
import app.ext.setupRecyclerView
import app.ext.setThrottledClickListener
import app.ui2.readStringOr

class JobStateDialog : BaseBottomSheetDialogFragment<DialogJobStateBinding>() {

    /**
     * The adapter's backing list: initView fills it, and selectAndNotify rewrites each entry's
     * isSelect flag in place.
     */
    private val statuses = mutableListOf<HuntStatus>()

    /**
     * This stays null unless setListener is called; a row click then still updates the selection
     * and dismisses the sheet, but reports nothing.
     */
    private var listener: OnStateSelectListener? = null

    override fun getLayout() = R.layout.dialog_job_state

    fun setupViews() {
        binding.let {
            it.recyclerView.setupRecyclerView(adapter)

            it.chooseClose.setThrottledClickListener {
                dismiss()
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupViews()

        val title = readStringOr("title", "招工状态")
        // 初始化数据
        statuses.addAll(
            listOf(
                HuntStatus("HUNT_ANY_TIME", "随时进场"),
                HuntStatus("HUNT_WORKING", "看机会"),
                HuntStatus("NOT_HUNT", "暂不找活")
            )
        )
        // When no selection is stored, the code of the first status, HUNT_ANY_TIME, is passed as
        // the fallback.
        val selectCode = readStringOr("selectCode", statuses[0].code)
        binding.title.text = title
        selectAndNotify(selectCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, cn.obbenix.resources.R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Only statuses whose code equals code get isSelect true; a null or unknown code clears every
     * flag, so no row shows the icon.
     */
    private fun selectAndNotify(code: String?) {
        statuses.forEach {
            it.isSelect = it.code == code
        }
        adapter.setList(statuses)
    }

    private val adapter =
        object : BaseListAdapter<HuntStatus, BaseViewHolder>(R.layout.item_job_state) {
            override fun convert(holder: BaseViewHolder, item: HuntStatus?, position: Int) {
                holder.getBinding<ItemJobStateBinding> {
                    // 设置状态文本
                    stateText.text = item?.title

                    // 设置图标显示/隐藏
                    stateIcon.visibility = if (item?.isSelect == true) View.VISIBLE else View.GONE

                    // 设置点击事件
                    root.setThrottledClickListener {
                        selectAndNotify(item?.code)
                        // A null item is reported as two empty strings.
                        listener?.onStateSelected(item?.code ?: "", item?.title ?: "")
                        dismiss()
                    }
                }
            }
        }

    interface OnStateSelectListener {
        fun onStateSelected(code: String, name: String)
    }

    /**
     * Argument keys match the ones initView reads back.
     */
    fun newInstance(
        selectCode: String,
        title: String?,
        fromLookJob: Boolean?
    ): JobStateDialog {
        val args = Bundle().apply {
            putString("selectCode", selectCode)
            putString("title", title)
            // A null fromLookJob is stored as false.
            putBoolean("fromLookJob", fromLookJob ?: false)
        }
        return JobStateDialog().apply { arguments = args }
    }

    fun setListener(listener: OnStateSelectListener) {
        this.listener = listener
    }
}
