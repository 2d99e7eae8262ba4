package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.View
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogPublishMultipleChoiceBinding
import cn.obbenix.labour.pojo.LabourEnum
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import labour.item.MultipleChoiceItem

/**
 * A titled list of options of which one is picked: tapping an option selects it, hands it to the
 * listener and closes the sheet.
 */
class PublishSingleChoiceDialog : BaseBottomSheetDialogFragment<DialogPublishMultipleChoiceBinding>() {

    private var title: String? = null
    private var options: List<LabourEnum> = emptyList()
    private var onSelect: ((LabourEnum?) -> Unit)? = null
    private val adapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun getLayout(): Int = R.layout.dialog_publish_multiple_choice

    /** The option equal to selected (by key) starts out ticked. */
    fun setData(title: String, list: List<LabourEnum>, selected: LabourEnum?): PublishSingleChoiceDialog {
        this.title = title
        options = list.map { it.copy(isSelected = selected != null && it.key == selected.key) }
        return this
    }

    fun setOnSelectListener(listener: (LabourEnum?) -> Unit): PublishSingleChoiceDialog {
        onSelect = listener
        return this
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.ivClose.setThrottledClickListenerSeconds { dismiss() }
        binding.recyclerView.setupRecyclerView(adapter)
        adapter.update(options.map { option ->
            MultipleChoiceItem(option) { position, _ ->
                onSelect?.invoke(options.getOrNull(position))
                dismiss()
            }
        })
    }
}
