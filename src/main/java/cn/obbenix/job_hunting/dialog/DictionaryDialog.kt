package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import cn.obbenix.job_hunting.contract.WorkerCardContract
import cn.obbenix.job_hunting.pojo.DictionaryBeans
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesDialogSelectBinding
import cn.obbenix.resources.databinding.ResourcesItemSelectBinding
import cn.obbenix.services.flowex.observe
import app.ext.setThrottledClickListener
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

/**
 * @param selectName 当前选中项的名称
 * @param listener 点击监听，通过参数返回结果
 */
class DictionaryDialog(private val selectName: String, private val listener: ((dictionaryBeans: DictionaryBeans?) -> Unit)?) :
    BaseBottomSheetDialogFragment<ResourcesDialogSelectBinding>() {
    /**
     * Read from fragment arguments on first access; null when absent.
     */
    val key: String? by lazy { arguments?.getString("key") }
    private val title: String? by lazy { arguments?.getString("title") }
    override fun getLayout(): Int = R.layout.resources_dialog_select
    private val viewModel by viewModels<WorkerCardViewModel>()
    private val adapter: BaseListAdapter<DictionaryBeans, BaseViewHolder> =
        object : BaseListAdapter<DictionaryBeans, BaseViewHolder>(R.layout.resources_item_select) {
            override fun bindItem(holder: BaseViewHolder, item: DictionaryBeans?, position: Int) {
                holder.getBinding<ResourcesItemSelectBinding> {
                    if (item?.isSelect == true) {
                        check.visibility = View.VISIBLE
                    } else {
                        check.visibility = View.GONE
                    }
                    identityName.text = item?.title
                    // The tapped item goes to the listener, possibly null, before the dialog
                    // closes; with no listener a tap only dismisses.
                    root.setThrottledClickListener {
                        listener?.invoke(item)
                        dismiss()
                    }
                }
            }
        }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        setupRecycler()
        setupCloseButton()
        // Without a "key" argument, the dictionary is requested with an empty string.
        viewModel.loadDict(key ?: "")
    }

    private fun handlerEffect(effect: WorkerCardContract.WorkerCardEffect) {
        // Only ShowError is surfaced, as a toast; all other effects are ignored.
        when (effect) {
            is WorkerCardContract.WorkerCardEffect.ShowError -> showAppToast(effect.message)
            else -> {}
        }
    }

    private fun setupRecycler() {
        binding.apply {
            identity.text = title
            recyclerView.setupRecyclerView(adapter)
        }
    }

    private fun setupCloseButton() {
        binding.ivClose.setThrottledClickListener { dismiss() }
    }

    private fun render(state: WorkerCardContract.WorkerCardState) {
        // 标记与当前选中名称相同的条目
        state.dikState?.forEach {
            // Every item whose title equals selectName gets marked, so duplicate titles all show
            // the check; the flag is only ever set here, never cleared.
            if (it.title == selectName) {
                it.isSelect = true
            }
        }
        // A null dikState submits a null list.
        adapter.submitList(state.dikState)
    }
}
