package cn.obbenix.user.adapter

import android.view.View
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ItemBrowseWorkerCardInfoBinding
import cn.obbenix.user.viewmodel.MineRecordsViewModel
import cn.obbenix.user_services.pojo.BrowseRecordBean

/**
 * The records pages' rows: a worker's hunt card (name, work age and trades, introduction) or a job's title.
 * On the collected page (type 4) a row offers 取消收藏, which [onCancelCollect] gets with the row's position,
 * whether its whole day group is meant (never, a row is one record) and its group's first browse id.
 */
class MineRecordsAdapter(
    private val viewModel: MineRecordsViewModel,
    private val onCancelCollect: (position: Int, allSelect: Boolean, groupFirstBrowseId: Int?) -> Unit
) : BaseListAdapter<BrowseRecordBean, BaseViewHolder>(R.layout.item_browse_worker_card_info) {

    override fun convert(holder: BaseViewHolder, item: BrowseRecordBean?, position: Int) {
        item ?: return
        holder.getBinding<ItemBrowseWorkerCardInfoBinding> {
            val card = item.huntCard
            workerName.text = card?.realNameCertificationInfo?.name ?: item.jobTitle ?: item.recruit?.title ?: ""
            baseInfoTv.text = listOfNotNull(
                card?.workAge?.let { "工龄${it}年" },
                card?.expectJobs?.map { it.professionName }?.takeIf { it.isNotEmpty() }?.joinToString("、")
            ).joinToString(" · ")
            intro.text = card?.introduction ?: ""
            intro.visibility = if (card?.introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
            cancelCollect.visibility = if (viewModel.pageType == 4) View.VISIBLE else View.GONE
            cancelCollect.setOnClickListener {
                onCancelCollect(holder.bindingAdapterPosition, false, item.groupFirstBrowseIds?.firstOrNull())
            }
        }
    }
}
