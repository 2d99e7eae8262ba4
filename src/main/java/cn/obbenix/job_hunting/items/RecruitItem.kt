package cn.obbenix.job_hunting.items

import app.ext.formatTimestamp
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemJobLookingBinding
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.services.RouteNavigator
import com.xwray.groupie.databinding.BindableItem

/**
 * A job in a search or team list (the job list's row, item_job_looking): its title (with the
 * search word marked, when the search set [Recruit.showTitle]), price, description, time, place
 * and publisher; a tap opens the job's details.
 */
class RecruitItem(private val recruit: Recruit) : BindableItem<ItemJobLookingBinding>() {

    override fun getLayout(): Int = R.layout.item_job_looking

    override fun bind(viewBinding: ItemJobLookingBinding, position: Int) = with(viewBinding) {
        tvJobTitle.text = recruit.showTitle ?: recruit.jobExtend?.jobLabel?.title
        tvPrice.text = recruit.jobExtend?.jobLabel?.getPrice(tvPrice.context)
        workDesc.text = recruit.jobDescription
        workDesc.setVisibleOrGone(!recruit.jobDescription.isNullOrEmpty())
        workTime.text = recruit.publishDate.formatTimestamp("yyyy-MM-dd")
        workTime.setVisibleOrGone(recruit.publishDate != null)
        workAddress.text = recruit.address
        addressLayout.setVisibleOrGone(!recruit.address.isNullOrEmpty())
        avatar.setFace(recruit.recruitPerson?.avatar)
        tvName.text = recruit.recruitPerson?.nickname
        roleName.text = recruit.recruitPerson?.roleName
        roleName.setVisibleOrGone(!recruit.recruitPerson?.roleName.isNullOrEmpty())
        tagRecyclerView.setVisibleOrGone(false)
        root.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/job_hunting/JobDetailsActivity", it.context) { postcard ->
                postcard.withLong("jobId", recruit.jobId ?: 0L)
                postcard.withInt("pageType", 0)
            }
        }
    }
}
