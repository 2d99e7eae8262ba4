/*
 * Shows one worker's resume as a list and lets a user who is not a worker invite that worker into
 * their team. newInstance puts workerId and source into the arguments, and lazy properties read
 * them back on first use. Each onResume asks the view model to load that worker. Its state fills
 * the adapter, and its side effects show or hide loading, show snackbars, or show a success dialog
 * that finishes the activity. Events posted on LiveEventBus by the list items open edit,
 * real-name, dial, or large-picture screens while the view exists.
 */
package cn.obbenix.resume.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.resume.R
import app.resume.state.ApplyEvent as WorkerResumeEffect
import app.resume.state.WorkerResumeState
import cn.obbenix.resume.databinding.FragmentWorkResumeBinding
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume.ui.adapter.WorkerResumeAdapter
import cn.obbenix.resume.viewmodel.WorkerResumeViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialogInFragment
import cn.obbenix.ui.dialogs.showResultDialog
import cn.obbenix.user_services.services.UserManagerService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.dialPhone
import app.ext.gone
import app.ext.makeVisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ext.setupRecyclerView
import app.ext.showLongSnackbarInFragment
import app.ext.showShortSnackbarInFragment
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

/**
 * @describe 工人简历展示界面
 * */
class WorkResumeFragment : BaseDbFragment<FragmentWorkResumeBinding>() {

    /**
     * Lazy, so it is read from the arguments on first use. It is 0 when there are no arguments.
     */
    private val workerId by lazy { readWorkerId() }

    val source by lazy { readSource() }

    private val userService by lazy { loadUserService() }

    /**
     * Falls back to 0 when no user service can be found. That 0 is then sent with an invitation.
     */
    private val teamId by lazy { userService?.teamId() ?: 0 }

    private val viewModel by viewModels<WorkerResumeViewModel>()

    /**
     * A single adapter serves the whole fragment, and render swaps its list on each new state.
     */
    var adapter: WorkerResumeAdapter = WorkerResumeAdapter()

    companion object {

        // The keys here must match readWorkerId and readSource. Source defaults to 0, which hides
        // the invite bar.
        fun newInstance(workerId: Long, source: Long = 0): Fragment {
            return WorkResumeFragment().apply {
                arguments = Bundle().apply {
                    putLong("workerId", workerId)
                    putLong("source", source)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_work_resume

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.run {
            recyclerView.setupRecyclerView(adapter, LinearLayoutManager(requireContext()), null)
            // If the user service is missing, the comparison is false and the other-worker title
            // is used. Example: user 42 opening workerId 42 gets the own-resume title.
            titleBar.setTitleText(
                if (userService?.getUserId() == workerId) {
                    "我的履历"
                } else {
                    "工人履历"
                }
            )
            // 动态显示隐藏邀请按钮
            if (source > 0) {
                llApply.makeVisible()
            } else {
                llApply.gone()
            }
            // 邀请按钮
            btApply.setThrottledClickListenerSeconds {
                // 当前用户为工人非管理员，不允许操作申请动作
                if (userService?.isWorker() == true) {
                    // A missing user service makes isWorker() == true false, so the invite dialog
                    // still opens.
                    showAppToast("工人身份不能邀请工人加入班组")
                    return@setThrottledClickListenerSeconds
                }

                showCommDialogInFragment {
                    title("邀请工人加入班组")
                    content("请确认是否邀请该工人加入我的班组")
                    positiveButton("邀请") {
                        // Runs only after the user confirms in the dialog. A missing user id is
                        // sent as 0.
                        viewModel.apply(workerId, teamId, userService?.getUserId() ?: 0)
                    }
                }
            }
        }
        // 订阅页面状态和事件
        viewModel.observe(this, state = { render(it) }, sideEffect = { handlerEffect(it) })

        // These observers are tied to the fragment view's lifecycle. They are removed when the
        // view is destroyed.
        LiveEventBus.get("clickEditInfoLayout", WorkerInfo::class.java)
            .observe(viewLifecycleOwner) { info ->
                RouteNavigator.getInstance()
                    .navigate("/resume/EditWorkActivity", requireContext()) {
                        // The route carries this fragment's workerId, not anything from the event
                        // payload.
                        it.withLong("workerId", workerId)
                    }
            }
        LiveEventBus.get("clickEditFindLayout", WorkerInfo::class.java)
            .observe(viewLifecycleOwner) { info ->
                RouteNavigator.getInstance()
                    .navigate("/resume/EditFindWorkActivity", requireContext()) {
                        it.withLong("workerId", workerId)
                    }
            }
        LiveEventBus.get<Any>("clickRealNameLayout")
            .observe(viewLifecycleOwner) {
                RouteNavigator.getInstance()
                    .navigate("/login/AuthActivity", requireContext()) {
                        it.withString("KEY", "LOGIN")
                    }
            }
        LiveEventBus.get("clickCallPhone", String::class.java)
            .observe(viewLifecycleOwner) { phone ->
                requireActivity().dialPhone(phone)
            }
        LiveEventBus.get("clickViewLargerImage", String::class.java)
            .observe(viewLifecycleOwner) { faceUrl ->
                RouteNavigator.getInstance()
                    .navigate("/user/BigPictureActivity", requireContext()) {
                        it.withString("faceUrl", faceUrl)
                    }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from an edit screen opened
        // here.
        viewModel.load(workerId)
    }

    private fun render(state: WorkerResumeState) {
        adapter.setList(state.data)
    }

    private fun handlerEffect(effect: WorkerResumeEffect) {
        when(effect) {
            is WorkerResumeEffect.ShowLoading -> {
                showLoading()
            }
            is WorkerResumeEffect.HiddenLoading -> {
                hideLoading()
            }
            is WorkerResumeEffect.Toast -> {
                // Type 1 gets a long snackbar and any other type gets a short one.
                if (effect.type == 1) {
                    showLongSnackbarInFragment(effect.message)
                } else {
                    showShortSnackbarInFragment(effect.message)
                }
            }
            is WorkerResumeEffect.ShowSuccess -> {
                requireContext().showResultDialog(
                    "发送邀请成功",
                    "您已向该工人发送邀请，请耐心等待工人同意",
                    true,
                ) {
                    // Runs from the dialog callback and closes the hosting activity after a
                    // successful invitation.
                    finishActivity()
                }
            }
            else -> {}
        }
    }

    private fun loadUserService(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private fun readWorkerId(): Long {
        // If there are no arguments, this falls back to 0, the same as a missing key.
        return arguments?.getLong("workerId") ?: 0
    }

    private fun readSource(): Long {
        return arguments?.getLong("source") ?: 0
    }
}
