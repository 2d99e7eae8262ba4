package cn.obbenix.team.v2.ui.activities

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.team.state.ApplyCountEvent
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import cn.obbenix.team.R
import cn.obbenix.team.databinding.TeamActivityWorkerApplyBinding
import cn.obbenix.team.v2.ui.fragments.NewApplyWorkerFragment
import cn.obbenix.team.v2.ui.fragments.NewLeaveFragment
import cn.obbenix.team.v2.viewmodel.ApplyCountViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The team's requests (route /team/WorkApplyActivity): requests to join the team, and requests to
 * leave it or one of its project teams, each with its pending count.
 */
class WorkApplyActivity : BaseDbActivity<TeamActivityWorkerApplyBinding>() {

    private val countViewModel: ApplyCountViewModel by viewModels()
    private val titles = mutableListOf("", "")

    override fun getLayout(): Int = R.layout.team_activity_worker_apply

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(getString(R.string.team_apply_title))
        updateTitles(0, 0)
        val pages = listOf<() -> Fragment>({ NewApplyWorkerFragment.newInstance(NewApplyWorkerFragment.JOIN) }, { NewLeaveFragment() })
        binding?.let { bindTabs(it.indicator, it.viewPager, titles, object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]()
        }) }
        countViewModel.observe(this, sideEffect = { event ->
            if (event is ApplyCountEvent.UnReadCount) {
                val c = event.applyCountResult
                updateTitles(c.inCount, c.outCount + c.outProjectTeamCount)
                (binding?.indicator?.navigator as? CommonNavigator)?.notifyDataSetChanged()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        countViewModel.observeApplyCount()
    }

    private fun updateTitles(joining: Int, leaving: Int) {
        titles[0] = getString(R.string.team_apply_join, joining)
        titles[1] = getString(R.string.team_apply_leave, leaving)
    }
}

/** Tabs over [pager]: one title per page of [adapter], the selected one blue and underlined. */
internal fun bindTabs(indicator: MagicIndicator, pager: ViewPager2, titles: List<String>, adapter: FragmentStateAdapter) {
    pager.adapter = adapter
    val navigator = CommonNavigator(indicator.context)
    navigator.isAdjustMode = true
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val text = TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                this.text = titles[index]
            }
            return CommonPagerTitleView(context).apply {
                setContentView(text)
                onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) = text.setTextColor(Color.parseColor("#1677FF"))
                    override fun onDeselected(index: Int, totalCount: Int) = text.setTextColor(Color.parseColor("#4E5969"))
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                setOnClickListener { pager.currentItem = index }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
        }
    }
    indicator.navigator = navigator
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        override fun onPageSelected(position: Int) = indicator.onPageSelected(position)
        override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
    })
}
