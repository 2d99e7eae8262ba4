/*
 * Base dialog fragment that inflates its layout through data binding and can wrap it in a LoadSir
 * state view. onCreateView builds the binding when getLayout() is positive and registers LoadSir
 * only if isLoadSirEnabled(). initData applies the same check before scheduling the content state,
 * then calls initView.
 */
package cn.obbenix.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui2.createLoadSir
import app.ui2.postDelayed
import com.kingja.loadsir.core.LoadService
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession

/**
 * 基于数据绑定的 Dialog，主要用于辅助简化初始化
 */
abstract class BaseDbDialogFragment<VB : ViewDataBinding> : BaseDialogFragment() {
    /**
     * Stays uninitialized when getLayout() is not positive; onDestroyView swallows the resulting
     * access error.
     */
    lateinit var binding: VB

    override fun getLoadService(): LoadService<Any>? = loadService

//    ====== 页面状态管理 ====
    private var loadService: LoadService<Any>? = null

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    @CallSuper
    override fun onDestroyView() {
        try {
            binding.unbind()
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val rootView = if (getLayout() > 0) {
            // A layout without a data binding tag yields null, which throws after the monitoring
            // span is closed.
            val bind = DataBindingUtil.inflate<VB>(inflater, getLayout(), container, false)
                ?: throw RuntimeException("the layoutId is not a data binding layout.")
                    .also {
                        NBSFragmentSession.fragmentOnCreateViewEnd(this)
                    }
            binding = bind
            binding.lifecycleOwner = this
            binding.root
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }

        // With LoadSir the wrapper container is returned and retries go to onRetry; without it the
        // inflated view is returned as is.
        val root = if (isLoadSirEnabled()) {
            loadService = createLoadSir().register(rootView) { onRetry() }
            loadService?.loadLayout
        } else {
            rootView
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun initData(view: View?, savedInstanceState: Bundle?) {
        // showSuccess is posted with a delay of 200 only when LoadSir is enabled and
        // isEmptyCallbackEnabled is false; initView runs right away.
        if (isLoadSirEnabled() && !isEmptyCallbackEnabled()) {
            postDelayed({
                loadService?.showSuccess()
            }, 200)
        }
        initView(view, savedInstanceState)
    }
}
