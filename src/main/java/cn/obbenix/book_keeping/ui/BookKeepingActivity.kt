package cn.obbenix.book_keeping.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ActivityBookKeepingBinding
import cn.obbenix.book_keeping.ui.fragment.BookKeepingFragment
import cn.obbenix.book_keeping.ui.fragment.CalendarViewFragment
import cn.obbenix.services.RouteNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The ledger (/bookKeeping/BookKeepingActivity): its pages in a ViewPager2 with tabs (the personal ledger,
 * BookKeepingFragment; the calendar, CalendarViewFragment) and the button that opens a new tally
 * (/bookKeeping/TallyEditActivity).
 */
class BookKeepingActivity : BaseDbActivity<ActivityBookKeepingBinding>() {

    private val pages: List<() -> Fragment> = listOf({ BookKeepingFragment() }, { CalendarViewFragment() })
    private val titles = listOf("账本", "日历")

    override fun getLayout(): Int = R.layout.activity_book_keeping

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]()
        }
        binding?.magicIndicator?.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView = CommonPagerTitleView(context).apply {
                    setContentView(TextView(context).apply { text = titles[index]; gravity = Gravity.CENTER })
                    setOnClickListener { binding?.viewPager?.currentItem = index }
                }
                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        }
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding?.magicIndicator?.onPageSelected(position) ?: Unit
        })
        binding?.tallyEditIcon?.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/bookKeeping/TallyEditActivity", this)
        }
    }
}
