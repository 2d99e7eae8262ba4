/*
 * Shows a bottom-sheet dialog that lists the user's recruitment posts so one or more can be picked
 * and sent as invitations to the person identified by invitedPersonId. Once the view is set up, it
 * observes the view model, asks it for recruitments, draws each state into the list and button
 * bars, and shows a loading indicator or a toast for one-off effects. Ticking items in the adapter
 * turns the confirm button on or off, and confirming sends the selected job ids to the view model.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import cn.obbenix.app_services.services.AppResourceService
import cn.obbenix.job_hunting.R
import intent.MyRecruitEffect
import intent.MyRecruitState
import cn.obbenix.job_hunting.databinding.DialogSendingJobsBinding
import cn.obbenix.job_hunting.databinding.LayoutSendJobEmptyBinding
import cn.obbenix.job_hunting.adapter.SendJobAdapter
import cn.obbenix.job_hunting.viewmodel.MyRecruitViewModel
import cn.obbenix.job_hunting_services.JobHuntingComponentInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.base.dialog.BaseDbDialogFragment as DbDialogFragment
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.util.ToastUtils
class SendingJobsDialog(
    val invitedPersonId: Long
) : DbDialogFragment<DialogSendingJobsBinding>() {
    private val viewModel: MyRecruitViewModel by viewModels()

    /**
     * Nullable lookup; when no service is found, the publish button only dismisses the dialog.
     */
    val jobHuntingService: JobHuntingComponentInitService? by lazy {
        RouteNavigator.getInstance()
            .getService(JobHuntingComponentInitService::class.java)
    }

    val adapter: SendJobAdapter by lazy {
        // Every selection change in a row re-runs the confirm-button check.
        SendJobAdapter(
            onSelectionChanged = { updateConfirmButton() }
        )
    }

    // The confirm button is only enabled while at least one job is selected
    private fun updateConfirmButton() {
        // For example, three rows with two ticked give 2, so the button is enabled.
        val selectedCount = adapter.data.filter { it.isSelect }.size
        binding.makeSureBt?.isEnabled = selectedCount > 0
    }

    override fun getLayout(): Int = R.layout.dialog_sending_jobs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appResourceService =
            RouteNavigator.getInstance()
                .getService(AppResourceService::class.java)
        val styleEdit = appResourceService?.getBottomSheetEditStyle()
        // Falls back to theme 0, the default, when either the resource service or its style is
        // missing.
        setStyle(STYLE_NORMAL, styleEdit ?: 0)
    }

    fun setupViews() {
        binding.recyclerView.setupRecyclerView(adapter)
        binding.chooseClose.setThrottledClickListener { dismiss() }

        val emptyView = LayoutSendJobEmptyBinding.inflate(LayoutInflater.from(context))
        adapter.setEmptyView(emptyView.root)
    }

    override fun initView(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        // Registered before the recruitment request below, so the resulting states and effects
        // reach render and handleEffect.
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect, repeatLifecycle = Lifecycle.State.CREATED)

        setupViews()

        viewModel.getRecruitments()
        binding.resetBt?.setThrottledClickListener { dismiss() }
        binding.makeSureBt?.setThrottledClickListener {
            // Selected rows with a null jobId are dropped, so a selection made only of such rows
            // sends no invitation.
            val selectedJobIds = adapter.data.filter { it.isSelect }.mapNotNull { it.jobId }
            if (selectedJobIds.isNotEmpty()) {
                viewModel.inviteToJobs(selectedJobIds, invitedPersonId)
            }
        }
        binding.publishRecruitBtn?.setThrottledClickListener {
            dismiss()
            context?.let { ctx ->
                jobHuntingService?.startPublishRecruit(ctx)
            }
        }
    }

    private fun render(state: MyRecruitState) {
        // A state without data leaves the bottom layout and list as they are.
        state.data?.let {
            binding.bottomLayout.makeVisible()
            // With no jobs yet only the publish button is shown, otherwise the action buttons
            if (it.list?.isEmpty() == true) {
                binding.publishRecruitBtn.makeVisible()
            } else {
                binding.buttonLayout.makeVisible()
            }
            adapter.setList(it.list)
        }
    }

    private fun handleEffect(effect: MyRecruitEffect) {
        when (effect) {
            is MyRecruitEffect.ShowLoadingEffect -> {
                showLoading()
            }

            is MyRecruitEffect.FinishEffect -> {
                this.hideLoading()
            }

            is MyRecruitEffect.ToastEffect -> {
                activity?.let {
                    ToastUtils.showToast(it, effect.message)
                }
                // The dialog closes after every toast, whatever message the effect carries.
                dismiss()
            }

            else -> {}
        }
    }
}
