package cn.obbenix.resume.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.WorkFindTypeItemBinding
import cn.obbenix.resume.pojo.WorkStatus

/**
 * The job wish status chooser of EditFindWorkActivity: one row (work_find_type_item) per status of
 * [listData], the chosen one (isChoice) highlighted; a tap hands the row's status to [onChoose]
 * and closes the dialog.
 */
class ChooseWordStatusDialog(
    private val listData: List<WorkStatus> = emptyList(),
    private val onChoose: (WorkStatus) -> Unit = {}
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        listData.forEach { status ->
            val item = DataBindingUtil.inflate<WorkFindTypeItemBinding>(inflater, R.layout.work_find_type_item, list, true)
            item.setWorkStatus(status)
            item.executePendingBindings()
            item.contentView.setBackgroundColor(if (status.isChoice) Color.parseColor("#DCE8FF") else Color.WHITE)
            item.root.setOnClickListener {
                onChoose(status)
                dismiss()
            }
        }
        return list
    }
}
