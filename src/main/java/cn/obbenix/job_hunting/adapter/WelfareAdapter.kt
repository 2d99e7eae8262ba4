package cn.obbenix.job_hunting.adapter

import android.widget.TextView
import cn.obbenix.base.adapter.BaseMultiListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.pojo.WelfareBean

/**
 * The recruit form's benefits grid: one tag per benefit (shown selected while chosen) and, last,
 * the entry that adds a benefit of one's own.
 */
class WelfareAdapter : BaseMultiListAdapter<WelfareBean, BaseViewHolder>() {

    init {
        addItemType(WelfareBean.TYPE_ITEM, R.layout.job_details_recruit_welfare_item)
        addItemType(WelfareBean.TYPE_FOOTER, R.layout.job_hunting_item_welfare_footer)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareBean?, position: Int) {
        if (item == null || item.itemType != WelfareBean.TYPE_ITEM) return
        holder.getView<TextView>(R.id.tv_welfare).apply {
            text = item.name
            isSelected = item.isSelected
        }
    }
}
