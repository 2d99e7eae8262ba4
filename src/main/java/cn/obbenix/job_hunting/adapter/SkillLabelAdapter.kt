package cn.obbenix.job_hunting.adapter

import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemSkillTypeDetailGrayBinding
import cn.obbenix.job_hunting.pojo.JobSkillBean

/** A chosen skill's sub-skills, one grey label each (the platform publish page's work type rows). */
class SkillLabelAdapter : BaseListAdapter<JobSkillBean, BaseViewHolder>(R.layout.item_skill_type_detail_gray) {
    override fun convert(holder: BaseViewHolder, item: JobSkillBean?, position: Int) {
        holder.getBinding<ItemSkillTypeDetailGrayBinding> { name.text = item?.name }
    }
}
