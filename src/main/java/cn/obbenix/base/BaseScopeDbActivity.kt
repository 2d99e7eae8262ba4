/*
 * Combines data binding with a Koin scope tied to the activity. setupLayout keeps the binding
 * until onDestroy clears it. initData, which the base runs after layout and status bar setup,
 * loads the module from getScopeDefinition into that scope's Koin instance.
 */
package cn.obbenix.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.core.module.Module
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

/**
 * 带数据绑定、有Scope的Base
 */
abstract class BaseScopeDbActivity<VB : ViewDataBinding> :
    BaseActivity(), AndroidScopeComponent {

    abstract fun getScopeDefinition(): Module

    override val scope: Scope by activityScope()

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
        binding = DataBindingUtil.setContentView(this, getLayout()) ?: throw RuntimeException("the layoutId is not a data binding layout.")
        binding?.lifecycleOwner = this
    }

    override fun initData(savedInstanceState: Bundle?) {
        try {
            // Exceptions from loading the module are ignored. Subclasses that override initData
            // must call super, or the module is never loaded.
            scope.getKoin().loadModules(listOf(getScopeDefinition()), false)
        } catch (ignored: Exception){}
    }
}
