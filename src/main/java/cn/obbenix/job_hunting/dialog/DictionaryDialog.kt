/*
 * Shows a bottom-sheet list of dictionary entries fetched for the "key" argument, with the "title"
 * argument as its heading. initView subscribes render and handlerEffect to the view model, sets up
 * the list and close button, then asks the view model to load entries. Each state marks entries
 * whose title equals selectName and passes the list to the adapter. Tapping a row hands its entry
 * to the listener and closes the sheet, and ShowError effects appear as a toast.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.base.adapter.BaseListAdapter
import cn.obbenix.base.adapter.BaseViewHolder
import cn.obbenix.base.dialog.BaseBottomSheetDialogFragment
import intent.HuntCardIntent
import intent.WorkerCardState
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
class DictionaryDialog(private val selectName: String = "", private val listener: ((dictionaryBeans: DictionaryBeans?) -> Unit)? = null) :
    BaseBottomSheetDialogFragment<ResourcesDialogSelectBinding>() {
    /**
     * Read lazily from the fragment arguments on first use; when it is null, loadByKeys receives
     * an empty string instead.
     */
    val key: String? by lazy { arguments?.getString("key") }
    private val title: String? by lazy { arguments?.getString("title") }
    override fun getLayout(): Int = R.layout.resources_dialog_select
    private val viewModel by viewModels<WorkerCardViewModel>()
    private val adapter: BaseListAdapter<DictionaryBeans, BaseViewHolder> =
        object : BaseListAdapter<DictionaryBeans, BaseViewHolder>(R.layout.resources_item_select) {
            // item can be null, in which case the row shows no text or check mark and a tap passes
            // null to the listener.
            override fun convert(holder: BaseViewHolder, item: DictionaryBeans?, position: Int) {
                holder.getBinding<ResourcesItemSelectBinding> {
                    if (item?.isSelect == true) {
                        ivSelected.visibility = View.VISIBLE
                    } else {
                        ivSelected.visibility = View.GONE
                    }
                    tv.text = item?.title
                    // Each tap reports the row's entry and then closes the sheet; with no listener
                    // set it only closes.
                    root.setThrottledClickListener {
                        listener?.invoke(item)
                        dismiss()
                    }
                }
            }
        }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Observation is registered before loadByKeys runs at the end of this method.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        setupRecycler()
        setupCloseButton()
        viewModel.loadByKeys(key ?: "")
    }

    private fun handlerEffect(effect: HuntCardIntent) {
        when (effect) {
            is HuntCardIntent.ShowError -> showAppToast(effect.message)
            else -> {}
        }
    }

    private fun setupRecycler() {
        binding.apply {
            tvTitle.text = title
            recyclerView.setupRecyclerView(adapter)
        }
    }

    private fun setupCloseButton() {
        binding.ivClose.setThrottledClickListener { dismiss() }
    }

    private fun render(state: WorkerCardState) {
        // 标记与当前选中名称相同的条目
        state.dictionaries?.forEach {
            // Matching uses exact title equality, and this code only ever sets isSelect to true,
            // never back to false.
            if (it.title == selectName) {
                it.isSelect = true
            }
        }
        // A null list empties the adapter.
        adapter.setList(state.dictionaries)
    }
}
