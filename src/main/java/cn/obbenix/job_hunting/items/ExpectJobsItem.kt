package cn.obbenix.job_hunting.items

import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemWorkerJobInfoBinding
import cn.obbenix.job_hunting.pojo.JobWorkEditStatus
import cn.obbenix.job_hunting.pojo.SearchInformation
import cn.obbenix.services.RouteNavigator
import cn.obbenix.job_hunting.pojo.WorkerCardDetail
import cn.obbenix.job_hunting.pojo.WorkerType
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModelV3
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

/**
 * The worker card's find-job section: hunt status, wanted places, team make-up and the wanted jobs
 * ([expectJobModels]). On the owner's card ([isSelf]) a tap on the status asks the page to switch it, and
 * "编辑" opens the find-job info's edit page.
 * [initExpectJobs] is the jobs' JSON as loaded, [eventHost] the card's view model.
 */
class ExpectJobsItem(
    private val isSelf: Boolean,
    val detailInfo: WorkerCardDetail?,
    val expectJobModels: MutableList<ExpectJobCell>,
    val eventHost: WorkerCardViewModelV3,
    val initExpectJobs: String?
) : BindableItem<ItemWorkerJobInfoBinding>() {

    private val jobsAdapter by lazy { GroupAdapter<GroupieViewHolder>() }

    override fun getLayout(): Int = R.layout.item_worker_job_info

    override fun bind(viewBinding: ItemWorkerJobInfoBinding, position: Int) = with(viewBinding) {
        val info = SearchInformation(
            expectAddresses = detailInfo?.expectAddresses,
            huntStatus = detailInfo?.huntStatus,
            orgType = detailInfo?.orgType,
            orgWorkerCount = detailInfo?.orgWorkerCount
        )
        title.text = WorkerType.FIND_JOD_INFO.description
        editLayout.setVisibleOrGone(isSelf)
        editLayout.setStatus(JobWorkEditStatus.EDIT)
        editLayout.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/job_hunting/EditFindJobActivity", it.context)
        }
        findJobStats.text = info.getHuntStatusStr()
        workerFindJobStats.text = info.getHuntStatusStr()
        findJobStats.setVisibleOrGone(isSelf)
        workerFindJobStats.setVisibleOrGone(!isSelf)
        findJobStats.setThrottledClickListener {
            LiveEventBus.get<String>("showJobStateDialog").post(detailInfo?.huntStatus ?: "")
        }
        wantWorkAddress.text = info.getAddress()
        wantWorkAddressLayout.setVisibleOrGone(info.getAddress().isNotEmpty())
        teamComposition.text = if (info.orgType == SearchInformation.TEAM) "${info.orgWorkerCount ?: ""}人团队" else "个人"
        if (recyclerView.adapter !== jobsAdapter) {
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            recyclerView.adapter = jobsAdapter
        }
        jobsAdapter.update(expectJobModels)
    }
}
