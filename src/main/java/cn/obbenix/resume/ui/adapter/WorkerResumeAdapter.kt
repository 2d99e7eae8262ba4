package cn.obbenix.resume.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.resume.pojo.BasicInformation
import cn.obbenix.resume.pojo.FindAJobInfo
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume.pojo.WorkerResumeItem
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The rows of a worker's resume (WorkResumeFragment): one text row per
 * item, the basic information (name, work age and age, city, phone) or the job wish. A tap on a row
 * asks WorkResumeFragment for its editor ("clickEditInfoLayout", "clickEditFindLayout").
 */
class WorkerResumeAdapter : BaseListAdapter<WorkerResumeItem, BaseViewHolder>() {

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        TextView(parent.context).apply { setPadding(32, 24, 32, 24) }

    override fun convert(holder: BaseViewHolder, item: WorkerResumeItem?, position: Int) {
        (holder.itemView as TextView).text = when (val row = item?.item) {
            is BasicInformation -> listOfNotNull(
                row.personProfileName,
                row.getWorkAgeAndNationality(),
                row.provinceAndCity,
                row.showPhoneNumber,
            ).joinToString("\n")
            is FindAJobInfo -> row.jobRequirement
            else -> ""
        }
        holder.itemView.setOnClickListener {
            val key = if (item?.item is FindAJobInfo) "clickEditFindLayout" else "clickEditInfoLayout"
            LiveEventBus.get(key, WorkerInfo::class.java).post(item?.workerInfo)
        }
    }
}
