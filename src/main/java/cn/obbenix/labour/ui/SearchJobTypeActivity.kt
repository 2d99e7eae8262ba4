package cn.obbenix.labour.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.showAppToast
import app.labour.state.WorkTypeEvent
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ActivitySearchJobTypeBinding
import cn.obbenix.labour.dialog.JobTypeDialog
import cn.obbenix.labour.models.SelectPublishJobTypeViewModel
import cn.obbenix.labour.pojo.WorkTypeWrapper
import cn.obbenix.services.flowex.observe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import json.JsonHolder
import labour.item.JobTypeItem

/**
 * Looks a work type up by name among the ones a labour order may be published for; a found one opens its skills
 * (JobTypeDialog), and the work type with the chosen skills goes back to the page that asked, as "workType".
 */
class SearchJobTypeActivity : BaseDbActivity<ActivitySearchJobTypeBinding>() {

    private val viewModel: SelectPublishJobTypeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectPublishJobTypeViewModel(intent?.getStringArrayListExtra("selectedCodes") ?: arrayListOf()) as T
        }
    }
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private var workTypes: List<WorkTypeWrapper> = emptyList()

    override fun getLayout(): Int = R.layout.activity_search_job_type

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = ::handleEffect)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@SearchJobTypeActivity)
            recyclerView.adapter = adapter
            btnCancel.setThrottledClickListenerSeconds { finish() }
            searchEditText.addTextChangedListener { show(it?.toString().orEmpty()) }
        }
        viewModel.loadData()
    }

    private fun handleEffect(effect: WorkTypeEvent) {
        when (effect) {
            is WorkTypeEvent.ShowLoading -> showLoading()
            is WorkTypeEvent.HiddenLoading -> hideLoading()
            is WorkTypeEvent.Toast -> showAppToast(effect.msg)
            is WorkTypeEvent.UpdateAllData -> {
                workTypes = effect.sortedList.orEmpty()
                show(binding?.searchEditText?.text?.toString().orEmpty())
            }
            else -> {}
        }
    }

    /** The work types whose names hold the typed words; the empty state when words find none. */
    private fun show(words: String) {
        val found = if (words.isBlank()) emptyList() else workTypes.filter { it.professionName?.contains(words.trim()) == true }
        adapter.update(found.map { workType -> JobTypeItem(workType) { choose(workType) } })
        binding?.emptyView?.root?.setVisibleOrGone(words.isNotBlank() && found.isEmpty())
    }

    private fun choose(workType: WorkTypeWrapper) {
        JobTypeDialog {
            setResult(RESULT_OK, Intent().putExtra("workType", JsonHolder.moshi.adapter(WorkTypeWrapper::class.java).lenient().toJson(it)))
            finish()
        }.apply { arguments = bundleOf("workType" to workType) }.show(supportFragmentManager, JobTypeDialog::class.java.simpleName)
    }
}
