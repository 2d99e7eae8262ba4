/*
 * Bottom sheet that lists nearby workspaces using the camera view model shared with the host
 * activity. On open it asks for the workspace list, and it fills one Groupie section whenever a
 * list arrives on the "workspaceInfoListData" event; tapping an item closes the sheet. Either
 * relocate control spins the icon and posts a one-shot location request on the event bus. The spin
 * stops when a list arrives, when "LocateAndRefreshDataSuccess" fires (which also reloads the
 * list), or when the view is destroyed.
 */
package cn.obbenix.camerax.dialog

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import app.camera.items.WorkspaceItem
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.DialogSelectNearbyProjectBinding
import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import cn.obbenix.camerax.viewmodel.WatermarkCameraViewModel
import cn.obbenix.services.flowex.bindLifecycle
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews
import com.jeremyliao.liveeventbus.LiveEventBus
class NearbyProjectDialog : BaseBottomSheetDialogFragment<DialogSelectNearbyProjectBinding>() {
    /**
     * Holds the running spin so a new start can cancel it first; null when idle.
     */
    private var rotationAnimator: ObjectAnimator? = null

    private val groupAdapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter()
    }

    /**
     * The single section added to groupAdapter; each list update replaces its items.
     */
    private val projectAdapter: EmptyViews by lazy {
        EmptyViews()
    }

    private val viewModel by activityViewModels<WatermarkCameraViewModel>()

    override fun getLayout(): Int {
        return R.layout.dialog_select_nearby_project
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        groupAdapter.add(projectAdapter)
        viewModel.bindLifecycle(this)
        mBinding.ivClose.setThrottledClickListenerSeconds {
            dismiss()
        }
        mBinding.recyclerView.setupRecyclerView(
            groupAdapter,
            itemDecoration = SimpleDividerDecoration(Color.parseColor("#14000000"), 1)
        )
        mBinding.ivRestartLocation.setThrottledClickListenerSeconds {
            startRotation()
            LiveEventBus.get<Boolean>("requestOnceLocationEvent").post(true)
        }
        mBinding.tvRestartLocation.setThrottledClickListenerSeconds {
            startRotation()
            LiveEventBus.get<Boolean>("requestOnceLocationEvent").post(true)
        }
        LiveEventBus.get<Boolean>("LocateAndRefreshDataSuccess").observe(this) {
            viewModel.loadWorkspaceList()
            stopRotation()
        }
        // Initial load on open.
        viewModel.loadWorkspaceList()
        LiveEventBus.get<List<WorkspaceInfoBean>>("workspaceInfoListData")
            .observe(this) {
                // Any list delivery ends the spin, even without the success event.
                stopRotation()
                projectAdapter.update(it.map {
                    WorkspaceItem(it) {
                        dismiss()
                    }
                })
            }
    }

    fun startRotation() {
        // Cancelling first means repeated taps never leave two animators turning the same icon.
        rotationAnimator?.cancel()
        // 创建一个ObjectAnimator，旋转角度从0到360度
        rotationAnimator = ObjectAnimator.ofFloat(
            mBinding.ivRestartLocation,
            "rotation",
            0f,
            360f
        ).apply {
            // Linear timing with infinite repeat gives one steady turn every 750 ms, with no
            // easing pause where 360 wraps to 0.
            interpolator = LinearInterpolator()
            duration = 750 // 动画持续时间，单位为毫秒
            repeatCount = ObjectAnimator.INFINITE // 无限重复
            start()
        }
    }

    fun stopRotation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onDestroyView() {
        // Stopping here keeps the infinite animator from running on a view that is being torn
        // down.
        stopRotation()
        super.onDestroyView()
    }
}
