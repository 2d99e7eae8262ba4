package cn.obbenix.job_hunting.items

import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.formatTimestamp
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.JobHuntingItemMyRecruitBinding
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.showCommDialog
import com.xwray.groupie.databinding.BindableItem

/**
 * One of the publisher's jobs on the my-recruit page: its title, state and counts; a tap opens the
 * job, and while it recruits the worker count can be changed or the job closed.
 */
class MyRecruitItem(
    private val fragmentManager: FragmentManager,
    private val viewModel: MyRecruitViewModel,
    private val bean: MyRecruitBean
) : BindableItem<JobHuntingItemMyRecruitBinding>() {

    override fun getLayout(): Int = R.layout.job_hunting_item_my_recruit

    override fun bind(viewBinding: JobHuntingItemMyRecruitBinding, position: Int) {
        val recruiting = bean.status == "RECRUITMENT"
        viewBinding.tvTitle.text = bean.title ?: bean.professionName
        viewBinding.tvStatus.text = if (recruiting) "招工中" else "已关闭"
        viewBinding.tvInfo.text = listOfNotNull(
            bean.publishDate?.let { it.formatTimestamp("yyyy-MM-dd") },
            bean.recruitAddress?.shortName,
            "浏览${bean.browseCount ?: 0}",
            bean.totalWorkers?.let { "招${it}人" }
        ).joinToString(" · ")
        viewBinding.btnModify.setVisibleOrGone(recruiting)
        viewBinding.btnClose.setVisibleOrGone(recruiting)
        viewBinding.root.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/job_hunting/JobDetailsActivity", it.context) { postcard ->
                postcard.withLong("jobId", bean.jobId ?: 0L)
            }
        }
        viewBinding.btnModify.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/job_hunting/modifyRecruitNumber", it.context) { postcard ->
                postcard.withLong("jobId", bean.jobId ?: 0L)
                postcard.withLong("jobAlreadyWorkerCount", bean.already?.toLong() ?: 0L)
                postcard.withInt("jobWorkerCount", bean.totalWorkers ?: 0)
            }
        }
        viewBinding.btnClose.setThrottledClickListener { view: View ->
            view.context.showCommDialog {
                title("关闭招工提示")
                content("确认关闭招工吗？关闭后，工人将无法查看该岗位")
                negativeButton("取消")
                positiveButton("确认") { bean.jobId?.let { viewModel.loadJob(it) } }
            }
        }
    }
}
