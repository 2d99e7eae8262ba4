/*
 * Shows a dialog listing the user's recruitments from MyRecruitViewModel so that one job can be
 * picked, and reports the pick through callback. initView registers render and handleEffect as
 * observers, sets up the list and then requests the recruitments. Each state that carries data
 * marks the bean whose jobId equals currSelectJobId as selected and loads the list into
 * jobAdapter. Confirming passes the chosen job's details to callback and closes the dialog.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.SendJobAdapter
import cn.obbenix.job_hunting.databinding.DialogSelectJobsBinding
import cn.obbenix.job_hunting.databinding.LayoutSendJobEmptyBinding
import cn.obbenix.job_hunting.pojo.MyRecruitBean
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.base.dialog.BaseDbDialogFragment as DbDialogFragment
import intent.MyRecruitEffect
import intent.MyRecruitState
import app.util.ToastUtils
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.makeVisible

/**
 * currSelectJobId is compared with each bean's jobId on every render, so a null value marks any
 * bean whose jobId is also null.
 */
class SelectJobsDialog(private var currSelectJobId: Long?, var callback: (HashMap<String, Any>) -> Unit) : DbDialogFragment<DialogSelectJobsBinding>() {

    private val viewModel by viewModels<MyRecruitViewModel>()

    val jobAdapter: SendJobAdapter by lazy {
        SendJobAdapter(true) {
            onSelectionChanged()
        }
    }

    override fun getLayout(): Int = R.layout.dialog_select_jobs

    private fun onSelectionChanged() {
    }

    private fun handleEffect(value: MyRecruitEffect) {
        when (value) {
            is MyRecruitEffect.ShowLoadingEffect -> showLoading()

            is MyRecruitEffect.FinishEffect -> hideLoading()

            is MyRecruitEffect.ToastEffect -> {
                activity?.let {
                    ToastUtils.showToast(it, value.message)
                }
                // A toast effect always closes the dialog after showing its message, and it still
                // closes the dialog when no activity is attached.
                dismiss()
            }

            else -> {}
        }
    }

    private fun render(state: MyRecruitState) {
        state.data?.let { recruitPage ->
            binding.llResetOrSureBt.makeVisible()
            // Selection is rebuilt from currSelectJobId on each new state. With currSelectJobId 7,
            // only the bean with jobId 7 stays selected, and marks made before the refresh are
            // lost.
            recruitPage.list?.forEach { bean ->
                bean.isSelect = bean.jobId == currSelectJobId
            }
            jobAdapter.setList(recruitPage.list)
            // INVISIBLE rather than GONE keeps the button row's space when the list is empty.
            binding.llResetOrSureBt.visibility = if (jobAdapter.data.isEmpty()) View.INVISIBLE else View.VISIBLE
            onSelectionChanged()
        }
    }

    fun setupRecyclerView() {
        val binding = binding
        binding.selectJobsRecyclerView.setupRecyclerView(jobAdapter)
        binding.chooseClose.setThrottledClickListener {
            dismiss()
        }
        // 添加空布局
        val emptyBinding = LayoutSendJobEmptyBinding.inflate(LayoutInflater.from(this.context))
        emptyBinding.image.setImageResource(cn.obbenix.resources.R.drawable.ic_empty_core)
        emptyBinding.emptyText.text = "暂无招工中的岗位"
        jobAdapter.setEmptyView(emptyBinding.root)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, ::render, ::handleEffect, Lifecycle.State.CREATED)
        setupRecyclerView()
        viewModel.getRecruitments()
        binding.chooseClose.setThrottledClickListener {
            dismiss()
        }
        binding.resetBt.setThrottledClickListener {
            dismiss()
        }
        binding.makeSureBt.setThrottledClickListener {
            val list = arrayListOf<MyRecruitBean>()
            // Gathers every selected bean, but only the first one is reported.
            jobAdapter.data.forEach { m ->
                if (m.isSelect) {
                    list.add(m)
                }
            }
            val hashMap = HashMap<String, Any>()
            // With no selection the map stays empty, so callback receives no jobId or title keys.
            // Otherwise a null jobId becomes 0L and a null title becomes "", because the map holds
            // only non-null Any values.
            if (list.isNotEmpty()) {
                hashMap["jobId"] = list[0].jobId ?: 0L
                hashMap["title"] = list[0].title ?: ""
            }
            callback(hashMap)
            dismiss()
        }
    }
}
