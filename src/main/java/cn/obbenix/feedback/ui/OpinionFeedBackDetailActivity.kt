package cn.obbenix.feedback.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ext.setTitleText
import app.ext.showToastMessage
import app.feedback.FeedbackRepository
import app.ui2.readStringOr
import cn.obbenix.base.BaseActivity
import cn.obbenix.base.pojo.get
import cn.obbenix.feedback.R
import cn.obbenix.ui.weights.AxzTitleBar
import kotlinx.coroutines.launch

/** A suggestion's details (/feedback/OpinionFeedBackDetailActivity, extra complainNo): its text and date, and how it is handled. */
class OpinionFeedBackDetailActivity : BaseActivity() {

    override fun getLayout() = R.layout.activity_opinion_feed_back_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<AxzTitleBar>(R.id.titleBar).setTitleText("意见反馈详情")
        lifecycleScope.launch {
            runCatching { FeedbackRepository().getFeedBackDetail(readStringOr("complainNo", ""))!!.get() }
                .onSuccess { detail ->
                    findViewById<TextView>(R.id.tvContent).text = detail?.adviceContent
                    findViewById<TextView>(R.id.tvDate).text = detail?.adviceDate
                    findViewById<TextView>(R.id.tvDeal).text = detail?.complainDealLogRes?.let { log ->
                        listOfNotNull(log.complainStatusMsg, log.dealMsg, log.dealUserName, log.dealTime).joinToString("\n")
                    }
                }
                .onFailure { showToastMessage(it.message) }
        }
    }
}
