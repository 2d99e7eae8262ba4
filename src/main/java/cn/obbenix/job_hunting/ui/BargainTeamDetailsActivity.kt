/*
 * Shows a recruiter's profile header and a paged list of their jobs. initView subscribes render to
 * view-model state and handlerEffect to side effects, sets up load-more and the list, then
 * requests the person. It also requests the first job page, unless the user service exists and its
 * personal id equals personId. State updates fill the header, while each RecruiterLoadedEffect
 * adds a page to recruits, which backs the adapter; the end footer and load-more are toggled by
 * comparing the adapter size with totalCount.
 */
package cn.obbenix.job_hunting.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.LookingJobAdapter
import cn.obbenix.job_hunting.databinding.ActivityBargainTeamDetailsBinding
import cn.obbenix.job_hunting.pojo.Recruit
import cn.obbenix.job_hunting.pojo.RecruitPerson
import cn.obbenix.job_hunting.viewmodel.TeamDetailsViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user_services.services.UserManagerService
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import java.math.BigDecimal
import java.text.NumberFormat
import app.ext.dpToPx
import app.ext.gone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.makeVisible
import app.ui2.readLong

class BargainTeamDetailsActivity : BaseDbActivity<ActivityBargainTeamDetailsBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_bargain_team_details
    }

    val viewModel by viewModels<TeamDetailsViewModel>()

    private val personId by lazy { readLong("personId") }
    private val jobId by lazy { readLong("jobId") }
    val adapter by lazy { LookingJobAdapter(true) }
    private val userManagerService by lazy { RouteNavigator.getInstance().getService(UserManagerService::class.java) }
    /**
     * Formats points with one or two fraction digits, e.g. 4 gives "4.0" and 4.567 gives "4.57".
     */
    val numberFormat by lazy {
        NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 1
        }
    }
    /**
     * Inflated once and reused, so the remove and add in renderRecruits act on the same view.
     */
    private val footerView by lazy {
        layoutInflater.inflate(cn.obbenix.resources.R.layout.view_loader_more_empty, null, false)
            .also {
                it.setBackgroundColor(Color.parseColor("#f7f7f7"))
            }
    }
    /**
     * Holds jobs from all loaded pages; it is cleared only when page 1 arrives.
     */
    private var recruits = ArrayList<Recruit>()
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(
            this,
            state = ::render,
            sideEffect = ::handlerEffect
        )
        binding?.smartRefreshLayout?.setEnableRefresh(false)
        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            onRefresh(it)
        }
        binding?.recyclerView?.setupRecyclerView(
            adapter = this@BargainTeamDetailsActivity.adapter,
            itemDecoration = SimpleDividerDecoration(
                color = Color.parseColor("#f7f7f7"),
                dividerHeight = 8.dpToPx(BaseApp.context).toInt(),
            )
        )
        viewModel.loadRecruitPerson("$personId")
        // The first page is requested when no user service is found or when the viewed person is
        // not the current user.
        if (userManagerService == null || personId != userManagerService?.getPersonalId()) {
            viewModel.loadTeamDetails(jobId = jobId, recruiterPersonId = personId, isRefresh = true)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // isRefresh is false for the next page; the spinner is stopped after 300 ms whatever the
        // load returns.
        viewModel.loadTeamDetails(jobId = jobId, recruiterPersonId = personId, isRefresh = false)
        binding?.smartRefreshLayout?.finishLoadMore(300)
    }

    fun render(data: TeamDetailsState) {
        val person = data.person
        if (person != null) {
            binding?.let {
                it.setRecruitPerson(person)
                it.avatar.setFace(person.avatar)
                it.clInfo.isVisible = true
                person.axzoPoints?.also { points ->
                    if (points.compareTo(BigDecimal("-1")) != 0) {
                        it.axzScore.makeVisible()
                        it.axzScore.text = "安心分 ${numberFormat.format(points)}"
                    } else {
                        it.axzScore.gone()
                    }
                } ?: run {
                    it.axzScore.gone()
                }
                // E.g. sex "男", age 30 and an empty nationality give "男|30 岁".
                val sexAgeFolk = formatPersonTags(person)

                it.personInformation.text = sexAgeFolk

                val hometown = (data.person?.province.takeIf { e ->
                    !e.isNullOrEmpty()
                } ?: "").let { province ->
                    province + (if (data.person?.city.isNullOrEmpty() || data.person?.city == province) "" else data.person?.city)
                }

                // The origin row is hidden when nativePlace is null or empty, though its text is
                // still set.
                it.personOrigin.isGone =
                    person.nativePlace.isNullOrEmpty()
                it.personOrigin.text = "籍贯: " + person.nativePlace
            }
        }
    }

    private fun renderRecruits(it: TeamDetailsEffect) {
        if (it is TeamDetailsEffect.RecruiterLoadedEffect) {
            val totalCount: Long? = it.recruiter?.totalCount
            val page: Int? = it.recruiter?.page
            binding?.let { ac ->
                ac.jobNum.text = "(${it.recruiter?.totalCount ?: 0L})"
            }
            it.recruiter?.list?.also { jobs ->
                if (page == 1) {
                    recruits.clear()
                }
                recruits.addAll(jobs)
                adapter.setList(recruits)
                // Removing before the conditional add keeps at most one footer.
                adapter.removeFooterView(footerView)
                // E.g. totalCount 25 with 20 items is not the end; 25 items is. A null totalCount
                // counts as 0, so any page ends the list.
                val isEnd = adapter.data.size >= (totalCount ?: 0L)
                if (isEnd) {
                    adapter.addFooterView(footerView)
                }
                binding?.smartRefreshLayout?.setEnableLoadMore(!isEnd)
                adapter.notifyDataSetChanged()
            }
            // Runs even when list is null, so the section follows whatever the adapter already
            // holds.
            binding?.jobList?.isVisible = adapter.data.isNotEmpty()
        }
    }


    fun handlerEffect(it: TeamDetailsEffect) {
        // Errors are toasted, then every effect goes to renderRecruits, which acts only on
        // RecruiterLoadedEffect.
        if (it is TeamDetailsEffect.ShowError) showAppToast(it.message)
        renderRecruits(it)
    }

    /**
     * Adds only present tags and joins them with "|"; no tags gives an empty string.
     */
    fun formatPersonTags(data: RecruitPerson) = ArrayList<CharSequence>().apply {
        if (!data.sex.isNullOrEmpty())
            add(data.sex)
        if (data.age != null)
            add("${data.age} 岁")
        if (!data.nationality.isNullOrEmpty())
            add(data.nationality)
    }.joinToString("|")
}
