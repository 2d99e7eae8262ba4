/*
 * Shows a list of workspaces in a dialog and records the one the user taps. At start the dialog
 * hides its content, registers render and handlerEffect on HomeDataViewModel, then asks it to load
 * workspaces for the id and type passed in its arguments. Loaded state fills the adapter, and a
 * non-empty list reveals the content. A tap posts the workspace as JSON on the "onUpdateWorkspace"
 * bus, sends the chosen id to ProjectManagerService and closes the dialog.
 */
package cn.obbenix.home.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.home.R
import cn.obbenix.home.adapter.WorkspaceChoiceAdapter
import cn.obbenix.home.contract.HomeDataContract
import cn.obbenix.home.databinding.HomeWorkspaceChoiceDialogBinding
import cn.obbenix.home.models.HomeDataViewModel
import cn.obbenix.home.pojo.AppWorkspace
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.ui.weights.SimpleDividerDecoration
import cn.obbenix.user_services.services.ProjectManagerService
import json.JsonHolder
import app.ext.showAppToast
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import cn.obbenix.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.LinkedHashMap

class DataWorkspaceChoiceDialog : DbDialogFragment<HomeWorkspaceChoiceDialogBinding>() {

    private val viewModel by viewModels<HomeDataViewModel>()

    /**
     * Read once from arguments; without arguments this becomes 0L and dialogType becomes -1, and
     * both go to loadWorkspaces unchanged.
     */
    private val workspaceId by lazy { arguments?.getLong(KEY_WORKSPACE_ID) ?: 0L }

    private val dialogType by lazy { arguments?.getInt(KEY_TYPE) ?: -1 }

    private val adapter by lazy {
        // Both branches post the serialized workspace first and then dismiss. A null workspaceId
        // is sent as an explicit null under "dataWorkspaceId", so the key is always present in
        // params.
        WorkspaceChoiceAdapter {
            if (it.workspaceId == null) {
                LiveEventBus.get<String?>("onUpdateWorkspace")
                    .post(JsonHolder.moshi.adapter(AppWorkspace::class.java).lenient().toJson(it))
                val params = LinkedHashMap<String, Any?>()
                params["dataWorkspaceId"] = null
                // When the service lookup returns null, the update is skipped, but the bus event
                // has still been posted and the dialog still closes.
                projectManagerService?.updateWorkspace(params)
                dismissAllowingStateLoss()
            } else {
                LiveEventBus.get<String?>("onUpdateWorkspace")
                    .post(JsonHolder.moshi.adapter(AppWorkspace::class.java).lenient().toJson(it))
                val params = LinkedHashMap<String, Any?>()
                params["dataWorkspaceId"] = it.workspaceId
                projectManagerService?.updateWorkspace(params)
                dismissAllowingStateLoss()
            }
        }
    }

    private val projectManagerService by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    override fun getLayout(): Int = R.layout.home_workspace_choice_dialog

    /**
     * Only ever shows layoutView: a null or empty list leaves it as initView set it. The list is
     * handed to the adapter in every case, null included.
     */
    private fun render(state: HomeDataContract.HomeDataState) {
        state.workspaces?.let {
            if (it.isNotEmpty()) {
                getBinding().layoutView.visibility = View.VISIBLE
            }
        }
        adapter.setList(state.workspaces)
    }

    /**
     * A message effect both toasts and closes the dialog. The loading effects act only when the
     * host activity is a BaseActivity and are otherwise ignored.
     */
    fun handlerEffect(effect: HomeDataContract.Effect) {
        when (effect) {
            is HomeDataContract.Effect.ShowMessageEffect -> {
                showAppToast(effect.message)
                dismissAllowingStateLoss()
            }
            is HomeDataContract.Effect.OpenSelectorEffect -> {
                (activity as? BaseActivity)?.showLoading()
            }
            is HomeDataContract.Effect.DismissEffect -> {
                (activity as? BaseActivity)?.hideLoading()
            }
        }
    }

    private fun setupViews() {
        getBinding().apply {
            recyclerView.setupRecyclerView(
                adapter,
                itemDecoration = SimpleDividerDecoration(Color.parseColor("#14000000"), 1)
            )
            closeImage.setThrottledClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Registered before loadWorkspaces so that the state and effects produced by the load
        // reach render and handlerEffect.
        viewModel.observe(this, ::render, ::handlerEffect)
        setupViews()
        // Kept hidden until a non-empty workspace list is rendered
        getBinding().layoutView.visibility = View.INVISIBLE
        viewModel.loadWorkspaces(workspaceId, dialogType)
    }

    companion object {
        private const val KEY_WORKSPACE_ID = "workspaceId"
        private const val KEY_TYPE = "type"
    }
}
