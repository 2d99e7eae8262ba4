/*
 * Bottom sheet offering to change a job's recruit count. The close and cancel buttons only dismiss
 * it. The modify button opens the modifyRecruitNumber route with the constructor's job values and
 * then dismisses. The binding exists only between onCreateView and onDestroyView, so every access
 * goes through safe calls.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.obbenix.job_hunting.databinding.DialogModifyRecruitNumberBinding
import cn.obbenix.services.RouteNavigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ext.setThrottledClickListener

/**
 * Any of the three values may be null; a null value is simply not attached to the route.
 */
class ModifyRecruitNumberDialog(var jobId: Long?, var jobAlreadyWorkerCount: Long?, var jobWorkerCount: Int?) : BottomSheetDialogFragment() {

    private var binding: DialogModifyRecruitNumberBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, cn.obbenix.resources.R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogModifyRecruitNumberBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding?.unbind()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.chooseClose?.setThrottledClickListener {
            dismiss()
        }

        binding?.btnCancel?.setThrottledClickListener {
            dismiss()
        }

        binding?.btnModify?.setThrottledClickListener {
            // The lambda receives the route builder, and each non-null job value is added under a
            // key matching its property name.
            RouteNavigator.getInstance().navigate("/job_hunting/modifyRecruitNumber", context) {
                jobId?.let { jobId -> it.withLong("jobId", jobId) }
                jobAlreadyWorkerCount?.let { count -> it.withLong("jobAlreadyWorkerCount", count) }
                jobWorkerCount?.let { count -> it.withInt("jobWorkerCount", count) }
            }

            dismiss()
        }


    }
}
