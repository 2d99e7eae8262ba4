/*
 * Shows a team's experience entries in a pull-to-refresh, load-more list backed by a
 * TeamDetailsViewModelV3 built for teamId. initView subscribes to the view model's state and side
 * effects, then places the single SectionAdapter inside the GroupAdapter. It also sets up the
 * RecyclerView with 12dp spacing on every side and starts an automatic refresh. A refresh calls
 * loadProjects(true) and a load-more calls loadProjects(false). Each emitted state replaces the
 * section's items with those in state.detail and toggles load-more from its isLoadMore flag.
 */
package cn.obbenix.job_hunting.ui

import android.os.Bundle
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ActivityTeamExperienceBinding
import cn.obbenix.job_hunting.viewmodel.TeamDetailsViewModelV3
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.section.SectionAdapter
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import intent.TeamDetailsEffect2
import intent.TeamDetailsState2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.util.ToastUtils
/**
 * description: 团队经历列表页
 */
class TeamExperienceActivity : BaseDbActivity<ActivityTeamExperienceBinding>() {

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy { GroupAdapter() }

    private val section by lazy { SectionAdapter() }

    /**
     * Falls back to 0L when the "teamId" extra is absent.
     */
    private val teamId: Long by lazy {
        getLong("teamId", 0L)
    }

    /**
     * Built lazily, so teamId is read from the extras only on the first access in initView.
     */
    private val viewModel: TeamDetailsViewModelV3 by viewModel { parametersOf(teamId, 0L, false) }

    private fun handlerEffect(effect: TeamDetailsEffect2) {
        // Only toast and finish effects are acted on; every other effect is ignored.
        when (effect) {
            is TeamDetailsEffect2.ShowToast -> {
                ToastUtils.showToast(this, effect.message)
            }

            is TeamDetailsEffect2.Finish -> {
                finish()
            }

            else -> {}
        }
    }

    private fun render(state: TeamDetailsState2) {
        val data = state.detail
        // A null detail clears the list, because an empty list replaces the previous items.
        val list = data?.items ?: emptyList()
        section.setData(list)
        // load more stays enabled unless the data says otherwise
        binding?.smartRefreshLayout?.setEnableLoadMore(data?.isLoadMore ?: true)
    }

    override fun getLayout(): Int = R.layout.activity_team_experience

    override fun initView(savedInstanceState: Bundle?) {
        // Subscribed before autoRefresh runs at the end of initView, so the state produced by the
        // first load is rendered.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        binding?.let { binding ->
            adapter.add(section)
            binding.recyclerView.apply {
                setupRecyclerView(
                    this@TeamExperienceActivity.adapter, itemDecoration = SpaceItemDecoration(
                        space = 12.dpToPx(BaseApp.getContext()).toInt(),
                        verticalSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                        topSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                        bottomSpace = 12.dpToPx(BaseApp.getContext()).toInt(),
                    )
                )
            }
            binding.smartRefreshLayout.setOnRefreshListener {
                viewModel.loadProjects(true)
                // The refresh indicator closes after 300ms whether or not loadProjects has
                // delivered new data.
                binding?.smartRefreshLayout?.finishRefresh(300)
            }
            binding.smartRefreshLayout.setOnLoadMoreListener {
                viewModel.loadProjects(false)
                binding?.smartRefreshLayout?.finishLoadMore(300)
            }
            // This triggers the refresh listener, which performs the initial load.
            binding.smartRefreshLayout.autoRefresh()
        }
    }

}
