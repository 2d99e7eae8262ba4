package cn.obbenix.job_hunting.items

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobDetailsRecommendListBinding
import cn.obbenix.job_hunting.pojo.Recruit
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

/** The publisher's other open jobs under the job details (item type 5): one job row each. */
class RecruitListItem(private val recruits: List<Recruit>) : BindableItem<JobDetailsRecommendListBinding>() {

    override fun getLayout(): Int = R.layout.job_details_recommend_list

    override fun bind(viewBinding: JobDetailsRecommendListBinding, position: Int) {
        val list = viewBinding.root.findViewById<RecyclerView>(R.id.recommendRecyclerView)
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = GroupAdapter<GroupieViewHolder>().apply { update(recruits.map { RecruitItem(it) }) }
    }
}
