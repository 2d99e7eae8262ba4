/*
 * Dialog where a worker marks themselves as looking or not looking for a job. Each option posts
 * its status string into the view model's message and asks the view model to update. An observer
 * on message turns that string into the statusChanged and loading flags bound in the layout. Side
 * effects sent back by the view model drive the loading indicator and toasts, and on success an
 * optional navigation followed by dismissal.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.contract.WorkerStatusContract.Effect
import cn.obbenix.labour.databinding.DialogUpdateWorkerStatusBinding
import cn.obbenix.labour.models.WorkerStatusViewModel
import cn.obbenix.services.flowex.observe
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.router.AppRouter

class UpdateWorkerStatusDialog : BaseDbDialogFragment<DialogUpdateWorkerStatusBinding>() {

    /**
     * Scoped to this fragment, so its state lasts only as long as the dialog.
     */
    private val viewModel: WorkerStatusViewModel by viewModels()

    private var gravity = Gravity.CENTER

    companion object {
        fun newInstance(): UpdateWorkerStatusDialog {
            val args = Bundle()
            val fragment = UpdateWorkerStatusDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.dialog_update_worker_status

    override fun setGravity(): Int = gravity

    override fun changeGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, sideEffect = this::handlerEffect)
        binding.viewModel = viewModel

        // statusChanged is true only for "LOOKING_JOB" and loading only for "NOT_LOOKING_JOB"; any
        // other value clears both.
        viewModel.message.observe(this) {
            viewModel.statusChanged.postValue(it == "LOOKING_JOB")
            viewModel.loading.postValue(it == "NOT_LOOKING_JOB")
        }

        binding.findJobLayout.setThrottledClickListenerSeconds {
            // The status is posted to message before the request so that the success handler can
            // tell which option was chosen.
            viewModel.message.postValue("LOOKING_JOB")
            viewModel.updateStatus("LOOKING_JOB")
        }
        binding.noFindJobLayout.setThrottledClickListenerSeconds {
            viewModel.message.postValue("NOT_LOOKING_JOB")
            viewModel.updateStatus("NOT_LOOKING_JOB")
        }
        binding.closeImage.setThrottledClickListenerSeconds {
            dismissAllowingStateLoss()
        }
    }

    private fun handlerEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowLoadingEffect -> showLoading()
            is Effect.HiddenLoadingEffect -> hideLoading()
            is Effect.ToastEffect -> showAppToast(effect.msg)
            is Effect.SubmitSuccessEffect -> {
                // Only the looking-for-work choice opens the status route; either way the dialog
                // closes after a successful submit.
                if (viewModel.message.value == "LOOKING_JOB") {
                    AppRouter.get().navigateFromContext(requireContext(), "__UNI__15954732#/status")
                }
                dismissAllowingStateLoss()
            }
            is Effect.WorkerAuthStateEffect -> {}
        }
    }
}
