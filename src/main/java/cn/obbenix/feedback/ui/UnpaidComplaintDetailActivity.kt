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

/**
 * An unpaid-wage complaint's details (/feedback/UnpaidComplaintDetailActivity, extra complainNo):
 * against whom, on which project, what is owed and for how long, and how it is handled.
 */
class UnpaidComplaintDetailActivity : BaseActivity() {

    override fun getLayout() = R.layout.activity_unpaid_complaint_detail

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<AxzTitleBar>(R.id.titleBar).setTitleText("欠薪投诉详情")
        lifecycleScope.launch {
            runCatching { FeedbackRepository().getComplaintDetail(readStringOr("complainNo", ""))!!.get() }
                .onSuccess { detail ->
                    findViewById<TextView>(R.id.tvEntName).text = detail?.entName
                    findViewById<TextView>(R.id.tvProjectName).text = detail?.projectName
                    findViewById<TextView>(R.id.tvWage).text = listOfNotNull(detail?.wageArrears,
                        detail?.wageArrearsOfNumber?.let { "未结算工资：$it" },
                        detail?.wageArrearsDuration?.let { "欠薪时长：$it" }).joinToString("\n")
                    findViewById<TextView>(R.id.tvDeal).text = detail?.complainDealLogRes?.let { log ->
                        listOfNotNull(log.complainStatusMsg, log.dealMsg, log.dealUserName, log.dealTime).joinToString("\n")
                    }
                }
                .onFailure { showToastMessage(it.message) }
        }
    }
}
