package cn.obbenix.job_hunting.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemSendJobBinding
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import app.ext.setThrottledClickListener

/**
 * The publisher's open jobs to send or pick (SendingJobsDialog, SelectJobsDialog): a tap toggles a
 * job's [MyRecruitBean.isSelect]; with [isSingle] a tap picks that job alone.
 */
class SendJobAdapter(
    private val isSingle: Boolean = false,
    private val onSelectionChanged: () -> Unit
) : BaseListAdapter<MyRecruitBean, BaseViewHolder>(R.layout.item_send_job) {

    override fun convert(holder: BaseViewHolder, item: MyRecruitBean?, position: Int) {
        holder.getBinding<ItemSendJobBinding> {
            titleView.text = item?.title
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                if (item?.isSelect == true) android.R.drawable.checkbox_on_background
                else android.R.drawable.checkbox_off_background, 0, 0, 0
            )
            root.setThrottledClickListener {
                item ?: return@setThrottledClickListener
                val selected = !item.isSelect
                if (isSingle) data.forEach { it.isSelect = false }
                item.isSelect = selected
                notifyDataSetChanged()
                onSelectionChanged()
            }
        }
    }
}
