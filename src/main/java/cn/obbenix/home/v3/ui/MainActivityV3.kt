package cn.obbenix.home.v3.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui2.readInt
import cn.obbenix.base.BaseActivity
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.community_services.CommunityComponentInitService
import cn.obbenix.home.R
import cn.obbenix.home.pojo.BottomTabView
import cn.obbenix.job_hunting_services.JobHuntingComponentInitService
import cn.obbenix.nim_services.NImComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.team_services.TeamRepositoryService
import cn.obbenix.user_services.services.UserComponentInitService
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The worker client's main screen (/home/HomeActivity): the home workbench, job hunting, the community
 * feed, messages and the user's own page, one page each, chosen by the bottom tabs. Each page comes from its part's
 * service; a part that is not there leaves its page blank. The "currentItem" extra picks the first
 * page, "witchTab" events switch pages and "selectCommunityHome" opens the community tab.
 */
class MainActivityV3 : BaseActivity() {

    private val tabs by lazy {
        listOf<BottomTabView>(
            findViewById(R.id.tabHomeView),
            findViewById(R.id.tabLabourView),
            findViewById(R.id.tabCommunityView),
            findViewById(R.id.tabMessageView),
            findViewById(R.id.tabMineView)
        )
    }

    private val viewPager by lazy { findViewById<ViewPager2>(R.id.viewPager) }

    override fun getLayout(): Int = R.layout.activity_main_v3

    override fun initView(savedInstanceState: Bundle?) {
        val labels = listOf("首页", "找活", "工友圈", "消息", "我的")
        tabs.forEachIndexed { index, tab ->
            tab.setTab(BottomTabView.Tab(labels[index], R.drawable.home_tab_normal, R.drawable.home_tab_selected))
            tab.setOnClickListener { viewPager.setCurrentItem(index, false) }
        }
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = tabs.size
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = pageAt(position) ?: Fragment()
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        val first = readInt("currentItem").coerceIn(0, tabs.size - 1)
        viewPager.setCurrentItem(first, false)
        selectTab(first)
        LiveEventBus.get<Int>("witchTab").observe(this) { position ->
            if (position != null && position in tabs.indices) viewPager.setCurrentItem(position, false)
        }
        LiveEventBus.get<Any>("selectCommunityHome").observe(this) { viewPager.setCurrentItem(2, false) }
    }

    /** A QR code scanned for a page of this screen (the mine tab's scan) goes to the code's handler, as on MainActivity. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)?.onQrResult(this, requestCode, resultCode, data)
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab ->
            if (index == position) tab.onSelected(index, tabs.size) else tab.onDeselected(index, tabs.size)
        }
    }

    private fun pageAt(position: Int): Fragment? {
        val router = RouteNavigator.getInstance()
        return when (position) {
            0 -> router.getService(TeamRepositoryService::class.java)?.getWorkbenchFragment()
            1 -> router.getService(JobHuntingComponentInitService::class.java)?.jobFragment
            2 -> router.getService(CommunityComponentInitService::class.java)?.getCommunityHomeFragment()
            3 -> router.getService(NImComponentInitService::class.java)?.getMessageListFragment()
            else -> router.getService(UserComponentInitService::class.java)?.getManageMineFragment()
        }
    }
}
