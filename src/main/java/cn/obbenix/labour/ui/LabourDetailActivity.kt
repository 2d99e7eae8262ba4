package cn.obbenix.labour.ui

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.ui2.readString
import cn.obbenix.base.BaseActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.ui.weights.LabourPriceView
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import labour.api.LabourRepository

/**
 * 用工详情 (route /labour/LabourDetailActivity): one labour order in full, by the extra "id": the boss's
 * posting order (order management's 查看招工详情), or, with "from" WORKER_JOB_ORDER, the worker's own
 * order (his order rows), through the labour API's detail requests.
 */
class LabourDetailActivity : BaseActivity() {

    private val repository by lazy { LabourRepository() }

    override fun getLayout(): Int = R.layout.activity_labour_detail

    override fun initView(savedInstanceState: Bundle?) {
        val id = readString("id")
        val ofWorker = readString("from") == "WORKER_JOB_ORDER"
        lifecycleScope.launch {
            httpResponseFlow { (if (ofWorker) repository.getAgreementDetail(id) else repository.getPostingDetail(id))!! }
                .catch { showAppToast(it.message) }
                .collect { show(it) }
        }
    }

    private fun show(detail: LabourDetailBean) {
        text(R.id.tvTitle, "【${detail.professionName.orEmpty()}】招${detail.recruitmentNumber.orEmpty()}人")
        findViewById<LabourPriceView>(R.id.priceView).setPriceAndUnit(detail.quotation.orEmpty(), detail.quotationUnitName.orEmpty())
        text(R.id.tvState, detail.statusDescForBoss ?: detail.statusDescForWorker ?: detail.agreementOrderStatusDesc)
        text(R.id.tvProjectName, detail.projectName?.let { "招工项目：$it" })
        text(R.id.tvAddress, detail.projectAddress?.fullName?.let { "项目地址：$it" })
        text(R.id.tvRequest, detail.buildPostRequests().joinToString("  ") { it.value })
        text(R.id.tvRemark, detail.remark?.let { "补充说明：$it" })
    }

    /** Shows value in the text view id, or hides it when there is none. */
    private fun text(id: Int, value: String?) = findViewById<TextView>(id).apply {
        text = value
        setVisibleOrGone(!value.isNullOrEmpty())
    }
}
