/*
 * Swaps the base layout step for data binding: setupLayout keeps the inflated binding, and
 * onDestroy unbinds and clears it before the base teardown runs.
 */
package cn.obbenix.base

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 包含databinding的base
 */
abstract class BaseDbActivity<VB: ViewDataBinding> : BaseActivity() {
    /**
     * 获取当前的binding
     */
    var binding: VB? = null
        private set

    @CallSuper
    override fun onDestroy() {
        // 解绑VDB
        binding?.unbind()
        binding = null
        super.onDestroy()
    }

    @CallSuper
    override fun setupLayout() {
        // There is no getLayout() > 0 check and no content click binding here, unlike the base
        // setupLayout.
        binding = DataBindingUtil.setContentView(this, getLayout()) ?: throw RuntimeException("the layoutId is not a data binding layout.")
        binding?.lifecycleOwner = this
    }
}
