package cn.obbenix.app.login.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import cn.obbenix.app.login.R
import cn.obbenix.app.login.adapter.PricingModeAdapter
import cn.obbenix.app.login.databinding.LoginActivitySelectPricingMethodBinding
import cn.obbenix.app.login.models.SelectPricingViewModel
import cn.obbenix.app.login.pojo.UnitBean
import cn.obbenix.app.login.pojo.WorkType
import cn.obbenix.app.login.pojo.WorkTypeWrapper
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import json.JsonHolder
import pricing.PricingSideEffect
import pricing.PricingState

/**
 * The pricing step of a work type chosen for the worker card, in its plainest form: the work type with its skills
 * (PricingModeAdapter), the pricing mode (计时 0, 计件 1, 不限 2) and, for time or piece work, the expected pay in the
 * mode's first unit (SelectPricingViewModel loads the units). 完成 hands the work type and its pricing back on
 * "selectPricingMethod" as the card's pricing entry (method, number, unit, workType); 上一步 returns to the choice.
 */
class SelectPricingMethodActivity : BaseDbActivity<LoginActivitySelectPricingMethodBinding>() {

    private val viewModel: SelectPricingViewModel by viewModels()

    private val workType: WorkTypeWrapper? by lazy {
        intent.getStringExtra("workType")?.let {
            JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().fromJson(it)?.transformData()
        }
    }

    private val adapter = PricingModeAdapter()

    private var method = 0

    private var state = PricingState()

    override fun getLayout(): Int = R.layout.login_activity_select_pricing_method

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        val binding = binding ?: return
        binding.titleBar.setTitle("选择计价方式")
        binding.tvWorkType.text = workType?.professionName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setList(listOf(WorkType(skillTagName = workType?.professionName, skillTags = workType?.skillTags)))
        binding.layoutExpectSalary.setTitle("期望薪资")
        binding.layoutExpectSalary.editText.hint = "请输入期望薪资"
        binding.tvModeTime.setThrottledClickListener { selectMethod(0) }
        binding.tvModePiece.setThrottledClickListener { selectMethod(1) }
        binding.tvModeUnlimited.setThrottledClickListener { selectMethod(2) }
        binding.tvPreviousStep.setThrottledClickListener { finish() }
        binding.tvDone.setThrottledClickListener { done() }
        selectMethod(0)
        workType?.professionId?.let { viewModel.loadProfessionPricing(it) }
    }

    private fun render(state: PricingState) {
        this.state = state
        selectMethod(method)
    }

    private fun handleEffect(effect: PricingSideEffect) {}

    /** The mode's first unit: 工日 and the like for time work, 平方米 and the like for piece work, none when unlimited. */
    private fun unit(): UnitBean? = when (method) {
        0 -> state.timeList.firstOrNull()
        1 -> state.pieceList.firstOrNull()
        else -> null
    }

    private fun selectMethod(method: Int) {
        this.method = method
        val binding = binding ?: return
        listOf(binding.tvModeTime, binding.tvModePiece, binding.tvModeUnlimited).forEachIndexed { index, view ->
            view.setTextColor(if (index == method) Color.parseColor("#FF08A86D") else Color.parseColor("#FF1A1A1A"))
        }
        binding.layoutExpectSalary.visibility = if (method == 2) android.view.View.GONE else android.view.View.VISIBLE
        binding.layoutExpectSalary.unit.text = unit()?.name?.let { "元/$it" } ?: "元"
    }

    private fun done() {
        val number = binding?.layoutExpectSalary?.editText?.text?.toString()?.trim().orEmpty()
        // time and piece work name their pay; a card entry without it would show no price
        if (method != 2 && number.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } == null) {
            binding?.layoutExpectSalary?.showError(true, "请输入期望薪资")
            showAppToast("请输入期望薪资")
            return
        }
        val unit = unit()
        val entry = mapOf(
            "method" to method,
            "number" to number.takeIf { method != 2 },
            "unit" to unit?.let { mapOf("code" to it.code, "name" to it.name, "pricingType" to method) },
            "workType" to mapOf(
                "professionId" to workType?.professionId?.toString(),
                "professionName" to workType?.professionName,
                "skillTags" to workType?.skillTags.orEmpty().map { it.toSkill() }
            )
        )
        LiveEventBus.get<String>("selectPricingMethod").post(JsonHolder.moshi.adapter(Map::class.java).toJson(entry))
        finish()
    }

    /** A skill as the card reads it: parentCode, code, name and its children. */
    private fun WorkType.toSkill(): Map<String, Any?> {
        transformData()
        return mapOf(
            "parentCode" to parentSkillTagCode, "code" to skillTagCode, "name" to skillTagName,
            "children" to skillTags.orEmpty().map { it.toSkill() }
        )
    }
}
