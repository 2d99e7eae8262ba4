package binder

import action.ViewActionType
import app.ext.showAppToast
import cn.obbenix.base.BaseActivity
import cn.obbenix.base.BaseViewModel

/**
 * Shows what a BaseViewModel asks for (applyLoading / applySuccess / applyError) on its page:
 * the loading state, the content again, or the error message as a toast.
 */
object ViewModelBinder {
    @JvmStatic
    fun bind(viewModel: BaseViewModel, page: BaseActivity) {
        viewModel.viewAction.observe(page) { action ->
            when (action.type) {
                ViewActionType.LOADING -> page.showLoading(action.msg)
                ViewActionType.SUCCESS -> page.hideLoading()
                ViewActionType.ERROR -> {
                    page.hideLoading()
                    action.msg?.let { showAppToast(it.toString()) }
                }
            }
        }
    }
}
