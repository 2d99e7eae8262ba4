package cn.obbenix.job_hunting.adapter

import android.widget.TextView
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.pojo.RecommendWorkType

/** The publish form's recommended work types: one chip per work type, by name. */
class RecommendWorkTypeAdapter : BaseListAdapter<RecommendWorkType, BaseViewHolder>(R.layout.job_hunting_item_recommend_work_type) {
    override fun convert(holder: BaseViewHolder, item: RecommendWorkType?, position: Int) {
        holder.getView<TextView>(R.id.tv_name).text = item?.name
    }
}
