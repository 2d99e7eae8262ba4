/*
 * Shows a bottom sheet that lists the watermark template's items and keeps them in step with the
 * activity-scoped WatermarkCameraViewModel. Each renderTemplateConfig event from LiveEventBus
 * rebuilds the list. After the first layout pass the sheet posts its height, and on dismiss it
 * posts a detach event. When the view model has an initial time, the sheet refreshes location and
 * sends workspace, address, work type or job, and time changes to viewModel.updateItem.
 */
package cn.obbenix.camerax.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.camerax.R
import cn.obbenix.camerax.databinding.DialogEditWatermarkBinding
import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.ItemType
import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import cn.obbenix.camerax.viewmodel.WatermarkCameraViewModel
import cn.obbenix.services.ServiceConfig
import cn.obbenix.services.flowex.FlowEx
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import d2.WatermarkConfigItem
import com.jeremyliao.liveeventbus.LiveEventBus
import v0.format
import v0.onClick
import v0.setupRecyclerView
import v7.PersonListSection

class EditWatermarkDialog : BaseBottomSheetDialogFragment<DialogEditWatermarkBinding>() {
    override fun getLayout(): Int = cn.obbenix.camerax.R.layout.dialog_edit_watermark

    override fun getTheme(): Int = R.style.NoBrgBottomSheet

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    /**
     * The only group added to adapter, so every row shown comes from configAdapter.update.
     */
    private val configAdapter: PersonListSection by lazy {
        PersonListSection()
    }

    /**
     * Scoped to the host activity, so this dialog and the activity share one view model instance
     * and its state.
     */
    private val viewModel: WatermarkCameraViewModel by activityViewModels()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        FlowEx.bind(viewModel, this)
        adapter.add(configAdapter)
        getBinding().apply {
            ivClose.onClick {
                dismiss()
            }
            val viewTreeObserver = rootLayout.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Report the dialog height once, after the first layout pass
                    LiveEventBus.get<Int>("onDialogAttach").post(view?.height ?: 0)
                    // Removing the listener inside its own callback makes the height post happen
                    // once; otherwise every relayout would post again.
                    rootLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }

        getBinding().recyclerView.setupRecyclerView(
            adapter = adapter,
            decoration = SimpleDividerDecoration(color = Color.parseColor("#14000000"), dividerHeight = 1),
        )
        (getBinding().recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Observed with this fragment as lifecycle owner, so events are delivered only while the
        // dialog is active.
        LiveEventBus.get<Config>("renderTemplateConfig").observe(
            this
        ) {
            try {
                // If the config has no TIME item, only the time value is skipped and the list
                // is still updated for that config.
                it?.items?.firstOrNull { it.type == ItemType.TIME }?.value =
                    viewModel.timeLiveData.value.format("yyyy.MM.dd HH:mm")
                it?.let { config ->
                    configAdapter.update(config.items.map { item ->
                        WatermarkConfigItem(config, item, viewModel)
                    })
                }
            } catch (_: Exception) {
            }
        }

        val initialTime = viewModel.initialTime
        // Without an initial time, none of the observers below are registered, so selections and
        // time changes are not forwarded.
        if (initialTime == null) {
            return
        }
        // Refreshes now, then again on each LocateAndRefreshDataSuccess event, always with the
        // same captured initialTime.
        viewModel.refreshLocation(initialTime)
        LiveEventBus.get<Boolean>("LocateAndRefreshDataSuccess").observe(
            this,
        ) {
            viewModel.refreshLocation(initialTime)
        }
        LiveEventBus.get("selectWorkSpaceData", WorkspaceInfoBean::class.java).observe(
            this,
        ) {
            viewModel.updateItem(it.workspaceName.toString(), ItemType.PROJECT)
        }
        LiveEventBus.get("selectAddressData", String::class.java).observe(
            this,
        ) {
            viewModel.updateItem(it, ItemType.LOCATION)
        }
        LiveEventBus.get("selectWorkTypeOrJob", String::class.java).observe(
            this,
        ) {
            // The target item depends on ServiceConfig.isWorkType(): true updates TYPEWORK, false
            // updates JOB.
            viewModel.updateItem(
                it,
                if (ServiceConfig.isWorkType()) ItemType.TYPEWORK else ItemType.JOB,
            )
        }
        viewModel.timeLiveData.observe(
            this
        ) {
            // Each new time value is written into the TIME item as "yyyy-MM-dd HH:mm".
            viewModel.updateItem(it.format("yyyy-MM-dd HH:mm"), ItemType.TIME)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts 0 after the base dismissal, pairing with the height sent on onDialogAttach.
        LiveEventBus.get<Int>("onDialogDetach").post(0)
    }
}
