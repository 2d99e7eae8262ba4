package cn.obbenix.book_keeping.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.bookkeeping.BookKeepingRepository
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.ActivityTallyAddBinding
import cn.obbenix.book_keeping.pojo.RecommendUnit
import cn.obbenix.book_keeping.pojo.WorkInfoData
import cn.obbenix.book_keeping.pojo.WorkType
import cn.obbenix.book_keeping.ui.dialog.AddTallyUnitDialog
import cn.obbenix.book_keeping.viewmodel.TallyEditViewModel
import cn.obbenix.book_keeping.weights.TallyEditLayout
import cn.obbenix.services.flowex.observe
import com.jeremyliao.liveeventbus.LiveEventBus
import contract.TallyEditEffect
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Recording a tally (/bookKeeping/TallyEditActivity; with an "id", that record is saved over): one
 * page per kind of tally (work time, work amount, rest day), each a TallyEditLayout run by its
 * own TallyEditViewModel(type); an edited record (getWorkInfo) fills the page of its kind first.
 * Save sends the open page's form; on success the ledger hears "SaveOrUpdateTallySuccess" with the
 * tally's day and this screen closes.
 */
class TallyEditActivity : BaseDbActivity<ActivityTallyAddBinding>() {

    private val titles = listOf("工时", "工量", "休息")
    private val tallyId by lazy { intent.getLongExtra("id", 0L).takeIf { it > 0 } }
    private val viewModels by lazy {
        titles.indices.map { type ->
            ViewModelProvider(this, viewModelFactory { initializer { TallyEditViewModel(type) } })["tally$type", TallyEditViewModel::class.java]
        }
    }
    private val forms by lazy {
        titles.indices.map { type ->
            TallyEditLayout(this).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setup(type, viewModels[type].getIndexedLabels())
                onUnitClick = { viewModels[type].loadByDateType("UNIT", it) }
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_tally_add

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.backIcon.setOnClickListener { finish() }
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = forms.size
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(forms[viewType]) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        binding.magicIndicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView = CommonPagerTitleView(context).apply {
                    setContentView(TextView(context).apply { text = titles[index]; gravity = Gravity.CENTER })
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding.magicIndicator.onPageSelected(position)
        })
        viewModels.forEach { it.observe(this, sideEffect = ::handleEffect) }
        binding.saveBtn.setThrottledClickListenerSeconds { save(binding.viewPager.currentItem) }
        tallyId?.let { id ->
            lifecycleScope.launch {
                val data = runCatching { BookKeepingRepository().getWorkInfo(id) }.getOrNull()
                    ?.takeIf { it.isSuccessful }?.data ?: return@launch
                val type = when (data.workType) { WorkType.AMOUNT -> 1; WorkType.REST -> 2; else -> 0 }
                forms[type].show(data)
                binding.viewPager.setCurrentItem(type, false)
            }
        }
    }

    private fun save(type: Int) {
        val data = WorkInfoData(id = tallyId)
        forms[type].fill(data)
        viewModels[type].applyWorkType(data)
        viewModels[type].saveRecord(data)
    }

    private fun handleEffect(effect: TallyEditEffect) {
        when (effect) {
            is TallyEditEffect.ShowToast -> showAppToast(effect.message)
            is TallyEditEffect.ShowDateType -> AddTallyUnitDialog.newInstance(
                this, effect.selectedName, effect.result.map { RecommendUnit(it, it == effect.selectedName) }
            ).setOnUnitSelected { unit -> unit?.let { forms[1].setAmountUnit(it) } }
            is TallyEditEffect.SaveSuccess -> {
                LiveEventBus.get<Long>("SaveOrUpdateTallySuccess").post(forms[binding?.viewPager?.currentItem ?: 0].day)
                finish()
            }
            else -> {}
        }
    }
}
