package cn.obbenix.community.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.obbenix.base.BaseActivity
import cn.obbenix.community.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 工友圈关注、粉丝 (/community/PostFollowListActivity; the user's own home page opens it from the
 * follow count with position 0, from the fans count with 1): the people the user follows and the
 * user's fans, one tab each.
 */
class PostFollowListActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_post_follow_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment = PostFollowListFragment.newInstance(position == 0)
        }
        val titles = listOf(getString(R.string.community_follow_count), getString(R.string.community_fans_count))
        TabLayoutMediator(findViewById<TabLayout>(R.id.indicator), pager) { tab, position -> tab.text = titles[position] }.attach()
        pager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }
}
