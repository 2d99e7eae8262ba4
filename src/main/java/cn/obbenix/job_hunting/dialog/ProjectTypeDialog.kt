/*
 * Shows a bottom sheet listing project types loaded by WorkerCardViewModel, with a check mark on
 * the entry whose name equals selectName. initView subscribes render and handlerEffect to the view
 * model, attaches the adapter and close button, then calls refresh(). render marks the matching
 * beans and passes the list to the adapter. Tapping a row hands that bean to selectListener and
 * dismisses; error effects become toasts.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.job_hunting.pojo.ProjectTypeBean
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesDialogSelectBinding
import cn.obbenix.resources.databinding.ResourcesItemSelectBinding
import cn.obbenix.services.flowex.observe
import app.ext.setupRecyclerView
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import intent.HuntCardIntent
import intent.WorkerCardState

class ProjectTypeDialog(
    val selectName:String = "",
    val selectListener: ((ProjectTypeBean?) -> Unit)? = null,
) :
    BaseBottomSheetDialogFragment<ResourcesDialogSelectBinding>() {

    /**
     * viewModels() scopes the view model to this dialog, so each dialog instance runs its own
     * load.
     */
    private val viewModel: WorkerCardViewModel by viewModels()
    override fun getLayout(): Int = R.layout.resources_dialog_select

    private val adapter: BaseListAdapter<ProjectTypeBean, BaseViewHolder> =
        object : BaseListAdapter<ProjectTypeBean, BaseViewHolder>(R.layout.resources_item_select) {
            override fun convert(holder: BaseViewHolder, item: ProjectTypeBean?, position: Int) {
                holder.getBinding<ResourcesItemSelectBinding> {
                    // isSelect is set in render, so only rows matching selectName show the check
                    // mark.
                    if (item?.isSelect == true){
                        ivSelected.visibility = View.VISIBLE
                    }else{
                        ivSelected.visibility = View.GONE
                    }
                    tv.text = item?.name
                    // With no listener, a tap still dismisses.
                    root.setThrottledClickListener {
                        selectListener?.invoke(item)
                        dismiss()
                    }
                }
            }
        }

    /**
     * Only ShowError is handled; other effects are ignored.
     */
    private fun handlerEffect(effect: HuntCardIntent) {
        when (effect) {
            is HuntCardIntent.ShowError -> showAppToast(effect.message)
            else -> {}
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, this::render, this::handlerEffect)
        setupRecyclerView()
        setupCloseButton()
        // Called last, after the adapter is attached, so render has a list to fill.
        viewModel.refresh()
    }

    private fun setupRecyclerView() {
        binding.tvTitle.text = "选择项目类别"
        binding.recyclerView.setupRecyclerView(adapter)
    }

    private fun render(state: WorkerCardState) {
        // Mark the entry matching the preselected name before showing the list
        state.projectTypes?.forEach {
           // Beans are changed in place and only ever set to true; with selectName "A" and names
           // [A, B], only A is marked. A null list skips the loop and passes null to setList.
           if (it.name == selectName){
               it.isSelect = true
           }
        }
        adapter.setList(state.projectTypes)
    }

    private fun setupCloseButton() {
        binding.ivClose.setThrottledClickListener {
            dismiss()
        }
    }

}
