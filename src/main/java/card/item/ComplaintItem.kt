/*
 * A single tappable row that opens a ComplaintDialog and forwards whatever complaint the user
 * submits to the view model.
 */
package card.item

import app.ext.setSafeClickListener
import cn.obbenix.nim.R
import cn.obbenix.nim.api.pojo.Complaint
import cn.obbenix.nim.databinding.NimItemComplaintBinding
import cn.obbenix.nim.ui.dialog.ComplaintDialog
import cn.obbenix.nim.viewmodel.ChatSettingViewModel
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item

class ComplaintItem(private val viewModel: ChatSettingViewModel) :
    BindableItem<NimItemComplaintBinding>() {


    override fun bind(viewBinding: NimItemComplaintBinding, position: Int) {
        viewBinding.root.setSafeClickListener {
            //投诉
            val dialog = ComplaintDialog()
            // A fresh dialog is built on every tap, and its listener submits the complaint first
            // and then dismisses the dialog.
            dialog.setOnSubmitListener(object : ComplaintDialog.Listener {
                override fun onSubmit(complaint: Complaint) {
                    viewModel.submitComplaint(complaint)
                    dialog.dismiss()
                }
            })
            // The tag includes the adapter position, so a row at position 3 shows its dialog with
            // the tag complaint_3.
            dialog.show(viewBinding.root.context, "complaint_$position")
        }
    }

    override fun getLayout(): Int {
        return R.layout.nim_item_complaint
    }

    override fun isSameAs(diffItem: Item<*>): Boolean {
        return true
    }

    override fun hasSameContentAs(diffItem: Item<*>): Boolean {
        return true
    }
}
