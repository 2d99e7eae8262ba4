/*
 * Shows one past labour order as a list row and lets the user reuse it in the order being filled
 * in. Tapping the import button shows a toast, then passes the whole LabourDetailBean to
 * PublishLabourViewModel.applyHistory, which receives the order's data.
 */
package labour.item

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ext.formatTimestamp
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.HistoryItemBinding
import cn.obbenix.labour.models.PublishLabourViewModel
import cn.obbenix.labour.pojo.LabourDetailBean
import com.xwray.groupie.databinding.BindableItem

class HistoryItem(private val data: LabourDetailBean, val viewModel: PublishLabourViewModel): BindableItem<HistoryItemBinding>(){
    override fun getLayout(): Int = R.layout.history_item

    override fun bind(binding: HistoryItemBinding, position: Int) {
        binding.tvTitle.text = "【${data.professionName}】招${data.recruitmentNumber}人"
        binding.tvQuotation.text = data.quotation.toString() + data.quotationUnitName
        // A null or empty remark hides both the icon and the remark text, and a present remark
        // shows both again. Both branches set visibility because a recycled row may still be in
        // the other state.
        if (data.remark.isNullOrEmpty()) {
            binding.ivJob.isGone = true
            binding.tvRemark.isGone = true
        } else {
            binding.ivJob.isVisible = true
            binding.tvRemark.isVisible = true
            binding.tvRemark.text = "岗位要求：${data.remark}"
        }
        binding.tvPublishTime.text = "发布时间：${data.createAt?.formatTimestamp("yyyy.MM.dd")}"
        binding.tvImport.setThrottledClickListenerSeconds {
            showAppToast("已自动带入历史招工单信息～")
            viewModel.applyHistory(data)
        }
    }
}
