/*
 * Presents a bottom-sheet list of SelectBean entries taken from the fragment arguments and reports
 * the entry that is tapped. initView first builds the list and then attaches listeners. The title,
 * items and back-button flag are read lazily from the arguments bundle on first use, so arguments
 * must be set before the view is created. Tapping an entry makes it the one selected item, calls
 * onItemSelected and dismisses the sheet.
 */
package cn.obbenix.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesDialogSelectBinding
import cn.obbenix.ui.adapter.SelectAdapter
import cn.obbenix.ui.pojo.SelectBean
import cn.obbenix.ui.weights.SimpleDividerDecoration
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone

class SelectDialog(
    /**
     * 选择条目回调
     */
    private val onItemSelected: ((SelectBean) -> Unit)? = null
) : BaseBottomSheetDialogFragment<ResourcesDialogSelectBinding>() {

    val adapter: SelectAdapter by lazy {
        SelectAdapter()
    }

    /**
     * 标题
     */
    private val title: String? by lazy {
        arguments?.getString("title")
    }

    /**
     * 选择条目数据集合
     */
    private val items: List<SelectBean>? by lazy {
        // If nothing is stored under "list", or the value is not a List, items becomes null and
        // the adapter is given null.
        val list = arguments?.getSerializable("list")
        if (list is List<*>) {
            list as List<SelectBean>
        } else {
            null
        }
    }

    /**
     * 是否展示左侧返回按钮标识
     */
    val isSecondDialog: Boolean by lazy {
        // Falls back to false when there is no arguments bundle or no value under this key.
        arguments?.getBoolean("isSecondDialog", false) ?: false
    }

    override fun getLayout() = R.layout.resources_dialog_select

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupViews()
        bindListeners()
    }

    private fun setupViews() {
        binding.run {
            tvTitle.text = title

            // 初始化列表
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            // 分割线
            val decoration = SimpleDividerDecoration(
                this@SelectDialog.getColorFromRes(R.color.text_14000000),
                1.dpToPx(BaseApp.appContext()).toInt(),
                16.dpToPx(BaseApp.appContext()).toInt(),
                16.dpToPx(BaseApp.appContext()).toInt()
            )
            recyclerView.addItemDecoration(decoration)

            // 初始化条目数据
            adapter.setList(items)

            // Only one of the two buttons is shown: back for a second-level sheet, close
            // otherwise. Both of them dismiss.
            ivBack.setVisibleOrGone(isSecondDialog)
            ivClose.setVisibleOrGone(!isSecondDialog)
        }
    }

    private fun bindListeners() {
        binding.run {
            // 点击关闭按钮
            ivClose.setThrottledClickListener { dismiss() }

            // 点击返回按钮
            ivBack.setThrottledClickListener { dismiss() }

            // 添加条目点击回调
            adapter.setOnItemClickListener { _, _, index ->

                // 取消选择其他所有条目
                adapter.data.forEach { item ->
                    item.isSelected = false
                }

                // 选择当前条目
                val item = adapter.data[index]
                // Selection state is stored on the beans themselves. Clearing every item first
                // leaves just this one marked. notifyDataSetChanged then redraws every row,
                // because any of them may have changed.
                item.isSelected = true

                adapter.notifyDataSetChanged()
                // The callback runs before dismiss, while the sheet is still showing.
                onItemSelected?.invoke(item)

                dismiss()
            }
        }
    }
}
