package cn.obbenix.team.v2.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamFragmentNewLeaveBinding
import cn.obbenix.team.v2.ui.activities.bindTabs

/** The requests to leave: leaving the team, and leaving one of its project teams. */
class NewLeaveFragment : BaseDbFragment<TeamFragmentNewLeaveBinding>() {

    override fun getLayout(): Int = R.layout.team_fragment_new_leave

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val types = listOf(NewApplyWorkerFragment.LEAVE, NewApplyWorkerFragment.LEAVE_PROJECT)
        val titles = listOf(getString(R.string.team_apply_leave_team), getString(R.string.team_apply_leave_project))
        binding?.let { bindTabs(it.indicator, it.viewPager, titles, object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size
            override fun createFragment(position: Int) = NewApplyWorkerFragment.newInstance(types[position])
        }) }
    }
}
