/*
 * Data-binding fragment that inflates its layout through DataBindingUtil, gives the binding this
 * fragment as its lifecycle owner, and wraps the root in its own LoadSir service. lazyLoad and
 * getLoadService are overridden because the base class keeps its LoadService private. The binding
 * lives only between onCreateView and onDestroyView.
 */
package cn.obbenix.base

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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 包含databinding的base
 */
@NBSInstrumented
abstract class BaseDbFragment<VB : ViewDataBinding> : BaseFragment() {
    /**
     * 获取当前的binding
     */
    var binding: VB? = null
        private set

    /**
     * Separate from BaseFragment's private field of the same name. Only this one is filled when
     * the layout comes from data binding.
     */
    private var loadService: LoadService<Any>? = null

    /* ========================== Delegate ========================== */
    /**
     * 懒加载
     */
    override fun lazyLoad(view: View?, savedInstanceState: Bundle?) {
        // Same as the base lazyLoad, but it targets this class's service, so the delayed
        // showSuccess reaches the LoadSir that wraps the binding root.
        if (isLoadSirEnabled() && !isEmptyCallbackEnabled()) {
            postDelayed({
                loadService?.showSuccess()
            }, 200)
        }
        initData(view, savedInstanceState)
        setLazyLoaded(true)
    }

    /**
     * 返回LoadService
     */
    override fun getLoadService(): LoadService<Any>? {
        return loadService
    }

    /* ========================== Delegate ========================== */

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val layout: View?
        if (getLayout() > 0) {
            // attachToRoot is false because the fragment manager adds the returned view. A null
            // binding means the layout has no data binding root, and this throws.
            binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
                ?: throw RuntimeException("the layoutId is not a data binding layout.")
            binding?.lifecycleOwner = this
            layout = binding?.root
        } else {
            layout = super.onCreateView(inflater, container, savedInstanceState)
        }
        val intent: View?
        if (isLoadSirEnabled()) {
            // register wraps the root, and the returned loadLayout replaces it as the fragment's
            // view, so retry clicks reach onRetry.
            loadService = createLoadSir().register(layout) { onRetry() }
            intent = loadService?.loadLayout
        } else {
            intent = layout
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return intent
    }

    @CallSuper
    override fun onDestroyView() {
        // 解绑VDB
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }
}
