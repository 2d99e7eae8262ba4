package cn.obbenix.feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.setThrottledClickListener
import app.ext.setTitleText
import app.ext.showToastMessage
import app.feedback.FeedbackRepository
import cn.obbenix.base.BaseActivity
import cn.obbenix.base.pojo.get
import cn.obbenix.feedback.R
import cn.obbenix.feedback.model.pojo.ComplaintInfo
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.AxzTitleBar
import kotlinx.coroutines.launch

/**
 * My feedback (/feedback/FeedBackListActivity, the complaint page's 我的反馈): the user's complaints
 * and suggestions, every page of them; a suggestion opens its details, a complaint its own.
 */
class FeedBackListActivity : BaseActivity() {

    private val repository = FeedbackRepository()
    private val rows = mutableListOf<ComplaintInfo>()

    override fun getLayout() = R.layout.activity_feed_back_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<AxzTitleBar>(R.id.titleBar).setTitleText("我的反馈")
        val list = findViewById<RecyclerView>(R.id.recycler)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = Adapter()
    }

    /** Read again each time the page shows, so what was sent meanwhile is listed. */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            runCatching {
                val all = mutableListOf<ComplaintInfo>()
                var page = 1
                do {
                    val data = repository.getMyComplaints(page++, ALL)!!.get()
                    val got = data?.data.orEmpty()
                    all.addAll(got)
                } while (got.isNotEmpty() && all.size < (data?.totalCount ?: 0))
                all
            }.onSuccess {
                rows.clear()
                rows.addAll(it)
                findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()
                findViewById<View>(R.id.tvEmpty).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }.onFailure { showToastMessage(it.message) }
        }
    }

    private fun open(row: ComplaintInfo) {
        val path = if (row.complainMsg == ADVICE) "/feedback/OpinionFeedBackDetailActivity" else "/feedback/UnpaidComplaintDetailActivity"
        RouteNavigator.getInstance().navigate(path, this) { it.withString("complainNo", row.complainNo) }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.feedback_item_complaint, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.tvTitle).text = row.complainMsg
            view.findViewById<TextView>(R.id.tvStatus).text = if (row.complainStatus == 0) "待处理" else "已处理"
            view.findViewById<TextView>(R.id.tvContent).text = row.contentMsg
            view.findViewById<TextView>(R.id.tvReply).apply {
                text = row.lastReplyMsg
                visibility = if (row.lastReplyMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            view.findViewById<TextView>(R.id.tvTime).text = row.submitTime
            view.setThrottledClickListener { open(row) }
        }
    }

    private companion object {
        /** The list's type: every status. */
        const val ALL = 0

        /** What a suggestion is, as its row names it; the other rows are complaints. */
        const val ADVICE = "意见反馈"
    }
}
