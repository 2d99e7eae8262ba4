package cn.obbenix.app.login.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showAppToast
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.LoginActivitySelectWorkTypeBinding
import cn.obbenix.app.login.pojo.WorkTypeWrapper
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.pojo.get
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import kotlinx.coroutines.launch

/**
 * The work-type choice ("/login/selectWorkType") in its plainest form: the work types from the
 * server, with their skills, one row each, leaving out those already chosen ("selected", JSON, or their ids, "professionIds").
 * A tap hands the work type back as JSON on "selectWorkType", or on "modifyWorkType" when the page
 * was opened to replace "modifyProfessionId", and closes the page; with "toPricing" it opens the work type's
 * pricing step instead, and closes once that step has answered.
 */
class SelectWorkTypeActivity : BaseDbActivity<LoginActivitySelectWorkTypeBinding>() {

    private val adapter = object : BaseListAdapter<WorkTypeWrapper, BaseViewHolder>(R.layout.login_item_work_type) {
        override fun convert(holder: BaseViewHolder, item: WorkTypeWrapper?, position: Int) {
            holder.getView<TextView>(R.id.name).text = item?.professionName
        }
    }

    override fun getLayout(): Int = R.layout.login_activity_select_work_type

    override fun initView(savedInstanceState: Bundle?) {
        val modifyId = intent.getLongExtra("modifyProfessionId", 0L)
        val jsonAdapter = JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient()
        val chosen = intent.getStringArrayListExtra("selected").orEmpty()
            .mapNotNull { runCatching { jsonAdapter.fromJson(it)?.transformData()?.professionId }.getOrNull() }
            .toSet() + intent.getStringArrayListExtra("professionIds").orEmpty().mapNotNull { it.toLongOrNull() }
        val toPricing = intent.getBooleanExtra("toPricing", false)
        binding?.layoutMultiSelect?.visibility = View.GONE
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (toPricing) {
                startActivity(Intent(this, SelectPricingMethodActivity::class.java)
                    .putExtra("workType", jsonAdapter.toJson(adapter.data[position])))
                return@setOnItemClickListener
            }
            LiveEventBus.get<String>(if (modifyId > 0) "modifyWorkType" else "selectWorkType")
                .post(jsonAdapter.toJson(adapter.data[position]))
            finish()
        }
        // the pricing step answers for the work type chosen here, which closes the choice too
        LiveEventBus.get("selectPricingMethod", String::class.java).observe(this) { finish() }
        lifecycleScope.launch {
            runCatching { AuthRepository().fetchWorkTypes().get() }
                .onSuccess { list ->
                    adapter.setList(list.orEmpty().map { it.transformData() }
                        .filter { it.professionId == modifyId || it.professionId !in chosen })
                }
                .onFailure { showAppToast(it.message) }
        }
    }
}
