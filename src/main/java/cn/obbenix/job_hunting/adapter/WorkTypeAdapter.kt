package cn.obbenix.job_hunting.adapter

import android.widget.TextView
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.pojo.JobSkillBean

/** The publish form's chosen work type: one row per chosen skill, with its sub-skills after it. */
class WorkTypeAdapter : BaseListAdapter<JobSkillBean, BaseViewHolder>(R.layout.job_hunting_work_type) {
    override fun convert(holder: BaseViewHolder, item: JobSkillBean?, position: Int) {
        val children = item?.children.orEmpty().mapNotNull { it.name }
        holder.getView<TextView>(R.id.textView).text =
            if (children.isEmpty()) item?.name else "${item?.name}：${children.joinToString("、")}"
    }
}
