/*
 * Base view model that reports loading, success and error to the view as ViewAction values on a
 * read-only LiveData. Because postValue is used, the apply methods can run on any thread, but
 * values posted before the main thread runs collapse to the last one.
 */
package cn.obbenix.base

import action.ViewAction
import action.ViewActionType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 *
 * @Desc: 配置ViewModel基类
 */
@Suppress("unused", "KDocUnresolvedReference")
abstract class BaseViewModel : ViewModel() {

    private val _viewAction = MutableLiveData<ViewAction>()
    internal val viewAction: LiveData<ViewAction> = _viewAction

    /**
     * Post LoadingViewAction
     */
    fun applyLoading(msg: CharSequence = "加载中...") {
        _viewAction.postValue(ViewAction(ViewActionType.LOADING, msg))
    }

    /**
     * Post SuccessViewAction
     */
    fun applySuccess() {
        _viewAction.postValue(ViewAction(ViewActionType.SUCCESS))
    }

    /**
     * Post ErrorViewAction
     */
    fun applyError(msg: CharSequence? = null) {
        _viewAction.postValue(ViewAction(ViewActionType.ERROR, msg))
    }

}
