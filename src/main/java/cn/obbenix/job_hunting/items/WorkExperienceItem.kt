package cn.obbenix.job_hunting.items

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.obbenix.job_hunting.ui.card.EditJobAddWorkerInfoActivity
import json.JsonHolder
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.pojo.ProjectExperiences
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One project of the worker's experience: name, kind and scale, and the months worked there. */
class WorkExperienceItem(
    private val isSelf: Boolean,
    val experience: ProjectExperiences
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_worker_experience

    override fun bind(viewBinding: GroupieViewHolder, position: Int) {
        val view = viewBinding.itemView
        view.findViewById<TextView>(R.id.projectName)?.text = experience.projectName
        view.findViewById<TextView>(R.id.projectInfo)?.text =
            listOfNotNull(experience.projectCategoryName, experience.projectScaleName).joinToString(" · ")
        val month = SimpleDateFormat("yyyy.MM", Locale.CHINA)
        view.findViewById<TextView>(R.id.projectDate)?.text =
            listOfNotNull(experience.workStartDate, experience.workEndDate).joinToString("-") { month.format(Date(it)) }
        // the owner's tap edits the project: the page reads it as JSON ("json") and its id ("id")
        view.setOnClickListener(if (!isSelf) null else View.OnClickListener {
            it.context.startActivity(Intent(it.context, EditJobAddWorkerInfoActivity::class.java)
                .putExtra("json", JsonHolder.moshi.adapter(ProjectExperiences::class.java).toJson(experience))
                .putExtra("id", experience.id?.toString()))
        })
    }
}
