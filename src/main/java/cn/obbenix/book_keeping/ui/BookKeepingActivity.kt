package cn.obbenix.book_keeping.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ActivityBookKeepingBinding
import cn.obbenix.book_keeping.ui.fragment.BookKeepingFragment
import cn.obbenix.services.RouteNavigator

/**
 * The ledger (/bookKeeping/BookKeepingActivity): its pages in a ViewPager2 (the personal ledger,
 * BookKeepingFragment) and the button that opens a new tally (/bookKeeping/TallyEditActivity).
 */
class BookKeepingActivity : BaseDbActivity<ActivityBookKeepingBinding>() {

    private val pages: List<() -> Fragment> = listOf({ BookKeepingFragment() })

    override fun getLayout(): Int = R.layout.activity_book_keeping

    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]()
        }
        binding?.tallyEditIcon?.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/bookKeeping/TallyEditActivity", this)
        }
    }
}
